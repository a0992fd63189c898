// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.io.File;

/** Where a database lives (context files dir + name), its schema version and the migration that brings older files up to it. */
public class RealmConfiguration {
    final String path;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.path = new File(Realm.context.getFilesDir(), builder.name).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** Accepted for the app's configuration; the stand-in reads and writes on any thread. */
        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        /** Accepted for the app's configuration; the stand-in reads and writes on any thread. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
