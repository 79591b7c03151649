package app.database.migration;

import report.Report;
import report.ReportState;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import io.realm.b0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import uitraces.UiTracesMigration;

import app.collections.n_2;

import spec.MigrationSpec;
import steps.MigrationStep;
import logging.Logger;
import storage.AttachmentStorage;
import api.ApiCallRunner;
import tasks.FileAttachmentTask;

/**
 * Step-wise upgrades of the SQLite schema, each bringing the database from an older version
 * to the version in the method's name, plus a few small helpers.
 */
public abstract class DatabaseMigrations implements MigrationSpec {

    /**
     * Brings a database at version i1 to 47. For i1 from 12 to 45, migrateToVersion46 runs first
     * and then this step; 46 gets only this step; any other value goes to handleUnexpectedVersion.
     * A null database skips the SQL here, but the recursive call is still made.
     */
    public static void migrateToVersion47(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 45) {
            // Steps for every version below 46 are applied first. The ALTER statements below need
            // apm_session_meta_data to exist already.
            migrateToVersion46(database, i1, i2);
            if (database != null) {
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
                // Unlike the IF NOT EXISTS table create above, ADD COLUMN fails in SQLite when the
                // column already exists. Each of these two statements must run exactly once per
                // upgrade, which is why the version-46 branch runs them without the recursive
                // call.
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_total_count").append("  INTEGER  DEFAULT  0").toString());
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_dropped_count").append("  INTEGER  DEFAULT  0").toString());
            }
        } else if (i1 == 46) {
            if (database != null) {
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_total_count").append("  INTEGER  DEFAULT  0").toString());
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_dropped_count").append("  INTEGER  DEFAULT  0").toString());
            }
        } else {
            handleUnexpectedVersion(database, i1, i2);
        }
    }

    /**
     * Brings a database at version i1 to 21. Only starting versions 12, 14, 15, 17, 18, 19 and 20
     * are handled. 13, 16 and every other value go to handleUnexpectedVersion.
     */
    public static void migrateToVersion21(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    // Steps run in array order. Each later case's array is this one with its
                    // leading steps dropped, so a step added for a new version has to be appended
                    // to every case. CrashesMigration appears at 6 and at 7, and every array that
                    // holds both keeps 6 ahead of 7.
                    MigrationStep[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
                            new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    MigrationStep[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    MigrationStep[] steps = {new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    MigrationStep[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
                            new UiTracesMigration(6), new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    MigrationStep[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    MigrationStep[] steps = {new UiTracesMigration(6), new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    // Only a database starting at 20 takes this step; the step arrays of the older
                    // cases do not include it. A null result from f_2.c() skips the whole step,
                    // including the table deletes.
                    Logger.log("IBG-Core", "migration 20_21");
                    if (com.instabug.library.f_2.c() == null) {
                        break;
                    }
                    // With a null database the two tables keep their rows, but the attachment
                    // directory is still cleared.
                    if (database != null) {
                        Logger.log("IBG-Core", "clearBugsAndCrashesTables");
                        // DELETE removes the rows but keeps both tables and their schema.
                        database.execSQL("DELETE FROM crashes_table");
                        database.execSQL("DELETE FROM bugs_table");
                    }
                    Context context = com.instabug.library.f_2.c();
                    Logger.log("IBG-Core", "clearInstabugAttachmentDirectory started");
                    File file = AttachmentStorage.getAttachmentDirectory(context);
                    // With no attachment directory nothing is cleared and the "finished" line is
                    // not logged.
                    if (file == null) {
                        break;
                    }
                    AttachmentStorage.clearDirectory(file);
                    Logger.log("IBG-Core", "clearInstabugAttachmentDirectory finished");
                    break;
                }
            default:
                handleUnexpectedVersion(database, i1, i2);
                break;
        }
    }

    /** Range from {@code start} up to, but not including, {@code end}. */
    public static Mf.c_2 until(int start, int end) {
        // Only Integer.MIN_VALUE gets here. For it, end - 1 would wrap round to Integer.MAX_VALUE,
        // so the constant is returned instead of a range built from that.
        if (end <= Integer.MIN_VALUE) {
            return Mf.c_2.d;
        }
        // The last value passed is end - 1, so until(3, 7) passes 3, 6 and 1, and 7 itself is left
        // out.
        return new Mf.c_2(start, end - 1, 1);
    }

    /**
     * Brings a database at version i1 to 22. For 12 through 19, each array is the matching
     * version-21 array with BugsMigration(7) appended. 20 runs CrashesMigration(7) and
     * BugsMigration(7) without the clearing done in migrateToVersion21. 21 gets only the
     * anrs_table create. 13, 16 and other values go to handleUnexpectedVersion.
     */
    public static void migrateToVersion22(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    MigrationStep[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
                            new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    MigrationStep[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    MigrationStep[] steps = {new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    MigrationStep[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
                            new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    MigrationStep[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    MigrationStep[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    MigrationStep[] steps = {new CrashesMigration(7), new BugsMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 21:
                // IF NOT EXISTS keeps an existing anrs_table as it is, columns included.
                database.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)");
                break;
            default:
                handleUnexpectedVersion(database, i1, i2);
                break;
        }
    }

    /** Copies the report's console log and file attachments over. */
    public static final void applyReport(ReportState state, Report report) {
        ArrayList consoleLog = report.consoleLog;
        ArrayList list = new ArrayList<>(n_2.U(consoleLog));
        Iterator iterator = consoleLog.iterator();
        // entries of the report's console log cannot be converted, so a non-empty log fails here
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        // A null list on the state is replaced by a new one, and the field is set afterwards so
        // that the new list is kept. Entries already on the state stay ahead of the copied ones.
        List list1 = state.consoleLog;
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        list1.addAll(list);
        state.consoleLog = list1;
        HashMap fileAttachments = report.fileAttachments;
        // Each attachment goes out as its own call with its Uri key and String value; an empty map
        // sends nothing.
        for (Map.Entry entry : (Set<Map.Entry>) fileAttachments.entrySet()) {
            Uri key = (Uri) entry.getKey();
            String value = (String) entry.getValue();
            ApiCallRunner.runCall("Instabug.addFileAttachment", new FileAttachmentTask(key, 12, value));
        }
    }

    /**
     * Brings a database at version i1 to 23. For 12 through 20, each array is the version-22 array
     * with SessionSyncHelper(8) appended. 21 runs BugsMigration(7) and SessionSyncHelper(8)
     * without the anrs_table create. 22 gets only the surveys_table rebuild, and other values go
     * to handleUnexpectedVersion.
     */
    public static void migrateToVersion23(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    MigrationStep[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
                            new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    MigrationStep[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    MigrationStep[] steps = {new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    MigrationStep[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
                            new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    MigrationStep[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    MigrationStep[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    MigrationStep[] steps = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 21:
                {
                    MigrationStep[] steps = {new BugsMigration(7), new SessionSyncHelper(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 22:
                // surveys_table is rebuilt rather than altered. The copy adds in_app_rating
                // DEFAULT 0, every other column is copied across, the old table is dropped and the
                // copy takes its name. in_app_rating is left out of the INSERT, so existing rows
                // get 0. The INSERT and SELECT column lists pair up by position, not by name, so
                // they must stay in the same order. In both, currentLocale and supportedLocales
                // appear in the reverse of their order in the table.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
                        "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table",
                        "DROP TABLE IF EXISTS surveys_table", "ALTER TABLE surveys_table_temp RENAME TO surveys_table");
                break;
            default:
                handleUnexpectedVersion(database, i1, i2);
                break;
        }
    }

    /**
     * Brings a database at version i1 to 48. For 12 through 46, migrateToVersion47 runs first; 47
     * only adds the column. Existing session_table rows get v2_session_sent = 1 from the column
     * default. ADD COLUMN cannot be repeated, so it runs once in either branch.
     */
    public static void migrateToVersion48(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 46) {
            migrateToVersion47(database, i1, i2);
            if (database != null) {
                database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1");
            }
        } else if (i1 == 47) {
            if (database != null) {
                database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1");
            }
        } else {
            handleUnexpectedVersion(database, i1, i2);
        }
    }

    /**
     * Brings a database at version i1 to 24. For 12 through 21, each array is the version-23 array
     * with SessionStore(8) appended. 22 runs SessionSyncHelper(8) and SessionStore(8) without the
     * surveys_table rebuild. 23 only creates experiments_table, and other values go to
     * handleUnexpectedVersion.
     */
    public static void migrateToVersion24(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    MigrationStep[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
                            new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    MigrationStep[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 15:
                {
                    MigrationStep[] steps = {new SessionSyncHelper(7), new SessionStore(7),
                            new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7),
                            new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 17:
                {
                    MigrationStep[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
                            new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 18:
                {
                    MigrationStep[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 19:
                {
                    MigrationStep[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
                            new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 20:
                {
                    MigrationStep[] steps = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
                            new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 21:
                {
                    MigrationStep[] steps = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 22:
                {
                    MigrationStep[] steps = {new SessionSyncHelper(8), new SessionStore(8)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 23:
                // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
                database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
                break;
            default:
                handleUnexpectedVersion(database, i1, i2);
                break;
        }
    }

    /**
     * Brings a database at version i1 to 49. For 12 through 47, migrateToVersion48 runs first; 48
     * only adds the two anrs_table columns. Existing rows get anr_version "v1" and early_anr 0
     * from the defaults.
     */
    public static void migrateToVersion49(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 47) {
            migrateToVersion48(database, i1, i2);
            if (database != null) {
                // ADD COLUMN fails if the column is already there, so neither of these two may run
                // twice in one upgrade.
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
            }
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0");
            }
        } else if (i1 == 48) {
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
            }
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0");
            }
        } else {
            handleUnexpectedVersion(database, i1, i2);
        }
    }
}
