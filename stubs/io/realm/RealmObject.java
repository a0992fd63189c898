// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

/**
 * Base of the model classes. An object returned by a query is the stored (managed) instance: setters called on it
 * inside a transaction change the stored data. Its own fields are the model's declared non-static fields.
 */
public abstract class RealmObject {
    /** The store that holds this instance, or null while it is a plain (unmanaged) object. */
    transient Store store;

    public final void deleteFromRealm() {
        store.delete(this);
    }
}
