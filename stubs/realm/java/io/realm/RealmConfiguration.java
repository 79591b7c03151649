/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): where a
 * Realm lives (default.realm in the app's files folder; the in-memory store is keyed by that path),
 * its schema version and migration. */
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Holds a Realm's folder, file name, schema version and migration; the Builder takes the folder
 * from the context given to Realm.init, and leaves the version at 0 unless it is set.
 */
public class RealmConfiguration {
    private final File realmDirectory;
    private final String realmFileName;
    final long schemaVersion;
    final RealmMigration migration;

    RealmConfiguration(File realmDirectory, String realmFileName, long schemaVersion, RealmMigration migration) {
        this.realmDirectory = realmDirectory;
        this.realmFileName = realmFileName;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        // This stub gives the absolute path, whereas Realm keeps the canonical path.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            Context context = Realm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, "default.realm", schemaVersion, migration);
        }
    }
}
