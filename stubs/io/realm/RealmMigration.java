// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

/** Runs when a stored database is older than the configured schema version; changes the raw data through realm. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
