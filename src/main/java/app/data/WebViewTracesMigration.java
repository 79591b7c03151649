package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.filecache.NamedCacheFile;
import app.instabug.util.InstabugUtils;

import java.io.File;

import app.database.migration.DatabaseMigrations;
import database.SqliteCallback;

/**
 * One step of the reporting database's schema chain; version picks the step: 7, 8 and 9 run the
 * steps DatabaseMigrations holds for 18 -> 19, 24 -> 25 and 30 -> 31.
 */
public class WebViewTracesMigration implements SqliteCallback {
    public final int version;

    /** The shared step app.crash.CrashReportUtils.performPreFatalActivities makes on first use (version 5). */
    public static WebViewTracesMigration instance;

    public WebViewTracesMigration(int version) {
        this.version = version;
    }

    /**
     * Kind 11 (ServiceFactory's CacheDirHolder): the early-crash cache directory inside the SDK's
     * internal directory; null while there is no application context. The folder name is this
     * build's own choice.
     */
    public NamedCacheFile getDirectory() {
        if (this.version != 11) {
            throw new UnsupportedOperationException("No directory for kind " + this.version);
        }
        Context context = com.instabug.library.f_2.c();
        File base = context != null ? InstabugUtils.getInternalDirectory(context) : null;
        return base != null ? new NamedCacheFile(base, "early_crashes") : null;
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        switch (this.version) {
            case 7:
                DatabaseMigrations.applyEarlySessionMigrations(database, 18, 19);
                return;
            case 8:
                DatabaseMigrations.addSessionUsageAndAnrMessageColumns(database, 24, 25);
                return;
            case 9:
                DatabaseMigrations.applyMigrations(database, 30, 31);
                return;
            case 6:
                // Step 6 (40 -> 41) changes no schema, as SessionSyncHelper's step 7 does nothing.
                return;
            default:
                throw new UnsupportedOperationException("No schema step " + this.version);
        }
    }
}
