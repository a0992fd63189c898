// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store's data as raw rows by class name: what a RealmMigration works on. getInstance opens a store this way
 * without migrating it (e.g. to write a database of an older schema version).
 */
public class DynamicRealm implements Closeable {
    private final Store store;

    DynamicRealm(Store store) {
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        Store store = Store.open(configuration);
        synchronized (store) {
            store.toRaw();
        }
        return new DynamicRealm(store);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, DynamicRealmObject.class, () -> {
            RealmObjectSchema schema = store.raw.get(className);
            Collection<DynamicRealmObject> objects = new ArrayList<>();
            if (schema != null) {
                for (Map<String, Object> row : schema.rows) {
                    objects.add(new DynamicRealmObject(schema, row));
                }
            }
            return objects;
        });
    }

    /** A new object with its fields' defaults and the given primary key. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema schema = store.raw.get(className);
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : schema.fields.entrySet()) {
            row.put(field.getKey(), Store.defaultValue(field.getValue()));
        }
        row.put(schema.primaryKey, primaryKeyValue);
        schema.rows.add(row);
        return new DynamicRealmObject(schema, row);
    }

    /** Runs transaction on the raw data and writes the file (no rollback). */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            store.toRaw();
            transaction.execute(this);
            store.commit();
        }
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
