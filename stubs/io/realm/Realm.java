// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A handle on the store of a configuration. All instances of one configuration share that store; each opening
 * first re-reads the file if someone else wrote it (a restored backup) and migrates it if it is older than the
 * configured schema version. Every committed transaction writes the file.
 */
public class Realm implements Closeable {
    static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private final RealmConfiguration configuration;

    private Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Store.forgetAll();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        Store.forgetAll();
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Store store = Store.open(configuration);
        synchronized (store) {
            if (store.version < configuration.schemaVersion) {
                store.migrate(configuration);
            }
        }
        return new Realm(store, configuration);
    }

    public String getPath() {
        return configuration.path;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, () -> (Collection<E>) store.table(clazz).values());
    }

    /** Runs transaction under the store's lock; commits (writes the file) if it returns, restores the data if it throws. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            store.begin();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.rollback();
                throw e;
            }
            store.commit();
        }
    }

    /** Stores a copy of object (and of the objects it links to), replacing the one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.upsert(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.upsert(object));
        }
        return managed;
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
