package app.database.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.CrashesMigration;
import app.data.BugsMigration;
import app.data.SessionSyncHelper;
import app.data.SessionStore;
import app.data.WebViewTracesMigration;

import spec.MigrationSpec;

import traces.UiTracesMigration;

/**
 * This class holds the static upgrade paths between schema versions. The order of the onConfigure
 * calls in each path is part of the upgrade.
 */
public abstract class DatabaseMigrations implements MigrationSpec {

    /**
     * This is the schema version the stepwise path ends at. It also feeds the SessionStore step
     * number in migrate.
     */
    private static final int CURRENT_VERSION = 35;
    /**
     * This is the lowest old version eligible for step-by-step upgrade. Anything older goes to
     * migrateDestructively.
     */
    private static final int MIN_STEP_VERSION = 12;

    /**
     * This method routes an upgrade by old version. Versions 12 to 34 run the chain plus
     * SessionStore(10), 35 runs SessionStore(10) alone, and every other value is rebuilt
     * destructively.
     */
    public static void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only old versions 12 through 34 take the stepwise path, since CURRENT_VERSION - 1 = 34.
        // Versions 13 and 16 pass this check but have no case in applyMigrationsUpTo. They reach
        // its default and go to migrateDestructively, and the SessionStore step below still runs
        // after that.
        if (oldVersion >= MIN_STEP_VERSION && oldVersion <= CURRENT_VERSION - 1) {
            applyMigrationsUpTo(database, oldVersion, newVersion);
            // The SessionStore step number is tied to CURRENT_VERSION: 35 - 25 = 10. Raising
            // CURRENT_VERSION to 36 would make it 11 and would also widen the range above to
            // include 35, which has no case in applyMigrationsUpTo. This step runs after the
            // chain, which always ends with SessionSyncHelper(10).
            new SessionStore(CURRENT_VERSION - 25).onConfigure(database);
        } else if (oldVersion == CURRENT_VERSION) {
            // A database already at version 35 gets no chain steps, but SessionStore(10) is
            // applied again every time migrate sees this version.
            new SessionStore(CURRENT_VERSION - 25).onConfigure(database);
        } else {
            // Anything below 12 or above 35, including negative values, is handed to
            // migrateDestructively. This is the only branch where newVersion is used.
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Each case runs a suffix of one fixed chain, the full list under case 12. Every later listed
     * version starts one step further in, and all of them end with SessionSyncHelper(10). Within
     * each level the order is Crashes, Bugs, SessionSyncHelper, SessionStore, WebViewTraces,
     * UiTraces. Across levels, each SessionSyncHelper, SessionStore and WebViewTraces number is
     * one above the UiTraces number of the same level. Adding a version means adding a case that
     * starts at the matching point, and keeping every existing suffix intact.
     */
    public static void applyMigrationsUpTo(SQLiteDatabase database, int oldVersion, int newVersion) {
        // newVersion does not pick the end point here. Every stepwise case stops at
        // SessionSyncHelper(10) whatever newVersion is. For example, from 30 this runs
        // WebViewTraces(9), UiTraces(8), Crashes(9), Bugs(9) and SessionSyncHelper(10).
        switch (oldVersion) {
            // The full chain: twenty-one steps from Crashes(6) to SessionSyncHelper(10).
            case 12:
                new CrashesMigration(6).onConfigure(database);
                new BugsMigration(6).onConfigure(database);
                new SessionSyncHelper(7).onConfigure(database);
                new SessionStore(7).onConfigure(database);
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // This is the chain from case 12 minus its first step, CrashesMigration(6).
            case 14:
                new BugsMigration(6).onConfigure(database);
                new SessionSyncHelper(7).onConfigure(database);
                new SessionStore(7).onConfigure(database);
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 15:
                new SessionSyncHelper(7).onConfigure(database);
                new SessionStore(7).onConfigure(database);
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 17:
                new SessionStore(7).onConfigure(database);
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 18:
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 19:
                new UiTracesMigration(6).onConfigure(database);
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 20:
                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 21:
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 22:
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 23:
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 24:
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 25:
                new UiTracesMigration(7).onConfigure(database);
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 26:
                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 27:
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 28:
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 29:
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 30:
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 31:
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 32:
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            case 33:
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Only the final step of the chain is left. migrate then adds SessionStore(10).
            case 34:
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Versions 13 and 16, anything under 12 and anything over 34 land here.
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * These cases match applyMigrationsUpTo step for step, except that each one stops after
     * BugsMigration(9), without SessionSyncHelper(10). Version 33 is handled differently, and
     * version 34 has no case, so it goes to migrateDestructively.
     */
    public static void applyMigrationsForVersion(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 12:
                new CrashesMigration(6).onConfigure(database); // 1
                new BugsMigration(6).onConfigure(database);// 2
                new SessionSyncHelper(7).onConfigure(database); // 3
                new SessionStore(7).onConfigure(database); // 4
                new WebViewTracesMigration(7).onConfigure(database); // 5
                new UiTracesMigration(6).onConfigure(database); // 6

                new CrashesMigration(7).onConfigure(database); // 7
                new BugsMigration(7).onConfigure(database); // 8
                new SessionSyncHelper(8).onConfigure(database); // 9
                new SessionStore(8).onConfigure(database); // 10
                new WebViewTracesMigration(8).onConfigure(database); // 11
                new UiTracesMigration(7).onConfigure(database); // 12

                new CrashesMigration(8).onConfigure(database); // 13
                new BugsMigration(8).onConfigure(database); // 14
                new SessionSyncHelper(9).onConfigure(database); // 15
                new SessionStore(9).onConfigure(database); // 16
                new WebViewTracesMigration(9).onConfigure(database); // 17
                new UiTracesMigration(8).onConfigure(database); // 18

                new CrashesMigration(9).onConfigure(database); //19
                new BugsMigration(9).onConfigure(database); // 20
                break;

            case 14:
                new BugsMigration(6).onConfigure(database);
                new SessionSyncHelper(7).onConfigure(database);
                new SessionStore(7).onConfigure(database);
                new WebViewTracesMigration(7).onConfigure(database);
                new UiTracesMigration(6).onConfigure(database);

                new CrashesMigration(7).onConfigure(database);
                new BugsMigration(7).onConfigure(database);
                new SessionSyncHelper(8).onConfigure(database);
                new SessionStore(8).onConfigure(database);
                new WebViewTracesMigration(8).onConfigure(database);
                new UiTracesMigration(7).onConfigure(database);

                new CrashesMigration(8).onConfigure(database);
                new BugsMigration(8).onConfigure(database);
                new SessionSyncHelper(9).onConfigure(database);
                new SessionStore(9).onConfigure(database);
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);

                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                break;

            case 15:
                new SessionSyncHelper(7).onConfigure(database); // 1
                new SessionStore(7).onConfigure(database); // 2
                new WebViewTracesMigration(7).onConfigure(database); // 3
                new UiTracesMigration(6).onConfigure(database); // 4
                new CrashesMigration(7).onConfigure(database); // 5
                new BugsMigration(7).onConfigure(database); // 6
                new SessionSyncHelper(8).onConfigure(database); // 7
                new SessionStore(8).onConfigure(database); // 8
                new WebViewTracesMigration(8).onConfigure(database); // 9
                new UiTracesMigration(7).onConfigure(database); // 10
                new CrashesMigration(8).onConfigure(database); // 11
                new BugsMigration(8).onConfigure(database); // 12
                new SessionSyncHelper(9).onConfigure(database); // 13
                new SessionStore(9).onConfigure(database); // 14
                new WebViewTracesMigration(9).onConfigure(database); // 15
                new UiTracesMigration(8).onConfigure(database); // 16
                new CrashesMigration(9).onConfigure(database); // 17
                new BugsMigration(9).onConfigure(database); // 18
                break;

            case 17:
                new SessionStore(7).onConfigure(database); // 1
                new WebViewTracesMigration(7).onConfigure(database); // 2
                new UiTracesMigration(6).onConfigure(database); // 3
                new CrashesMigration(7).onConfigure(database); // 4
                new BugsMigration(7).onConfigure(database); // 5
                new SessionSyncHelper(8).onConfigure(database); // 6
                new SessionStore(8).onConfigure(database); // 7
                new WebViewTracesMigration(8).onConfigure(database); // 8
                new UiTracesMigration(7).onConfigure(database); // 9
                new CrashesMigration(8).onConfigure(database); // 10
                new BugsMigration(8).onConfigure(database); // 11
                new SessionSyncHelper(9).onConfigure(database); // 12
                new SessionStore(9).onConfigure(database); // 13
                new WebViewTracesMigration(9).onConfigure(database); // 14
                new UiTracesMigration(8).onConfigure(database); // 15
                new CrashesMigration(9).onConfigure(database); // 16
                new BugsMigration(9).onConfigure(database); // 17
                break;

            case 18:
                new WebViewTracesMigration(7).onConfigure(database); // 1
                new UiTracesMigration(6).onConfigure(database); // 2
                new CrashesMigration(7).onConfigure(database); // 3
                new BugsMigration(7).onConfigure(database); // 4
                new SessionSyncHelper(8).onConfigure(database); // 5
                new SessionStore(8).onConfigure(database); // 6
                new WebViewTracesMigration(8).onConfigure(database); // 7
                new UiTracesMigration(7).onConfigure(database); // 8
                new CrashesMigration(8).onConfigure(database); // 9
                new BugsMigration(8).onConfigure(database); // 10
                new SessionSyncHelper(9).onConfigure(database); // 11
                new SessionStore(9).onConfigure(database); // 12
                new WebViewTracesMigration(9).onConfigure(database); // 13
                new UiTracesMigration(8).onConfigure(database); // 14
                new CrashesMigration(9).onConfigure(database); // 15
                new BugsMigration(9).onConfigure(database); // 16
                break;

            case 19:
                new UiTracesMigration(6).onConfigure(database); // 1
                new CrashesMigration(7).onConfigure(database); // 2
                new BugsMigration(7).onConfigure(database); // 3
                new SessionSyncHelper(8).onConfigure(database); // 4
                new SessionStore(8).onConfigure(database); // 5
                new WebViewTracesMigration(8).onConfigure(database); // 6
                new UiTracesMigration(7).onConfigure(database); // 7
                new CrashesMigration(8).onConfigure(database); // 8
                new BugsMigration(8).onConfigure(database); // 9
                new SessionSyncHelper(9).onConfigure(database); // 10
                new SessionStore(9).onConfigure(database); // 11
                new WebViewTracesMigration(9).onConfigure(database); // 12
                new UiTracesMigration(8).onConfigure(database); // 13
                new CrashesMigration(9).onConfigure(database); // 14
                new BugsMigration(9).onConfigure(database); // 15
                break;

            case 20:
                new CrashesMigration(7).onConfigure(database); // 1
                new BugsMigration(7).onConfigure(database); // 2
                new SessionSyncHelper(8).onConfigure(database); // 3
                new SessionStore(8).onConfigure(database); // 4
                new WebViewTracesMigration(8).onConfigure(database); // 5
                new UiTracesMigration(7).onConfigure(database); // 6
                new CrashesMigration(8).onConfigure(database); // 7
                new BugsMigration(8).onConfigure(database); // 8
                new SessionSyncHelper(9).onConfigure(database); // 9
                new SessionStore(9).onConfigure(database); // 10
                new WebViewTracesMigration(9).onConfigure(database); // 11
                new UiTracesMigration(8).onConfigure(database); // 12
                new CrashesMigration(9).onConfigure(database); // 13
                new BugsMigration(9).onConfigure(database); // 14
                break;

            case 21:
                new BugsMigration(7).onConfigure(database); // 1
                new SessionSyncHelper(8).onConfigure(database); // 2
                new SessionStore(8).onConfigure(database); // 3
                new WebViewTracesMigration(8).onConfigure(database); // 4
                new UiTracesMigration(7).onConfigure(database); // 5
                new CrashesMigration(8).onConfigure(database); // 6
                new BugsMigration(8).onConfigure(database); // 7
                new SessionSyncHelper(9).onConfigure(database); // 8
                new SessionStore(9).onConfigure(database); // 9
                new WebViewTracesMigration(9).onConfigure(database); // 10
                new UiTracesMigration(8).onConfigure(database); // 11
                new CrashesMigration(9).onConfigure(database); // 12
                new BugsMigration(9).onConfigure(database); // 13
                break;

            case 22:
                new SessionSyncHelper(8).onConfigure(database); // 1
                new SessionStore(8).onConfigure(database); // 2
                new WebViewTracesMigration(8).onConfigure(database); // 3
                new UiTracesMigration(7).onConfigure(database); // 4
                new CrashesMigration(8).onConfigure(database); // 5
                new BugsMigration(8).onConfigure(database); // 6
                new SessionSyncHelper(9).onConfigure(database); // 7
                new SessionStore(9).onConfigure(database); // 8
                new WebViewTracesMigration(9).onConfigure(database); // 9
                new UiTracesMigration(8).onConfigure(database); // 10
                new CrashesMigration(9).onConfigure(database); // 11
                new BugsMigration(9).onConfigure(database); // 12
                break;

            case 23:
                new SessionStore(8).onConfigure(database); // 1
                new WebViewTracesMigration(8).onConfigure(database); // 2
                new UiTracesMigration(7).onConfigure(database); // 3
                new CrashesMigration(8).onConfigure(database); // 4
                new BugsMigration(8).onConfigure(database); // 5
                new SessionSyncHelper(9).onConfigure(database); // 6
                new SessionStore(9).onConfigure(database); // 7
                new WebViewTracesMigration(9).onConfigure(database); // 8
                new UiTracesMigration(8).onConfigure(database); // 9
                new CrashesMigration(9).onConfigure(database); // 10
                new BugsMigration(9).onConfigure(database); // 11
                break;

            case 24:
                new WebViewTracesMigration(8).onConfigure(database); // 1
                new UiTracesMigration(7).onConfigure(database); // 2
                new CrashesMigration(8).onConfigure(database); // 3
                new BugsMigration(8).onConfigure(database); // 4
                new SessionSyncHelper(9).onConfigure(database); // 5
                new SessionStore(9).onConfigure(database); // 6
                new WebViewTracesMigration(9).onConfigure(database); // 7
                new UiTracesMigration(8).onConfigure(database); // 8
                new CrashesMigration(9).onConfigure(database); // 9
                new BugsMigration(9).onConfigure(database); // 10
                break;

            case 25:
                new UiTracesMigration(7).onConfigure(database); // 1
                new CrashesMigration(8).onConfigure(database); // 2
                new BugsMigration(8).onConfigure(database); // 3
                new SessionSyncHelper(9).onConfigure(database); // 4
                new SessionStore(9).onConfigure(database); // 5
                new WebViewTracesMigration(9).onConfigure(database); // 6
                new UiTracesMigration(8).onConfigure(database); // 7
                new CrashesMigration(9).onConfigure(database); // 8
                new BugsMigration(9).onConfigure(database); // 9
               break;

            case 26:
                new CrashesMigration(8).onConfigure(database); // 1
                new BugsMigration(8).onConfigure(database); // 2
                new SessionSyncHelper(9).onConfigure(database); // 3
                new SessionStore(9).onConfigure(database); // 4
                new WebViewTracesMigration(9).onConfigure(database); // 5
                new UiTracesMigration(8).onConfigure(database); // 6
                new CrashesMigration(9).onConfigure(database); // 7
                new BugsMigration(9).onConfigure(database); // 8
                break;

            case 27:
                new BugsMigration(8).onConfigure(database); // 1
                new SessionSyncHelper(9).onConfigure(database); // 2
                new SessionStore(9).onConfigure(database); // 3
                new WebViewTracesMigration(9).onConfigure(database); // 4
                new UiTracesMigration(8).onConfigure(database); // 5
                new CrashesMigration(9).onConfigure(database); // 6
                new BugsMigration(9).onConfigure(database); // 7
                break;

            case 28:
                new SessionSyncHelper(9).onConfigure(database); // 1
                new SessionStore(9).onConfigure(database); // 2
                new WebViewTracesMigration(9).onConfigure(database); // 3
                new UiTracesMigration(8).onConfigure(database); // 4
                new CrashesMigration(9).onConfigure(database); // 5
                new BugsMigration(9).onConfigure(database); // 6
                break;

            case 29:
                new SessionStore(9).onConfigure(database); // 1
                new WebViewTracesMigration(9).onConfigure(database); // 2
                new UiTracesMigration(8).onConfigure(database); // 3
                new CrashesMigration(9).onConfigure(database); // 4
                new BugsMigration(9).onConfigure(database); // 5
                break;

            case 30:
                new WebViewTracesMigration(9).onConfigure(database); // 1
                new UiTracesMigration(8).onConfigure(database); // 2
                new CrashesMigration(9).onConfigure(database); // 3
                new BugsMigration(9).onConfigure(database); // 4
                break;

            case 31:
                new UiTracesMigration(8).onConfigure(database); // 1
                new CrashesMigration(9).onConfigure(database); // 2
                new BugsMigration(9).onConfigure(database); // 3
                break;

            case 32:
                new CrashesMigration(9).onConfigure(database); // 1
                new BugsMigration(9).onConfigure(database); // 2
                break;

            // Unlike applyMigrationsUpTo, version 33 does not run BugsMigration(9). A bugs_table
            // that returns at least one row is left as it is.
            case 33:
                // With a null database, version 33 does nothing and the method returns normally.
                if (database != null) {
                    // Drop the bugs table when it has no rows or cannot be read
                    try (Cursor cursor = database.query("bugs_table", null, null, null, null, null, null)) {
                        // The query is a plain SELECT of every column, so a count of zero means
                        // the table exists but is empty.
                        if (cursor == null || cursor.getCount() <= 0) {
                            database.execSQL("DROP TABLE IF EXISTS bugs_table");
                        }
                    } catch (Exception e) {
                        // Try-with-resources closes the cursor before this catch runs. A missing
                        // table also ends up here, and IF EXISTS turns that case into a no-op. If
                        // the DROP inside the try is what threw, it is issued once more here, and
                        // a second failure propagates to the caller.
                        database.execSQL("DROP TABLE IF EXISTS bugs_table");
                    }
                }
                break;

            // Old versions 13, 16 and 34, and anything outside 12 to 33, are rebuilt
            // destructively.
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This checks whether a byte can start a UTF-8 sequence or stand alone as a single-byte
     * character.
     */
    public static boolean isNotContinuationByte(byte b) {
        // UTF-8 continuation bytes are 0x80 to 0xBF, which as signed Java bytes are -128 to -65.
        // So only values above -65 are lead or ASCII bytes. For example, 0xBF (-65) and 0x80
        // (-128) give false, while 0xC0 (-64) and 'A' (65) give true.
        return b > (byte)-65;
    }

}
