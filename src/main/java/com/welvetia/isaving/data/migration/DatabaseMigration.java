/*
 * Upgrades a stored Realm database schema step by step when an older file is opened. migrate runs
 * a chain of if blocks, each matching one old version. Each block changes the Goal, Payment or
 * Reminder classes, then raises oldVersion so the next block runs in the same call. A file at
 * version 0 therefore passes through all seven steps in order. newVersion is never read, so the
 * last block decides the final layout.
 */
package com.welvetia.isaving.data.migration;

import com.welvetia.isaving.utils.IconUtil;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;

import java.util.Objects;

import java.util.Date;

public class DatabaseMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Fetched once; every step below reads and edits classes through this schema.
        RealmSchema realmSchema = realm.getSchema();

        // Migrate to version 1: Add until
        if (oldVersion == 0) {
            // get returns null when no Goal class exists; the field is then skipped, but the
            // version still advances.
            RealmObjectSchema goalSchema = realmSchema.get("Goal");
            if (goalSchema != null) {
                goalSchema.addField("until", Date.class);
            }
            oldVersion++;
        }

        // Migrate to version 2: Add notes
        if (oldVersion == 1) {
            RealmObjectSchema paymentSchema = realmSchema.get("Payment");
            if (paymentSchema != null) {
                paymentSchema.addField("notes", String.class);
            }
            oldVersion++;
        }

        // Migrate to version 3: Add sortIndex
        if (oldVersion == 2) {
            RealmObjectSchema goalSchema = realmSchema.get("Goal");
            if (goalSchema != null) {
                goalSchema.addField("sortIndex", int.class);
            }

            // Fills the new column for existing goals sorted newest timestamp first: with three
            // goals, the newest gets 0, the next 1 and the oldest 2.
            RealmResults<DynamicRealmObject> realmResults = realm.where("Goal").findAll();
            realmResults = realmResults.sort("timestamp", Sort.DESCENDING);

            int counter = 0;
            for (DynamicRealmObject result : realmResults) {
                result.setInt("sortIndex", counter++);
            }
            oldVersion++;
        }

        if (oldVersion == 3) {
            RealmObjectSchema goalSchema = realmSchema.get("Goal");
            if (goalSchema != null) {
                goalSchema.addField("archive", boolean.class);
            }

            // Every existing goal is marked as not archived; the sort has no effect on the values
            // written.
            RealmResults<DynamicRealmObject> realmResults = realm.where("Goal").findAll();
            realmResults = realmResults.sort("timestamp", Sort.DESCENDING);

            for (DynamicRealmObject result : realmResults) {
                result.setBoolean("archive", false);
            }
            oldVersion++;
        }

        if (oldVersion == 4) {
            // Renumbers goals from their current sortIndex, highest first. Indexes 0, 1, 2 become
            // 2, 1, 0, and any gaps or ties collapse into a consecutive run starting at 0.
            RealmResults<DynamicRealmObject> realmResults = realm.where("Goal").findAll();
            realmResults = realmResults.sort("sortIndex", Sort.DESCENDING);

            // Live results re-sort on each write: walk them with an iterator, which goes over the rows of that moment
            int index = 0;
            for (DynamicRealmObject result : realmResults) {
                result.setInt("sortIndex", index++);
            }

            oldVersion++;
        }

        if (oldVersion == 5) {
            RealmObjectSchema goalSchema = realmSchema.get("Goal");
            if (goalSchema != null) {
                // transform visits every existing Goal row and gives it the default icon name from
                // IconUtil, so older goals don't keep a null icon.
                goalSchema
                        .addField("icon", String.class)
                        .transform(goal -> goal.setString("icon", IconUtil.getDefaultIconName()));
            }
            oldVersion++;
        }

        if (oldVersion == 6) {
            // Creates the Reminder class with a link to Goal; requireNonNull throws
            // NullPointerException if Goal is missing, which aborts the migration. Fields marked
            // REQUIRED cannot hold null. Being the last step, this block does not raise
            // oldVersion, so a step added after it needs an increment here first.
            realmSchema.create("Reminder")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("goal", Objects.requireNonNull(realmSchema.get("Goal")))
                    .addField("reminderType", String.class)
                    .addField("reminderEndType", String.class)
                    .addField("endDate", Date.class)
                    .addField("dayOfMonth", Integer.class, FieldAttribute.REQUIRED)
                    .addField("hourOfDay", Integer.class, FieldAttribute.REQUIRED)
                    .addField("minute", Integer.class, FieldAttribute.REQUIRED)
                    .addField("sunday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("monday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("tuesday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("wednesday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("thursday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("friday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("saturday", Integer.class, FieldAttribute.REQUIRED)
                    .addField("uniqueNumber", Integer.class, FieldAttribute.REQUIRED);
        }
    }
}
