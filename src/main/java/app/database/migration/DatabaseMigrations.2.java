package app.database.migration;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import app.collections.CollectionsKt;
import app.collections.EmptyList;
import compat.DrawableApi23Impl;
import database.SqliteCallback;
import callbacks2.ViewInspectorTask;
import io.realm.b0_2;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.PrerequisiteEntity;
import model.UnitDetailDb;
import ranges.IntProgression2;
import runtime.Intrinsics;
import spec.MigrationSpec;
import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import uimigrations.UiTracesMigration;
import app.instabug.util.CoreUtilsKt;

// Version-based migration runners and a few helper routines.
public abstract class DatabaseMigrations implements MigrationSpec {
    public static ViewInspectorTask cachedHelper;
    /**
     * The reflected Drawable.getLayoutDirection used below SDK 23. It stays null if the lookup
     * found nothing, and it is cleared to null after any failed invoke.
     */
    public static Method cachedFallbackMethod;
    /**
     * Set to true after the first lookup attempt whether or not it found the method, so later
     * calls skip the lookup. Going by the code, it marks that the lookup ran, not that it failed.
     */
    public static boolean cachedFallbackMethodFailed;

    // Runs every migration step from oldVersion onward; versions without a step list fall back to migrateDestructively.
    public static void runMigrationsUpTo31(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Each case ends in break, so exactly one branch runs and no version's list falls through
        // into the next. Versions 13 and 16, anything below 12 and anything above 31 have no case
        // and reach default. That includes 32.
        switch (oldVersion) {
            case 12:
                {
                    // Case 12 holds the full sequence of 18 steps. Every later case is this list
                    // with its leading steps dropped, so the steps keep the same relative order
                    // for every starting version. A new step has to be appended at the end of
                    // every list, and reordering one list would make databases from different
                    // versions migrate in different orders.
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    // Steps run in array order on the same database. An exception from one step
                    // leaves the steps after it unrun and propagates to the caller, since nothing
                    // here catches it.
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            // Starting from 14 drops only CrashesMigration(6), leaving 17 steps; 13 has no case of
            // its own.
            case 14:
                {
                    SqliteCallback[] migrations = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 15:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9),
                            new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            // From 17 on, each version drops exactly one more leading step, so the count is 32
            // minus oldVersion: 15 steps here, 2 at version 30, 1 at version 31.
            case 17:
                {
                    SqliteCallback[] migrations = {new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9),
                            new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 18:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8),
                            new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9),
                            new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 19:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8),
                            new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 20:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7),
                            new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 21:
                {
                    SqliteCallback[] migrations = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 22:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 23:
                {
                    SqliteCallback[] migrations = {new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9),
                            new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 24:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9),
                            new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 25:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9),
                            new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 26:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 27:
                {
                    SqliteCallback[] migrations = {new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 28:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 29:
                {
                    SqliteCallback[] migrations = {new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 30:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            // Version 31 runs only the last step, called directly instead of through a one-element
            // array.
            case 31:
                new UiTracesMigration(8).onConfigure(database);
                break;
            // newVersion is read only here. The case branches always run through to the same final
            // step, whatever target is passed.
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    // Same as runMigrationsUpTo31 with one more step, plus the column additions for version 32.
    public static void runMigrationsUpTo32(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Same branch layout as runMigrationsUpTo31: one branch per version, each ending in break.
        // Versions 13 and 16, anything below 12 and anything above 32 reach default.
        switch (oldVersion) {
            case 12:
                {
                    // Each list here is the matching list from runMigrationsUpTo31 with
                    // CrashesMigration(9) appended, so every starting version gets one more step:
                    // 19 from version 12, 2 from version 31.
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 14:
                {
                    SqliteCallback[] migrations = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 15:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9),
                            new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 17:
                {
                    SqliteCallback[] migrations = {new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9),
                            new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 18:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8),
                            new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9),
                            new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 19:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8),
                            new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8),
                            new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 20:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7),
                            new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 21:
                {
                    SqliteCallback[] migrations = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 22:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 23:
                {
                    SqliteCallback[] migrations = {new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9),
                            new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 24:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9),
                            new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 25:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9),
                            new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 26:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8),
                            new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 27:
                {
                    SqliteCallback[] migrations = {new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 28:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 29:
                {
                    SqliteCallback[] migrations = {new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            case 30:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            // Unlike runMigrationsUpTo31, version 31 goes through the array here so that
            // CrashesMigration(9) runs after UiTracesMigration(8).
            case 31:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                    break;
                }
            // Version 32 runs none of the step objects above, only these four statements. The
            // cases for lower versions do not include them.
            case 32:
                // The same two columns go on apm_network_log and dangling_apm_network_log, so the
                // two tables keep matching columns. Existing rows read client_side_error_code as 0
                // and grpc_method_name as NULL. SQLite rejects ADD COLUMN for a column that
                // already exists.
                b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT");
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Scales value by the ratio of the two spans, each span being last minus first. value is
     * treated as a length, not a position, because first is never subtracted from it. Example:
     * _this 0..10, other 0..100, value 5 gives 5 / 10 * 100 = 50. With _this 10..20 the same value
     * 5 still gives 50.
     */
    public static final int mapValueBetweenRanges(IntProgression2 _this, int value, IntProgression2 other) {
        // The float cast keeps the division from truncating; in int arithmetic 5 / 10 would be 0.
        // When _this.first equals _this.last the divisor is 0f, which gives infinity or NaN
        // instead of an ArithmeticException.
        return CoreUtilsKt.roundFloatToInt((value / (float) (_this.last - _this.first)) * (other.last - other.first));
    }

    /**
     * Returns the drawable's layout direction, or 0 when it cannot be read below SDK 23.
     */
    public static int getLayoutDirectionCompat(Drawable drawable) {
        // From API 23 Drawable.getLayoutDirection is public, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23Impl.getLayoutDirection(drawable);
        }
        if (!cachedFallbackMethodFailed) {
            try {
                // getDeclaredMethod finds the method even when it is not public, and setAccessible
                // lets invoke call it in that case.
                Method m = Drawable.class.getDeclaredMethod("getLayoutDirection", (Class<?>[]) null);
                cachedFallbackMethod = m;
                m.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            // Set outside the try, so a missing method is not searched for again on later calls.
            cachedFallbackMethodFailed = true;
        }
        Method m = cachedFallbackMethod;
        if (m != null) {
            try {
                // The cast unboxes an Integer result. A null or non-Integer result throws and is
                // handled by the catch below like any other invoke failure.
                return (int) m.invoke(drawable, (Object[]) null);
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
                // Clearing the method makes every later call skip reflection and return 0. The
                // lookup is not retried because the flag stays set.
                cachedFallbackMethod = null;
                return 0;
            }
        }
        return 0;
    }

    /**
     * Groups the prerequisites by groupKey, keeping the order in which each key first appears and
     * the input order within each group. Example: keys 2, null, 2, 0 on items a, b, c, d give [[a,
     * c], [b, d]], because null and 0 share group 0.
     */
    public static final ArrayList<List<PrerequisiteEntity>> groupItemsByKey(UnitDetailDb _this) {
        Intrinsics.checkNotNullParameter(_this, "<this>");
        List list = _this.getPrerequisites();
        // A null list is treated as empty, so the fallback below applies to both null and empty.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // getFallbackPrerequisites is read only when the primary list is null or empty. A
        // non-empty primary list is never merged with it.
        if (list.isEmpty()) {
            List list2 = _this.getFallbackPrerequisites();
            list = list2 != null ? list2 : EmptyList.INSTANCE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object element : list) {
            PrerequisiteEntity prerequisiteEntity = (PrerequisiteEntity) element;
            Integer num = prerequisiteEntity.getGroupKey();
            // A null groupKey falls into group 0 together with the items whose key is explicitly
            // 0.
            int iIntValue = num != null ? num.intValue() : 0;
            List existing = (List) linkedHashMap.get(iIntValue);
            // On every append the group is replaced by the result of toMutableList and written
            // back with put, so the map always holds the list that add was just called on. A key's
            // first item starts a new ArrayList.
            List list3 = existing != null ? CollectionsKt.toMutableList((Collection) existing) : new ArrayList();
            list3.add(prerequisiteEntity);
            // put on a key already present replaces the value but keeps the key's original
            // position in the LinkedHashMap, so group order follows first appearance.
            linkedHashMap.put(iIntValue, list3);
        }
        // Empty input yields an empty result list; the capacity matches the number of groups.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add((List) entry.getValue());
        }
        return arrayList;
    }
}
