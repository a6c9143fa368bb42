/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder. The configuration names
 * the store Realm keeps in memory: default.realm in the files directory of the context given to
 * Realm.init, so each app data directory has its own store.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public final String path;
    public final long schemaVersion;
    public final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, "default.realm").getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        final File directory;
        long schemaVersion;
        boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Realm.init(Context) has not been called");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("negative schema version " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
