package com.welvetia.isaving.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.SavingApplication;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.repository.impl.GoalRepositoryImpl;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.utils.IconUtil;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;

import org.junit.Test;

import java.util.Date;
import java.util.List;

public class DatabaseUpgradeTest extends AppTest {

    @Test
    public void aVersionZeroDatabaseIsMigratedAndItsGoalsListed() {
        RealmConfiguration version0 = new RealmConfiguration.Builder()
                .name(SavingApplication.DB_NAME).schemaVersion(0).build();
        try (DynamicRealm realm = DynamicRealm.getInstance(version0)) {
            realm.executeTransaction(r -> {
                RealmObjectSchema goals = r.getSchema().create("Goal")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class, FieldAttribute.REQUIRED)
                        .addField("target", Double.class)
                        .addField("priorityType", String.class)
                        .addField("timestamp", Date.class);
                r.getSchema().create("Payment")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("amount", Double.class)
                        .addField("type", String.class)
                        .addRealmObjectField("goal", goals)
                        .addField("timestamp", Date.class);
                DynamicRealmObject car = goal(r, "car", "Car", 1000, 3);
                goal(r, "bike", "Bike", 100, 2);
                goal(r, "boat", "Boat", 5000, 1);
                DynamicRealmObject payment = r.createObject("Payment", "p1");
                payment.set("amount", 250.0);
                payment.set("type", "DEPOSIT");
                payment.set("goal", car);
                payment.set("timestamp", new Date());
            });
        }

        MainActivity main = startApp();

        RecyclerView list = goalList(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Boat", title(list, 0));
        assertEquals("Bike", title(list, 1));
        assertEquals("Car", title(list, 2));
        String saving = ((TextView) list.getChildAt(2).findViewById(R.id.textview_saving)).getText().toString();
        assertTrue(saving, saving.startsWith("250/1000"));
        List<GoalViewModel> migrated = new GoalRepositoryImpl().getGoals(PriorityType.ALL).blockingGet();
        for (GoalViewModel goal : migrated) {
            assertEquals(IconUtil.getDefaultIconName(), goal.getIcon());
            assertFalse(goal.isArchive());
        }
        assertEquals(2, migrated.get(0).getSortIndex());
    }

    private static DynamicRealmObject goal(DynamicRealm realm, String id, String name, double target, int daysAgo) {
        DynamicRealmObject goal = realm.createObject("Goal", id);
        goal.set("name", name);
        goal.set("target", target);
        goal.set("priorityType", "High");
        goal.set("timestamp", new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
        return goal;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.goal_title)).getText().toString();
    }
}
