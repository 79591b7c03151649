/*
 * Sets up Realm once, at construction. It initialises the library, installs a default
 * configuration at schema version 32 with SchemaMigration, and then checks the version of the
 * stored file. An older file is migrated; if migration throws, the database is deleted so the app
 * starts from an empty store.
 */
package app.realm;

import android.content.Context;

import app.device2.Logger2;
import app.download.AccountsStore;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RealmInitializer {
    public final Logger2 logger;

    public RealmInitializer(Context context, Logger2 logger, AccountsStore config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        this.logger = logger;
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(32L);
        builder.migration(new SchemaMigration());
        RealmConfiguration realmConfiguration = builder.build();
        Realm.setDefaultConfiguration(realmConfiguration);
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(realmConfiguration);
        // This 32 must match schemaVersion above; otherwise migration would be skipped or forced
        // wrongly.
        if (dynamicRealm.getVersion() < 32L) {
            // Migrate an older schema; drop the database when that fails.
            try {
                // The instance opened only to read the version is closed before migrating, so it
                // does not stay open on the file.
                dynamicRealm.close();
                Realm.migrateRealm(realmConfiguration, new SchemaMigration());
            } catch (Throwable th) {
                Realm.deleteRealm(realmConfiguration);
            }
        } else {
            dynamicRealm.close();
        }
    }
}
