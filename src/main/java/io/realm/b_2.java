/*
 * Migrates a Realm file that is not currently open. When count is zero and the file exists, it
 * builds schema info from the configuration's schema classes and opens a shared realm whose config
 * carries a c_2 migration callback wrapping the SdkComponent. It then closes that realm
 * immediately. A missing file is reported through the AtomicBoolean instead of opening anything.
 */
package io.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import app.core.SdkComponent;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 implements A_2 {
    public final H_2 a;
    public final AtomicBoolean b;
    public final SdkComponent c;

    public b_2(H_2 configuration, AtomicBoolean fileMissingFlag, SdkComponent migration) {
        this.a = configuration;
        this.b = fileMissingFlag;
        this.c = migration;
    }

    @Override // io.realm.A_2
    public final void b(int count) {
        c_2 migrationCallback;
        H_2 configuration = this.a;
        String path = configuration.c;
        // Any nonzero count falls through to the IllegalStateException.
        if (count == 0) {
            File file = new File(path);
            // A missing file sets the flag and returns without creating anything.
            if (!file.exists()) {
                this.b.set(true);
                return;
            }
            OsSchemaInfo osSchemaInfo = new OsSchemaInfo(configuration.f.d().values());
            SdkComponent migration = this.c;
            migrationCallback = new c_2(migration);
            io.realm.internal.q_2 configBuilder = new io.realm.internal.q_2(configuration);
            // The schema and callback are set on the builder before getInstance, so the migration
            // travels with the config.
            configBuilder.d = false;
            configBuilder.b = osSchemaInfo;
            configBuilder.c = migrationCallback;
            OsSharedRealm osSharedRealm = OsSharedRealm.getInstance(configBuilder, io.realm.internal.s_2.c);
            if (osSharedRealm != null) {
                // The realm is opened only for what opening does, and it is closed at once.
                osSharedRealm.close();
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot migrate a Realm file that is already open: " + path);
    }
}
