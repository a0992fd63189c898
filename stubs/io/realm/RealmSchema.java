// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

/** The classes of the raw data seen by a DynamicRealm (during a migration). */
public class RealmSchema {
    private final Store store;

    RealmSchema(Store store) {
        this.store = store;
    }

    /** The class of that name, or null if the store has none. */
    public RealmObjectSchema get(String className) {
        return store.raw.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        store.raw.put(className, schema);
        return schema;
    }
}
