package app.database.migration;

import errors.CodedException;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;

import io.realm.b0_2;

import app.data.CrashesMigration;
import app.data.BugsMigration;
import app.data.SessionSyncHelper;
import app.data.SessionStore;
import app.data.WebViewTracesMigration;

import database.MigrationSpec;
import drawable.TintWrapperDrawable;
import drawable.TintableDrawable;
import database.SqliteCallback;
import ui.UiTracesMigration;

/**
 * Static schema helpers. Each migration method takes the stored oldVersion, brings the tables
 * forward from it, and passes versions it does not handle to migrateDestructively.
 */
public abstract class DatabaseMigrations implements MigrationSpec {

    // Runs the remaining table steps for the old version; version 24 adds the usage column and rebuilds the ANR table.
    public static void addSessionUsageAndAnrMessageColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        // This is declared once for the whole switch. Only one case runs, so each indexed loop
        // starts it at 0.
        int index = 0;
        // Each case lists the steps still missing for that stored version, in order, and then
        // breaks, so no case falls through. Each list is the tail of the version-12 list. From 20
        // it runs five steps, CrashesMigration(7) through WebViewTracesMigration(8), and from 23
        // only the last two. Unlisted versions such as 13 or 16 go to migrateDestructively.
        switch (oldVersion) {
            case 12:
                {
                    // Order counts. Steps with the same helper class run with their numbers
                    // rising, interleaved across helpers as listed, so a step must not move ahead
                    // of a lower-numbered step of its class.
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    SqliteCallback[] migrations = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    SqliteCallback[] migrations = {new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8),
                            new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 21:
                {
                    SqliteCallback[] migrations = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 22:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 23:
                {
                    SqliteCallback[] migrations = {new SessionStore(8), new WebViewTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 24:
                // Builds a new anrs_table with a long_message column and copies every old row
                // across. The INSERT leaves long_message out, so copied rows take that column's
                // default. The session_table change is a plain column add.
                b0_2.C(database, "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                        "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                        "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                        "DROP TABLE IF EXISTS anrs_table");
                // The rename runs only after anrs_table has been dropped, because the temp table
                // cannot take a name that still exists. The anr rows survive because they were
                // copied into anrs_table_temp first.
                database.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table");
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    // Before API 23 drawables are wrapped so that tinting works.
    public static Drawable wrapDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        // A drawable that already is a TintableDrawable is returned as is, so it is never wrapped
        // twice.
        if (!(drawable instanceof TintableDrawable)) {
            // Below API 23 the result can be a new object holding the argument, so callers must
            // keep the returned drawable rather than the one they passed.
            TintWrapperDrawable wrapper = new TintWrapperDrawable();
            wrapper.state = wrapper.createState();
            wrapper.setWrappedDrawable(drawable);
            TintWrapperDrawable.ensureInitialized();
            return wrapper;
        }
        return drawable;
    }

    // Runs the remaining table steps for the old version; version 28 adds the survey dismissible flag.
    public static void addSurveyDismissibleColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        int index = 0;
        // These are the same tails as in the version-24 method, each extended at the end by
        // UiTracesMigration(7), CrashesMigration(8), BugsMigration(8) and SessionSyncHelper(9).
        // Versions 24 to 27 also get list cases here: from 25 it runs four steps, and from 27 two.
        switch (oldVersion) {
            case 12:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    // Runs every step in list order, with the same effect as the indexed loops in
                    // the other cases.
                    for (SqliteCallback migration : migrations) {
                        migration.migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    SqliteCallback[] migrations = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        migration.migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    SqliteCallback[] migrations = {new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8),
                            new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8),
                            new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7),
                            new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 21:
                {
                    SqliteCallback[] migrations = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 22:
                {
                    SqliteCallback[] migrations = {new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8),
                            new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 23:
                {
                    SqliteCallback[] migrations = {new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 24:
                {
                    SqliteCallback[] migrations = {new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 25:
                {
                    SqliteCallback[] migrations = {new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 26:
                {
                    SqliteCallback[] migrations = {new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 27:
                {
                    SqliteCallback[] migrations = {new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = migrations.length;
                    for (; index < length; index++) {
                        migrations[index].migrate(database);
                    }
                    break;
                }
            case 28:
                // DEFAULT 1 gives every existing survey row a true flag, so surveys stored before
                // this version count as dismissible.
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    public static void createApmFlowTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Versions 12 to 48 first go through addAnrColumns with the same versions and then add the
        // flow tables. Version 49 adds only the tables. Anything below 12 or above 49 goes to
        // migrateDestructively.
        if (oldVersion >= 12 && oldVersion <= 48) {
            addAnrColumns(database, oldVersion, newVersion);
            // With a null database the chained step has still been called, but the flow SQL is
            // skipped without error.
            if (database != null) {
                // apm_flow rows are deleted with their apm_session_table session through the
                // cascade, and apm_flow_attribute rows with their flow. The two count columns
                // start at 0 on existing meta-data rows. This SQL is repeated in the version-49
                // branch and both copies must stay identical.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT  0 ,first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
                        "CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
                        "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
                        "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0");
                return;
            }
            return;
        }
        // Only 49 continues here, since the flow tables are all it lacks. Lower versions were
        // handled above.
        if (oldVersion != 49) {
            migrateDestructively(database, oldVersion, newVersion);
            return;
        }
        // Same statements as the chained branch above, for databases already at 49.
        if (database != null) {
            b0_2.C(database,
                    "CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT  0 ,first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
                    "CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
                    "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
                    "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0");
        }
    }

    /**
     * TRUE maps to 1 and FALSE to 0. Comparison is by value, so any Boolean instance matches. A
     * null argument throws NullPointerException at the first equals call.
     */
    public static final int booleanToInt(Boolean value) {
        if (value.equals(Boolean.TRUE)) {
            return 1;
        }
        if (value.equals(Boolean.FALSE)) {
            return 0;
        }
        throw new CodedException(14);
    }

    public static void addW3cTraceColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Same shape one version on. Versions 12 to 49 chain through createApmFlowTables, 50 adds
        // only the columns, and others go to migrateDestructively. From 30, for example, it runs
        // addAnrColumns, then the flow tables, then these columns.
        if (oldVersion >= 12 && oldVersion <= 49) {
            createApmFlowTables(database, oldVersion, newVersion);
            if (database != null) {
                // Ten nullable columns, the same five on apm_network_log and on
                // dangling_apm_network_log, all DEFAULT NULL so existing rows hold no trace data.
                // SQLite rejects ADD COLUMN for a name the table already has, so this block can
                // run only once per database.
                b0_2.C(database,
                        "ALTER TABLE apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
                        "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
                        "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
                        "ALTER TABLE apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
                b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL");
                return;
            }
            return;
        }
        // Only 50 continues here, since the trace columns are all it lacks.
        if (oldVersion != 50) {
            migrateDestructively(database, oldVersion, newVersion);
            return;
        }
        if (database != null) {
            // Must match the chained block above column for column, on both tables.
            b0_2.C(database,
                    "ALTER TABLE apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
                    "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
                    "ALTER TABLE apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL",
                    "ALTER TABLE apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
            b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL",
                    "ALTER TABLE dangling_apm_network_log ADD COLUMN is_w3c_trace_id_captured  BOOLEAN DEFAULT NULL",
                    "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_pid  INTEGER DEFAULT NULL",
                    "ALTER TABLE dangling_apm_network_log ADD COLUMN w3c_trace_id_timestamp  INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN generated_w3c_trace_id  TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN captured_w3c_trace_id  TEXT DEFAULT NULL");
        }
    }

}
