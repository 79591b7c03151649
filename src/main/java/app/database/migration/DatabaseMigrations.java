/*
 * Upgrades an on-device SQLite schema from a stored old version, using ordered arrays of
 * SqliteCallback steps plus inline SQL, and also holds a few unrelated static helpers for ranges,
 * drawables, question JSON and report data. Each migration method branches on oldVersion. A listed
 * version runs the rest of a fixed step chain, one version runs its own statements, and any other
 * value goes to migrateDestructively. The later methods form a ladder: each calls the method for
 * the previous target and then adds its own tables or columns, so addW3cTraceColumns reaches down
 * through createApmFlowTables, the migrateToVersion4x methods and addCrashLevelColumn to migrate
 * and applyMigrationsUpTo. Steps run one after another on the same database, so each one sees
 * every change made before it.
 */
package app.database.migration;

import android.database.sqlite.SQLiteDatabase;
import crashes.CrashPreferences;
import database.SqliteCallback;
import callbacks2.ViewInspectorTask;
import io.realm.b0_2;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import replay.ReplayMetadata;
import spec.MigrationSpec;
import traces.UiTracesMigration;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.view.View;
import api.ApiCallRunner;
import com.google.android.material.shape.ShapePath;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import steps.EarlyStepMigration;
import steps.FinalStepMigration;
import steps.InitialStepMigration;
import steps.LateStepMigration;
import steps.MiddleStepMigration;
import app.instabug.util.CoreUtilsKt;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson;
import kotlin.NoWhenBranchMatchedException;
import content.ThemeSettingsSheetContent;
import kotlin.ranges.IntProgression;
import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import logging.AccessUtils;
import mapping.AnswerMappers;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import units.UnitDetailDb;
import org.json.JSONObject;
import kotlin.ranges.IntRange;
import report.Report;
import report.ReportState;
import schema.ViewHierarchyUtils;
import tasks.FileAttachmentTask;

/**
 * Must be abstract because applyShadow is abstract. Every other member except toJson is static, so
 * callers reach the migrations and helpers through the class name without creating an instance.
 */
public abstract class DatabaseMigrations implements MigrationSpec {

    /**
     * Equals Long.MAX_VALUE / 2, that is 2^62 − 1. As a result, adding or subtracting two clamped
     * values always stays inside the long range.
     */
    private static final long MAX_SAFE_LONG = 4611686018427387903L;

    /**
     * Exactly the negation of MAX_SAFE_LONG, so the clamp range is symmetric around zero; it is
     * one above Long.MIN_VALUE / 2, which is −2^62.
     */
    private static final long MIN_SAFE_LONG = -4611686018427387903L;
    public static ViewInspectorTask cachedHelper;

    // Clamps the value into half of the long range.
    public static long clampToSafeLong(long value) {
        // The comparisons are strict, so the two bounds pass through unchanged. Example:
        // clampToSafeLong(Long.MAX_VALUE) returns 4611686018427387903,
        // clampToSafeLong(Long.MIN_VALUE) returns −4611686018427387903, and clampToSafeLong(-5)
        // returns -5.
        if (value < MIN_SAFE_LONG) {
            return MIN_SAFE_LONG;
        } else if (value > MAX_SAFE_LONG) {
            return MAX_SAFE_LONG;
        } else {
            return value;
        }
    }

    /**
     * Runs the
     * InitialStepMigration/EarlyStepMigration/MiddleStepMigration/LateStepMigration/FinalStepMigration/UiTracesMigration
     * chain, calling migrate on each step. Version 12 runs all sixteen steps, ending at
     * LateStepMigration(9). Each later listed version starts one step further along the same
     * chain. Version 29 runs its own drop-and-recreate SQL instead of steps. newVersion is read
     * only when the call reaches migrateDestructively.
     */
    public static void applyLegacyMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The case labels skip 13 and 16, so a database stored at either of those versions goes to
        // the default branch and is not stepped. The same happens below 12 and above 29.
        switch (oldVersion) {
            case 12:
                // Rounds repeat in the order Initial, Early, Middle, Late, Final, UiTraces.
                // Middle, Late and Final carry a number one higher than the Initial and Early
                // steps of the same round, as in EarlyStepMigration(6) followed by
                // MiddleStepMigration(7). Reordering entries changes which schema each step runs
                // against.
                SqliteCallback[] legacy0 = new SqliteCallback[]{
                        new InitialStepMigration(6),
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy0.length == 0) {
                    b0_2.B(database);
                    break;
                }

                // Steps run on the same database object in array order. If one throws, the rest of
                // the list is skipped and the exception leaves this method.
                for (SqliteCallback migration : legacy0) {
                    migration.migrate(database);
                }

                return;
            // Version 14 is the version-12 list without InitialStepMigration(6), so 15 steps run.
            case 14:
                SqliteCallback[] legacy1 = new SqliteCallback[]{
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy1.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy1) {
                    migration.migrate(database);
                }

                return;
            // Version 15 skips both round-6 Initial and Early steps and starts at
            // MiddleStepMigration(7), so 14 steps run.
            case 15:
                SqliteCallback[] legacy2 = new SqliteCallback[]{
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy2.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy2) {
                    migration.migrate(database);
                }

                return;
            // From version 17 on, each version number drops exactly one more leading step. Here 13
            // steps run, starting at LateStepMigration(7).
            case 17:
                SqliteCallback[] legacy3 = new SqliteCallback[]{
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy3.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy3) {
                    migration.migrate(database);
                }

                return;
            // Version 18 starts at FinalStepMigration(7), so 12 steps run.
            case 18:
                SqliteCallback[] legacy4 = new SqliteCallback[]{
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy4.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy4) {
                    migration.migrate(database);
                }

                return;
            // Version 19 starts at UiTracesMigration(6), the last step of the first round, so 11
            // steps run.
            case 19:
                SqliteCallback[] legacy5 = new SqliteCallback[]{
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy5.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy5) {
                    migration.migrate(database);
                }

                return;
            // Version 20 begins a full round at InitialStepMigration(7), so 10 steps run.
            case 20:
                SqliteCallback[] legacy6 = new SqliteCallback[]{
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy6.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy6) {
                    migration.migrate(database);
                }

                return;
            // Version 21 runs 9 steps, from EarlyStepMigration(7) to LateStepMigration(9).
            case 21:
                SqliteCallback[] legacy7 = new SqliteCallback[]{
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy7.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy7) {
                    migration.migrate(database);
                }

                return;
            // Version 22 runs 8 steps, starting at MiddleStepMigration(8).
            case 22:
                SqliteCallback[] legacy8 = new SqliteCallback[]{
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy8.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy8) {
                    migration.migrate(database);
                }

                return;
            // Version 23 runs 7 steps, from LateStepMigration(8) onward.
            case 23:
                SqliteCallback[] legacy9 = new SqliteCallback[]{
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy9.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy9) {
                    migration.migrate(database);
                }

                return;
            // Version 24 runs 6 steps, starting at FinalStepMigration(8).
            case 24:
                SqliteCallback[] legacy10 = new SqliteCallback[]{
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy10.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy10) {
                    migration.migrate(database);
                }

                return;
            // Version 25 runs the last 5 steps, starting at UiTracesMigration(7).
            case 25:
                SqliteCallback[] legacy11 = new SqliteCallback[]{
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy11.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy11) {
                    migration.migrate(database);
                }

                return;
            // Version 26 runs 4 steps, the round-8 Initial and Early steps then the round-9 Middle
            // and Late steps.
            case 26:
                SqliteCallback[] legacy12 = new SqliteCallback[]{
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy12.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy12) {
                    migration.migrate(database);
                }

                return;
            // Version 27 runs 3 steps.
            case 27:
                SqliteCallback[] legacy13 = new SqliteCallback[]{
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy13.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy13) {
                    migration.migrate(database);
                }

                return;
            // Version 28 runs only the last two steps of the chain, MiddleStepMigration(9) and
            // LateStepMigration(9).
            case 28:
                SqliteCallback[] legacy14 = new SqliteCallback[]{
                        new MiddleStepMigration(9),
                        new LateStepMigration(9)
                };
                if (legacy14.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : legacy14) {
                    migration.migrate(database);
                }

                return;
            // Version 29 replaces the four crash and bug tables wholesale, so every row in
            // crashes_table, anrs_table, bugs_table and ndk_crashes_table is lost. The drop
            // statements are passed before the create statements. Each CREATE uses IF NOT EXISTS
            // and would leave an old table and its old columns in place if it still existed.
            case 29:
                b0_2.C(database,
                        "DROP TABLE IF EXISTS crashes_table",
                        "DROP TABLE IF EXISTS anrs_table",
                        "DROP TABLE IF EXISTS bugs_table",
                        "DROP TABLE IF EXISTS ndk_crashes_table"
                );
                // The new definitions already contain later columns such as fingerprint, level and
                // uuid on crashes_table, and anr_version, early_anr and uuid on anrs_table. A
                // database that takes this path has those columns from the start.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                        "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)"
                );
                // Runs only after both b0_2.C calls return. If either throws, the crash_state
                // preference entry is left as it was.
                CrashPreferences.remove("crash_state");
                return;
            default:
                // Reached for 13, 16, anything below 12 and anything above 29.
                migrateDestructively(database, oldVersion, newVersion);
                return;
        }
    }

    public static final void resetListFields(ReplayMetadata $this$resetListFields) {
        Intrinsics.checkNotNullParameter($this$resetListFields, "<this>");
        $this$resetListFields.primaryJson = "[]";
        $this$resetListFields.secondaryJson = "[]";
        List list = $this$resetListFields.primaryList;
        if (list != null) {
            try {
                list.clear();
            } catch (UnsupportedOperationException unmodifiable) {
                $this$resetListFields.primaryList = new ArrayList<>();
            }
        }

        list = $this$resetListFields.secondaryList;
        if (list != null) {
            try {
                list.clear();
            } catch (UnsupportedOperationException unmodifiable) {
                $this$resetListFields.secondaryList = new ArrayList<>();
            }
        }

        $this$resetListFields.extraJson = "[]";
    }

    /**
     * Same stepping scheme as applyLegacyMigrations, but the chain runs one step further, to
     * FinalStepMigration(9). So version 29 now runs two steps, and the version that gets inline
     * SQL moves up to 30. Every list still uses migrate, and unlisted versions, including 13 and
     * 16, fall back to migrateDestructively.
     */
    public static void applyMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 12:
                // Seventeen steps: the legacy version-12 list with FinalStepMigration(9) appended.
                SqliteCallback[] database18 = new SqliteCallback[]{
                        new InitialStepMigration(6),
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database18.length == 0) {
                    b0_2.B(database);
                    break;
                }

                // Array order is the execution order. A step that throws ends the method with that
                // exception and leaves later steps unrun.
                for (SqliteCallback migration : database18) {
                    migration.migrate(database);
                }

                return;
            // Version 14 runs 16 steps, dropping only InitialStepMigration(6) from the front.
            case 14:
                SqliteCallback[] database29 = new SqliteCallback[]{
                        new EarlyStepMigration(6),
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database29.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database29) {
                    migration.migrate(database);
                }

                return;
            // Version 15 runs 15 steps, starting at MiddleStepMigration(7).
            case 15:
                SqliteCallback[] database25 = new SqliteCallback[]{
                        new MiddleStepMigration(7),
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database25.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database25) {
                    migration.migrate(database);
                }

                return;
            // Version 17 runs 14 steps, starting at LateStepMigration(7).
            case 17:
                SqliteCallback[] database20 = new SqliteCallback[]{
                        new LateStepMigration(7),
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database20.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database20) {
                    migration.migrate(database);
                }

                return;
            // Version 18 runs 13 steps, starting at FinalStepMigration(7).
            case 18:
                SqliteCallback[] database16 = new SqliteCallback[]{
                        new FinalStepMigration(7),
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database16.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database16) {
                    migration.migrate(database);
                }

                return;
            // Version 19 runs 12 steps, starting at UiTracesMigration(6).
            case 19:
                SqliteCallback[] database13 = new SqliteCallback[]{
                        new UiTracesMigration(6),
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database13.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database13) {
                    migration.migrate(database);
                }

                return;
            // Version 20 runs 11 steps, starting a full round at InitialStepMigration(7).
            case 20:
                SqliteCallback[] database11 = new SqliteCallback[]{
                        new InitialStepMigration(7),
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database11.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database11) {
                    migration.migrate(database);
                }

                return;
            // Version 21 runs 10 steps.
            case 21:
                SqliteCallback[] database10 = new SqliteCallback[]{
                        new EarlyStepMigration(7),
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database10.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database10) {
                    migration.migrate(database);
                }

                return;
            // Version 22 runs 9 steps, starting at MiddleStepMigration(8).
            case 22:
                SqliteCallback[] database9 = new SqliteCallback[]{
                        new MiddleStepMigration(8),
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database9.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database9) {
                    migration.migrate(database);
                }

                return;
            // Version 23 runs 8 steps.
            case 23:
                SqliteCallback[] database8 = new SqliteCallback[]{
                        new LateStepMigration(8),
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database8.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database8) {
                    migration.migrate(database);
                }

                return;
            // Version 24 runs 7 steps, starting at FinalStepMigration(8).
            case 24:
                SqliteCallback[] database7 = new SqliteCallback[]{
                        new FinalStepMigration(8),
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database7.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database7) {
                    migration.migrate(database);
                }

                return;
            // Version 25 runs 6 steps, starting at UiTracesMigration(7).
            case 25:
                SqliteCallback[] database6 = new SqliteCallback[]{
                        new UiTracesMigration(7),
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database6.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database6) {
                    migration.migrate(database);
                }

                return;
            // Version 26 runs 5 steps, starting at InitialStepMigration(8).
            case 26:
                SqliteCallback[] database5 = new SqliteCallback[]{
                        new InitialStepMigration(8),
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database5.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database5) {
                    migration.migrate(database);
                }

                return;
            case 27:
                // Version 27 runs 4 steps: EarlyStepMigration(8) and the three round-9 steps.
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new EarlyStepMigration(8),
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : migrations) {
                    migration.migrate(database);
                }

                return;
            // Version 28 runs the three round-9 steps, Middle, Late and Final.
            case 28:
                SqliteCallback[] database3 = new SqliteCallback[]{
                        new MiddleStepMigration(9),
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database3.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database3) {
                    migration.migrate(database);
                }

                return;
            // Version 29 runs only the last two steps. In applyLegacyMigrations the same version
            // number drops and recreates the crash tables instead.
            case 29:
                SqliteCallback[] database2 = new SqliteCallback[]{
                        new LateStepMigration(9),
                        new FinalStepMigration(9)
                };
                if (database2.length == 0) {
                    b0_2.B(database);
                    break;
                }

                for (SqliteCallback migration : database2) {
                    migration.migrate(database);
                }

                return;
            // Version 30 adds the stitched_session_lead flag, two loading-metric tables and two
            // network-log columns, without running any step class. The existing session rows read
            // 0 for the new flag.
            case 30:
                // UNIQUE on ui_trace_id allows at most one apm_ui_loading row per UI trace. With
                // foreign keys enabled on the connection, deleting an apm_ui_traces row removes
                // its loading row, and that removes the row's stages in turn.
                b0_2.C(database,
                        "ALTER TABLE session_table ADD COLUMN stitched_session_lead BOOLEAN DEFAULT 0",
                        "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER UNIQUE ,duration_micro INTEGER,start_timestamp INTEGER,type TEXT, FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )",
                        "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_loading_metric_id INTEGER,stage TEXT,duration INTEGER, FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )",
                        "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT"
                );
                // Runs only if the b0_2.C call above returned. Adds server_side_error_message to
                // the main log table, which the batch left out.
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT");
                // These two statements give dangling_apm_network_log the same two TEXT columns
                // that apm_network_log received above. Existing rows in both tables read NULL for
                // them.
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT");
                return;
            default:
                // Covers 13, 16 and every value outside 12 to 30.
                migrateDestructively(database, oldVersion, newVersion);
                return;
        }
    }

    // Version-based migration runners and a few helper routines.
    // Runs every migration step from oldVersion onward; versions without a step list fall back to migrateDestructively.
    public static void runMigrationsUpTo31(SQLiteDatabase database, int oldVersion, int newVersion) {
        // This chain uses a second family of steps: 18 steps from CrashesMigration(6) to
        // UiTracesMigration(8), each listed version starting one step later. Versions 12, 14 and
        // 15 call migrate on their steps, while 17 through 30 call onConfigure. Moving a step from
        // one case to another can therefore change which entry point runs for it.
        switch (oldVersion) {
            case 12:
                {
                    // From version 12 all 18 steps run. A database at 30 would run only
                    // WebViewTracesMigration(9) and UiTracesMigration(8).
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    // Steps run in array order. An exception from one stops the loop and
                    // propagates out of the method.
                    for (SqliteCallback migration : migrations) {
                        migration.migrate(database);
                    }
                    // Every case ends in break. Without it, version 12 would fall into the
                    // version-14 block and apply most steps a second time.
                    break;
                }
            // Version 14 runs 17 steps, dropping CrashesMigration(6).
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
                        migration.migrate(database);
                    }
                    break;
                }
            // Version 15 runs 16 steps, starting at SessionSyncHelper(7).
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
                        migration.migrate(database);
                    }
                    break;
                }
            // Version 17 runs 15 steps, starting at SessionStore(7). From this case down, the
            // loops call onConfigure rather than migrate.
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
            // Version 18 runs 14 steps, starting at WebViewTracesMigration(7).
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
            // Version 19 runs 13 steps, starting at UiTracesMigration(6).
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
            // Version 20 runs 12 steps, starting a new round at CrashesMigration(7).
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
            // Version 21 runs 11 steps.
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
            // Version 22 runs 10 steps, starting at SessionSyncHelper(8).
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
            // Version 23 runs 9 steps.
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
            // Version 24 runs 8 steps.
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
            // Version 25 runs 7 steps, starting at UiTracesMigration(7).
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
            // Version 26 runs 6 steps, starting a round at CrashesMigration(8).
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
            // Version 27 runs 5 steps.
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
            // Version 28 runs 4 steps: the round-9 SessionSyncHelper, SessionStore and
            // WebViewTracesMigration steps, then UiTracesMigration(8).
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
            // Version 29 runs 3 steps.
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
            // Version 30 runs the last two steps.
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
            case 31:
                // Version 31 has a single step, so it is called directly without an array. It is
                // the same UiTracesMigration(8) that every longer list here ends with.
                new UiTracesMigration(8).onConfigure(database);
                break;
            default:
                // Covers 13, 16 and every value outside 12 to 31.
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    // Same as runMigrationsUpTo31 with one more step, plus the column additions for version 32.
    public static void runMigrationsUpTo32(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every list here, including those for 12, 14 and 15, calls onConfigure. The chain ends
        // with CrashesMigration(9), so version 31 runs UiTracesMigration(8) and
        // CrashesMigration(9), and version 32 runs four ALTER statements instead of a step.
        switch (oldVersion) {
            case 12:
                {
                    // From version 12 all 19 steps run.
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9), new SessionStore(9), new WebViewTracesMigration(9), new UiTracesMigration(8), new CrashesMigration(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    for (SqliteCallback migration : migrations) {
                        // Steps run in array order on the same database. An exception from one
                        // stops the rest.
                        migration.onConfigure(database);
                    }
                    break;
                }
            // Version 14 runs 18 steps, dropping CrashesMigration(6).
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
            // Version 15 runs 17 steps.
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
            // Version 17 runs 16 steps, from SessionStore(7).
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
            // Version 19 runs 14 steps, from UiTracesMigration(6).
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
            // Version 21 runs 12 steps, from BugsMigration(7).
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
            // Version 24 runs 9 steps, from WebViewTracesMigration(8).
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
            // Version 27 runs 6 steps, from BugsMigration(8).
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
            // Version 30 runs 3 steps: WebViewTracesMigration(9), UiTracesMigration(8) and
            // CrashesMigration(9).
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
            // Version 31 runs the last two steps of the chain.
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
            case 32:
                // Adds client_side_error_code and grpc_method_name to both network log tables.
                // Existing rows read 0 for the INTEGER column because of its DEFAULT, and NULL for
                // the TEXT column.
                b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT");
                break;
            default:
                // Covers 13, 16 and every value outside 12 to 32.
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Scales value by the ratio of two spans: value / (this.last − this.first) × (other.last −
     * other.first), rounded by CoreUtilsKt.roundFloatToInt. With this = 0..10, value 5 and other =
     * 0..100 the result is 50. With other = 10..110 it is still 50, because the result is measured
     * from zero and not from other.first. The arithmetic is in float, so very large spans lose
     * precision before rounding.
     */
    public static final int mapValueBetweenRanges(IntProgression _this, int value, IntProgression other) {
        return CoreUtilsKt.roundFloatToInt((value / (float) (_this.getLast() - _this.getFirst())) * (other.getLast() - other.getFirst()));
    }

    /** groupItemsByKey under the name some callers use. */
    public static final ArrayList<List<Prerequisite>> getPrerequisiteGroups(UnitDetailDb _this) {
        // Returns the new list that groupItemsByKey builds; nothing is cached between calls.
        return groupItemsByKey(_this);
    }

    /**
     * Groups a unit's prerequisites by rule_set and returns the groups in the order each rule set
     * first appears. Example: items with rule_set 2, null, 2, 1 give keys 2, 0, 1 and groups
     * [[first, third], [second], [fourth]]. When both source lists are null, the result is an
     * empty list.
     */
    public static final ArrayList<List<Prerequisite>> groupItemsByKey(UnitDetailDb _this) {
        Intrinsics.checkNotNullParameter(_this, "<this>");
        List list = _this.getPrerequisiteItems();
        // A null primary list is treated as empty, so the rule-set fallback below also covers the
        // null case.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The fallback is used only when the primary list is empty; the two lists are never
        // merged. A non-empty primary list hides every rule-set item.
        if (list.isEmpty()) {
            List list2 = _this.getPrerequisiteRuleSetItems();
            list = list2 != null ? list2 : EmptyList.INSTANCE;
        }
        // LinkedHashMap keeps keys in insertion order, which makes the output follow first
        // appearance rather than numeric rule-set order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object element : list) {
            Prerequisite prerequisiteEntity = (Prerequisite) element;
            Integer num = prerequisiteEntity.getRule_set();
            // A null rule_set counts as rule set 0, so those items share a group with items whose
            // rule_set is 0.
            int iIntValue = num != null ? num.intValue() : 0;
            List existing = (List) linkedHashMap.get(iIntValue);
            // Each addition copies the current group into a new mutable list, appends to the copy
            // and stores it back. A group of n items is rebuilt n − 1 times, and no earlier list
            // object is changed.
            List list3 = existing != null ? CollectionsKt.toMutableList((Collection) existing) : new ArrayList();
            list3.add(prerequisiteEntity);
            linkedHashMap.put(iIntValue, list3);
        }
        // Only the lists are returned; the rule-set numbers are dropped, so callers get groups by
        // position, not by key.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add((List) entry.getValue());
        }
        return arrayList;
    }

    /**
     * migrate treats this as the version it upgrades to. Changing it moves both the accepted range
     * and the SessionStore argument computed from it.
     */
    private static final int CURRENT_VERSION = 35;
    /**
     * Lowest oldVersion that migrate steps through instead of sending straight to
     * migrateDestructively.
     */
    private static final int MIN_STEP_VERSION = 12;

    /**
     * Versions 12 through 34 run applyMigrationsUpTo and then SessionStore(10).onConfigure.
     * Version 35 runs only that SessionStore step, and any other value goes to
     * migrateDestructively. Example: from 30, applyMigrationsUpTo runs WebViewTracesMigration(9),
     * UiTracesMigration(8), CrashesMigration(9), BugsMigration(9) and SessionSyncHelper(10), and
     * then SessionStore(10) follows.
     */
    public static void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Versions 13 and 16 pass this range check but have no case in applyMigrationsUpTo. They
        // take its destructive default and then still receive the SessionStore(10) step.
        if (oldVersion >= MIN_STEP_VERSION && oldVersion <= CURRENT_VERSION - 1) {
            applyMigrationsUpTo(database, oldVersion, newVersion);
            // CURRENT_VERSION − 25 is 10, so this is the SessionStore step that follows
            // SessionSyncHelper(10), the last step of the chain.
            new SessionStore(CURRENT_VERSION - 25).onConfigure(database);
        } else if (oldVersion == CURRENT_VERSION) {
            new SessionStore(CURRENT_VERSION - 25).onConfigure(database);
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Calls onConfigure on each step of the longest chain in this class: 21 steps from
     * CrashesMigration(6) to SessionSyncHelper(10), written out per case instead of as arrays.
     * Version 12 runs all 21, 14 runs 20 and 15 runs 19, and from 17 upward each version runs one
     * fewer, so 34 runs only SessionSyncHelper(10).
     */
    public static void applyMigrationsUpTo(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // The chain repeats rounds of CrashesMigration, BugsMigration, SessionSyncHelper,
            // SessionStore, WebViewTracesMigration, UiTracesMigration. In each round the middle
            // four carry a number one higher than the first two, and UiTracesMigration carries one
            // lower.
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
                // break keeps version 12 from falling into the version-14 statements, which would
                // run twenty of the steps twice.
                break;

            // Version 14 runs 20 steps, dropping only CrashesMigration(6).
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

            // Version 15 runs 19 steps, starting at SessionSyncHelper(7).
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

            // Version 17 runs 18 steps, starting at SessionStore(7).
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

            // Version 18 runs 17 steps, starting at WebViewTracesMigration(7).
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

            // Version 19 runs 16 steps, starting at UiTracesMigration(6).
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

            // Version 20 runs 15 steps, starting the round at CrashesMigration(7).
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

            // Version 22 runs 13 steps, starting at SessionSyncHelper(8).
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

            // Version 24 runs 11 steps.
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

            // Version 26 runs 9 steps, starting the round at CrashesMigration(8).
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

            // Version 28 runs 7 steps.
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

            // Version 30 runs 5 steps, the same five listed in the migrate example.
            case 30:
                new WebViewTracesMigration(9).onConfigure(database);
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Version 31 runs 4 steps.
            case 31:
                new UiTracesMigration(8).onConfigure(database);
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Version 32 runs 3 steps.
            case 32:
                new CrashesMigration(9).onConfigure(database);
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Version 33 runs BugsMigration(9) and SessionSyncHelper(10).
            case 33:
                new BugsMigration(9).onConfigure(database);
                new SessionSyncHelper(10).onConfigure(database);
                break;

            // Version 34 needs only the final step of the chain.
            case 34:
                new SessionSyncHelper(10).onConfigure(database);
                break;

            default:
                // Covers 13, 16 and every value outside 12 to 34. The caller migrate still adds
                // SessionStore(10) afterwards for values 12 to 34.
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Same unrolled chain as applyMigrationsUpTo, but it stops at BugsMigration(9): version 12
     * runs 20 steps and 32 runs two. Version 33 runs no step; it checks bugs_table and drops it
     * when the table is empty or cannot be read. Versions 13, 16 and anything outside 12 to 33 go
     * to migrateDestructively.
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

            // Version 14 runs 19 steps, the version-12 list without CrashesMigration(6).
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

            // The counters restart at 1 in each case and number the steps only within that case.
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

            // Version 18 runs 16 steps.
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

            // Version 20 runs 14 steps, starting a round at CrashesMigration(7).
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

            // Version 23 runs 11 steps, starting at SessionStore(8).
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

            // Version 26 runs 8 steps, starting a round at CrashesMigration(8).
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

            // Version 29 runs 5 steps, starting at SessionStore(9).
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

            // Version 31 runs the last three steps.
            case 31:
                new UiTracesMigration(8).onConfigure(database); // 1
                new CrashesMigration(9).onConfigure(database); // 2
                new BugsMigration(9).onConfigure(database); // 3
                break;

            // Version 32 runs the last two steps, CrashesMigration(9) and BugsMigration(9).
            case 32:
                new CrashesMigration(9).onConfigure(database); // 1
                new BugsMigration(9).onConfigure(database); // 2
                break;

            case 33:
                // A null database skips the check entirely, and the method returns without
                // touching anything.
                if (database != null) {
                    // Drop the bugs table when it has no rows or cannot be read
                    try (Cursor cursor = database.query("bugs_table", null, null, null, null, null, null)) {
                        // A null cursor or a count of zero or less counts as empty. The DROP runs
                        // while the cursor is still open, and try-with-resources closes it
                        // afterwards.
                        if (cursor == null || cursor.getCount() <= 0) {
                            database.execSQL("DROP TABLE IF EXISTS bugs_table");
                        }
                    } catch (Exception e) {
                        // Any exception from the query or the count, such as a missing bugs_table,
                        // also leads to a drop. IF EXISTS makes this a no-op when the table is
                        // already gone. If the first DROP itself throws, this catch runs the same
                        // statement again.
                        database.execSQL("DROP TABLE IF EXISTS bugs_table");
                    }
                }
                break;

            default:
                // Covers 13, 16 and every value outside 12 to 33.
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }


    // Stepwise schema upgrades. Each step first replays the earlier steps when the old version lies
    // below its own, then applies its own changes; other versions go to the fallback.
    public static void addCrashLevelColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The range 12 to 35 is exactly what migrate handles, so the whole ladder always passes
        // through migrate first. Version 36 skips migrate and only adds the level column.
        if (12 <= oldVersion && oldVersion < 36) {
            // From 35, migrate runs only its SessionStore(10) step before the column work below.
            migrate(database, oldVersion, newVersion);
            // Throws for a null database. Later ladder steps instead skip their SQL when the
            // database is null.
            Intrinsics.checkNotNullParameter(database, "db");
            // hasColumn guards the ALTER. A crashes_table that already has level, for example one
            // created by applyLegacyMigrations case 29, is left alone instead of failing on a
            // duplicate column.
            if (!ViewHierarchyUtils.hasColumn(database, "crashes_table", "level")) {
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                ContentValues contentValues = new ContentValues();
                // Backfill: rows with handled = 1 get level 2, and all other rows keep NULL. The
                // update sits in the same branch that adds the column, so level values that
                // already exist are never overwritten.
                contentValues.put("level", (Integer) 2);
                database.update("crashes_table", contentValues, "handled = ?", new String[]{"1"});
            }
        } else if (oldVersion == 36) {
            Intrinsics.checkNotNullParameter(database, "db");
            if (!ViewHierarchyUtils.hasColumn(database, "crashes_table", "level")) {
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("level", (Integer) 2);
                database.update("crashes_table", contentValues2, "handled = ?", new String[]{"1"});
            }
        } else {
            // Values below 12 and above 36 end here.
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 36 run addCrashLevelColumn first, then four ALTERs that add uuid to the three
     * crash tables and core_session_version to apm_session_table. Version 37 runs only the four
     * ALTERs, and any other value falls back.
     */
    public static void addUuidColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 37) {
            addCrashLevelColumn(database, oldVersion, newVersion);
            // For 12 to 36 a null database never reaches this check, because addCrashLevelColumn
            // has already thrown for it. The check matters only in the version-37 branch.
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE ndk_crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                // Every existing apm_session_table row reads 'V2' for core_session_version. The
                // three uuid columns read NULL.
                database.execSQL("ALTER TABLE apm_session_table ADD COLUMN core_session_version  TEXT DEFAULT 'V2'");
            }
        } else if (oldVersion == 37) {
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE ndk_crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE apm_session_table ADD COLUMN core_session_version  TEXT DEFAULT 'V2'");
            }
        } else {
            // Values below 12 and above 37 end here.
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 37 run addUuidColumns first; 38 only adds the column. As in
     * addCrashLevelColumn, hasColumn guards the ALTER, so network_logs gains user_modified at most
     * once.
     */
    public static void addUserModifiedColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 38) {
            addUuidColumns(database, oldVersion, newVersion);
            // Throws for a null database, the same way addCrashLevelColumn does.
            Intrinsics.checkNotNullParameter(database, "db");
            // Existing network_logs rows read 0 for user_modified. migrateAndDropLogTables later
            // drops the whole network_logs table for databases stepping past 45.
            if (!ViewHierarchyUtils.hasColumn(database, "network_logs", "user_modified")) {
                database.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
            }
        } else if (oldVersion == 38) {
            Intrinsics.checkNotNullParameter(database, "db");
            if (!ViewHierarchyUtils.hasColumn(database, "network_logs", "user_modified")) {
                database.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 38 run addUserModifiedColumn first; 39 only runs the SQL below. It creates
     * the fragment span table and its events table and adds two counters to apm_session_meta_data.
     */
    public static void addFragmentSpanTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 39) {
            addUserModifiedColumn(database, oldVersion, newVersion);
            if (database != null) {
                // With foreign keys enforced, a fragment row goes with its apm_session_table
                // session, and an event row goes with its fragment. IF NOT EXISTS leaves tables
                // that already exist untouched.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                // Both counters start at 0 for every existing metadata row.
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_total_count INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_dropped_count INTEGER DEFAULT 0");
            }
        } else if (oldVersion == 39) {
            if (database != null) {
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_total_count INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN fragment_spans_dropped_count INTEGER DEFAULT 0");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 39 run addFragmentSpanTables first; 40 runs only the step. This ladder step
     * has no inline SQL: it is WebViewTracesMigration(6).onConfigure, run after everything below
     * it.
     */
    public static void applySixthStep(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 40) {
            addFragmentSpanTables(database, oldVersion, newVersion);
            // The step receives whatever database reached this method, including null. This method
            // has no null guard of its own.
            new WebViewTracesMigration(6).onConfigure(database);
        } else if (oldVersion == 40) {
            new WebViewTracesMigration(6).onConfigure(database);
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 40 run applySixthStep first; 41 only adds the columns. The statements add
     * network_latency_spans as TEXT to both network log tables.
     */
    public static void addNetworkLatencySpanColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 41) {
            applySixthStep(database, oldVersion, newVersion);
            if (database != null) {
                // Existing rows in both tables read NULL for network_latency_spans. The dangling
                // table is altered first, but neither statement depends on the other.
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT");
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT");
            }
        } else if (oldVersion == 41) {
            if (database != null) {
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT");
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 41 run addNetworkLatencySpanColumns first; 42 only runs the SQL below. It
     * creates apm_compose_spans and adds two counters to apm_session_meta_data.
     */
    public static void addComposeSpanTable(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 42) {
            addNetworkLatencySpanColumns(database, oldVersion, newVersion);
            if (database != null) {
                // Compose span rows go with their apm_session_table session when foreign keys are
                // enforced.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                // Both counters start at 0 for every existing metadata row.
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0");
            }
        } else if (oldVersion == 42) {
            if (database != null) {
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0");
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Versions 12 to 42 run addComposeSpanTable first; 43 only adds the columns. All four ALTERs
     * are handed to b0_2.C in a single call.
     */
    public static void addExternalTraceColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 43) {
            addComposeSpanTable(database, oldVersion, newVersion);
            if (database != null) {
                // Adds external_trace_id and external_trace_start_time_millis to apm_network_log
                // and to dangling_apm_network_log. Existing rows read NULL for all four.
                b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ", "ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ", "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ", "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
            }
        } else if (oldVersion == 43) {
            if (database != null) {
                b0_2.C(database, "ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ", "ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ", "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ", "ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Runs a 13-step chain from CrashesMigration(6) to CrashesMigration(8), calling onConfigure on
     * each step. Version 26 adds threads_details to crashes_table instead. Unlike the other array
     * methods, the branches return rather than break, with the same effect.
     */
    public static void applyMigrationSteps(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Declared once and reassigned per case; only one case runs per call.
        SqliteCallback[] sqliteCallbackArr;
        switch (oldVersion) {
            case 12:
                // From version 12 all 13 steps run.
                sqliteCallbackArr = new SqliteCallback[]{new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    break;
                }
                for (SqliteCallback sqliteCallback : sqliteCallbackArr) {
                    sqliteCallback.onConfigure(database);
                }
                return;
            // 13 and 16 share the default label with every unlisted value, so all of them reach
            // migrateDestructively.
            case 13:
            case 16:
            default:
                migrateDestructively(database, oldVersion, newVersion);
                return;
            // Version 14 runs 12 steps, dropping CrashesMigration(6).
            case 14:
                sqliteCallbackArr = new SqliteCallback[]{new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback2 : sqliteCallbackArr) {
                    sqliteCallback2.onConfigure(database);
                }
                return;
            case 15:
                sqliteCallbackArr = new SqliteCallback[]{new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback3 : sqliteCallbackArr) {
                    sqliteCallback3.onConfigure(database);
                }
                return;
            case 17:
                sqliteCallbackArr = new SqliteCallback[]{new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback4 : sqliteCallbackArr) {
                    sqliteCallback4.onConfigure(database);
                }
                return;
            case 18:
                sqliteCallbackArr = new SqliteCallback[]{new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback5 : sqliteCallbackArr) {
                    sqliteCallback5.onConfigure(database);
                }
                return;
            // Version 19 runs 8 steps, starting at UiTracesMigration(6).
            case 19:
                sqliteCallbackArr = new SqliteCallback[]{new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback6 : sqliteCallbackArr) {
                    sqliteCallback6.onConfigure(database);
                }
                return;
            case 20:
                sqliteCallbackArr = new SqliteCallback[]{new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback7 : sqliteCallbackArr) {
                    sqliteCallback7.onConfigure(database);
                }
                return;
            case 21:
                sqliteCallbackArr = new SqliteCallback[]{new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback8 : sqliteCallbackArr) {
                    sqliteCallback8.onConfigure(database);
                }
                return;
            case 22:
                sqliteCallbackArr = new SqliteCallback[]{new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback9 : sqliteCallbackArr) {
                    sqliteCallback9.onConfigure(database);
                }
                return;
            case 23:
                sqliteCallbackArr = new SqliteCallback[]{new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback10 : sqliteCallbackArr) {
                    sqliteCallback10.onConfigure(database);
                }
                return;
            // Version 24 runs 3 steps: WebViewTracesMigration(8), UiTracesMigration(7) and
            // CrashesMigration(8).
            case 24:
                sqliteCallbackArr = new SqliteCallback[]{new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback11 : sqliteCallbackArr) {
                    sqliteCallback11.onConfigure(database);
                }
                return;
            case 25:
                sqliteCallbackArr = new SqliteCallback[]{new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    return;
                }
                for (SqliteCallback sqliteCallback12 : sqliteCallbackArr) {
                    sqliteCallback12.onConfigure(database);
                }
                return;
            case 26:
                // Existing crash rows read NULL for threads_details.
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                return;
        }
    }

    /**
     * Versions 12 to 43 run addExternalTraceColumns first; 44 only adds the column. It adds
     * session_id to surveys_table.
     */
    public static void addSurveySessionId(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 44) {
            addExternalTraceColumns(database, oldVersion, newVersion);
            if (database != null) {
                // Existing surveys read NULL for session_id.
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ");
            }
        } else if (oldVersion == 44) {
            if (database != null) {
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN session_id  TEXT  DEFAULT   NULL ");
            }
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Runs a 14-step chain ending at BugsMigration(8), calling onConfigure on each step. Version
     * 27 creates the two network-trace attribute tables instead, and every unlisted version falls
     * back.
     */
    public static void applyStepMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 12:
                // From version 12 all 14 steps run.
                SqliteCallback[] migrations12 = {
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations12.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration12 : migrations12) {
                        migration12.onConfigure(database);
                    }
                }
                break;
            // Version 14 runs 13 steps.
            case 14:
                SqliteCallback[] migrations14 = {
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations14.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration14 : migrations14) {
                        migration14.onConfigure(database);
                    }
                }
                break;
            case 15:
                SqliteCallback[] migrations15 = {
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations15.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration15 : migrations15) {
                        migration15.onConfigure(database);
                    }
                }
                break;
            // Version 17 runs 11 steps, starting at SessionStore(7).
            case 17:
                SqliteCallback[] migrations17 = {
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations17.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration17 : migrations17) {
                        migration17.onConfigure(database);
                    }
                }
                break;
            case 18:
                SqliteCallback[] migrations18 = {
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations18.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration18 : migrations18) {
                        migration18.onConfigure(database);
                    }
                }
                break;
            case 19:
                SqliteCallback[] migrations19 = {
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations19.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration19 : migrations19) {
                        migration19.onConfigure(database);
                    }
                }
                break;
            // Version 20 runs 8 steps, starting a round at CrashesMigration(7).
            case 20:
                SqliteCallback[] migrations20 = {
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations20.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration20 : migrations20) {
                        migration20.onConfigure(database);
                    }
                }
                break;
            case 21:
                SqliteCallback[] migrations21 = {
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations21.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration21 : migrations21) {
                        migration21.onConfigure(database);
                    }
                }
                break;
            case 22:
                SqliteCallback[] migrations22 = {
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations22.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration22 : migrations22) {
                        migration22.onConfigure(database);
                    }
                }
                break;
            case 23:
                SqliteCallback[] migrations23 = {
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations23.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration23 : migrations23) {
                        migration23.onConfigure(database);
                    }
                }
                break;
            case 24:
                SqliteCallback[] migrations24 = {
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations24.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration24 : migrations24) {
                        migration24.onConfigure(database);
                    }
                }
                break;
            // Version 25 runs 3 steps: UiTracesMigration(7), CrashesMigration(8) and
            // BugsMigration(8).
            case 25:
                SqliteCallback[] migrations25 = {
                        new UiTracesMigration(7),
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations25.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration25 : migrations25) {
                        migration25.onConfigure(database);
                    }
                }
                break;
            case 26:
                SqliteCallback[] migrations26 = {
                        new CrashesMigration(8),
                        new BugsMigration(8)
                };
                if (migrations26.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration26 : migrations26) {
                        migration26.onConfigure(database);
                    }
                }
                break;
            case 27:
                // With foreign keys enforced, an attribute row goes with its apm_network_log
                // entry, keyed by log_id. IF NOT EXISTS leaves an existing table untouched.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "trace_id INTEGER," +
                                "attribute_key TEXT," +
                                "attribute_value TEXT," +
                                "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES " +
                                "apm_network_log(log_id) ON DELETE CASCADE )"
                );
                // Mirrors the table above, but its rows point at dangling_apm_network_log(log_id).
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( " +
                                "attribute_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "trace_id INTEGER," +
                                "attribute_key TEXT," +
                                "attribute_value TEXT," +
                                "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES " +
                                "dangling_apm_network_log(log_id) ON DELETE CASCADE )"
                );
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * The shortest array chain in the class: CrashesMigration(6), BugsMigration(6),
     * SessionSyncHelper(7), each run with onConfigure. Version 12 runs all three and 14 runs the
     * last two. No version in this method runs inline SQL.
     */
    public static void applyPartialMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
            // Loops run in array order; an exception from a step stops the rest.
            case 12:
                migrations = new SqliteCallback[]{
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 14:
                migrations = new SqliteCallback[]{
                        new BugsMigration(6),
                        new SessionSyncHelper(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            // Version 15 has only one step here, so it runs directly without an array. Removing
            // this case would send 15 to the destructive default.
            case 15:
                new SessionSyncHelper(7).onConfigure(database);
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Runs a five-step chain ending at WebViewTracesMigration(7), calling onConfigure on each
     * step. Version 12 runs five steps, 14 four, 15 three and 17 two. Version 18 rebuilds
     * session_table with a fixed column set.
     */
    public static void applyEarlySessionMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
            // The array variable is shared by all cases and reassigned in each one.
            case 12:
                migrations = new SqliteCallback[]{
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 14:
                migrations = new SqliteCallback[]{
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 15:
                migrations = new SqliteCallback[]{
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            // Version 17 runs SessionStore(7) and WebViewTracesMigration(7).
            case 17:
                migrations = new SqliteCallback[]{
                        new SessionStore(7),
                        new WebViewTracesMigration(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 18:
                // Must list the columns in the same order as the CREATE below. The INSERT names no
                // target columns, so values are placed by position. Adding a column to one list
                // and not the other either shifts later values into the wrong columns or makes the
                // INSERT fail on a count mismatch.
                String sessionColumns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys," +
                        "user_attributes_keys,user_email,uuid,user_name,os,app_token,device," +
                        "sdk_version,app_version,crash_reporting_enabled,users_page_enabled," +
                        "sync_status";
                // Rebuild by copy: create the temp table, copy the 18 listed columns, drop the old
                // table, then rename the temp table. Any session_table column not in the list, and
                // any index or constraint on the old table, is gone afterwards. The new session_id
                // has no PRIMARY KEY.
                b0_2.C(
                        database,
                        "CREATE TABLE IF NOT EXISTS session_table_temp ( " +
                                "session_id TEXT," +
                                "started_at INTEGER," +
                                "duration INTEGER," +
                                "user_events TEXT," +
                                "user_attributes TEXT," +
                                "user_events_keys TEXT," +
                                "user_attributes_keys TEXT," +
                                "user_email TEXT," +
                                "uuid TEXT," +
                                "user_name TEXT," +
                                "os TEXT," +
                                "app_token TEXT," +
                                "device TEXT," +
                                "sdk_version TEXT," +
                                "app_version TEXT," +
                                "crash_reporting_enabled INTEGER," +
                                "users_page_enabled INTEGER," +
                                "sync_status INTEGER )",
                        "INSERT INTO session_table_temp SELECT " + sessionColumns + " FROM session_table",
                        "DROP TABLE IF EXISTS session_table",
                        "ALTER TABLE session_table_temp RENAME TO session_table"
                );
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                // Covers 13, 16 and every value outside 12 to 18.
                break;
        }
    }

    /**
     * Runs a six-step chain ending at UiTracesMigration(6), calling onConfigure on each step.
     * Version 19 runs the same session_table rebuild that applyEarlySessionMigrations gives
     * version 18.
     */
    public static void applyLateSessionMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
            case 12:
                migrations = new SqliteCallback[]{
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 14:
                migrations = new SqliteCallback[]{
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 15:
                migrations = new SqliteCallback[]{
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 17:
                migrations = new SqliteCallback[]{
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            // Version 18 runs WebViewTracesMigration(7) and UiTracesMigration(6).
            case 18:
                migrations = new SqliteCallback[]{
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 19:
                // The same positional rule applies here: this column string and the CREATE order
                // below must stay aligned, because the INSERT has no target column list.
                String sessionColumns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys," +
                        "user_attributes_keys,user_email,uuid,user_name,os,app_token,device," +
                        "sdk_version,app_version,crash_reporting_enabled,users_page_enabled," +
                        "sync_status";
                // Old rows survive only through the INSERT. If that statement fails and the DROP
                // still runs, the session data is lost.
                b0_2.C(
                        database,
                        "CREATE TABLE IF NOT EXISTS session_table_temp ( " +
                                "session_id TEXT," +
                                "started_at INTEGER," +
                                "duration INTEGER," +
                                "user_events TEXT," +
                                "user_attributes TEXT," +
                                "user_events_keys TEXT," +
                                "user_attributes_keys TEXT," +
                                "user_email TEXT," +
                                "uuid TEXT," +
                                "user_name TEXT," +
                                "os TEXT," +
                                "app_token TEXT," +
                                "device TEXT," +
                                "sdk_version TEXT," +
                                "app_version TEXT," +
                                "crash_reporting_enabled INTEGER," +
                                "users_page_enabled INTEGER," +
                                "sync_status INTEGER )",
                        "INSERT INTO session_table_temp SELECT " + sessionColumns + " FROM session_table",
                        "DROP TABLE IF EXISTS session_table",
                        "ALTER TABLE session_table_temp RENAME TO session_table"
                );
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Runs a four-step chain ending at SessionStore(7), calling onConfigure on each step. Version
     * 17 runs that last step on its own, without an array.
     */
    public static void applyLateMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
            case 12:
                migrations = new SqliteCallback[]{
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 14:
                migrations = new SqliteCallback[]{
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 15:
                migrations = new SqliteCallback[]{
                        new SessionSyncHelper(7),
                        new SessionStore(7)
                };
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                break;
            case 17:
                // Version 17's single step is the same SessionStore(7) that ends the longer lists.
                new SessionStore(7).onConfigure(database);
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Versions 12 to 44 run addSurveySessionId first and then drop both log tables; 45 only drops
     * them; every other value falls back. The condition is written inverted, so the recursive path
     * is the else branch.
     */
    public static void migrateAndDropLogTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 44) {
            if (oldVersion == 45) {
                if (database != null) {
                    // DROP TABLE IF EXISTS makes each drop a no-op when the table is already gone.
                    // Every row in both log tables is lost.
                    database.execSQL("DROP TABLE IF EXISTS network_logs");
                    database.execSQL("DROP TABLE IF EXISTS instabug_logs");
                }
            } else {
                migrateDestructively(database, oldVersion, newVersion);
            }
        } else {
            // Recursion runs before the drops, so the steps below still see network_logs,
            // including the user_modified step.
            addSurveySessionId(database, oldVersion, newVersion);
            if (database != null) {
                database.execSQL("DROP TABLE IF EXISTS network_logs");
                database.execSQL("DROP TABLE IF EXISTS instabug_logs");
            }
        }
    }

    /**
     * Reads attr from the platform style android.R.style.Animation_Activity, not from the
     * context's theme, and returns the resource id stored there. Returns -1 when that style does
     * not set the attribute.
     */
    public static int getStyleResourceId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        // Index 0 is the only attribute requested; -1 is the value returned when it is unset.
        int res = a.getResourceId(0, -1);
        // The TypedArray is recycled right after the single read, so nothing may keep using it
        // after this method returns.
        a.recycle();
        return res;
    }

    /**
     * Delegates to AndroidX DrawableCompat.setTint with the color int as given.
     */
    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }

    /**
     * Returns exactly two lowercase hex digits for a byte. The & 15 masks undo sign extension. For
     * (byte) 0xAF, which is −81, b >> 4 is −6 and −6 & 15 is 10, giving 'a'; b & 15 is 15, giving
     * 'f'; the result is "af". Zero gives "00".
     */
    public static final String toHexString(byte b) {
        // A new lookup array is built on every call.
        char[] DIGITS = "0123456789abcdef".toCharArray();
        char[] chars = {DIGITS[(b >> 4) & 15], DIGITS[b & 15]};
        return new String(chars);
    }

    /**
     * Re-steps a Kotlin IntRange with a positive step while keeping its direction. fromClosedRange
     * trims the end to the last reachable element: 1..10 with step 3 gives 1, 4, 7, 10, and with
     * step 4 gives 1, 5, 9.
     */
    public static IntProgression withStep(IntRange progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        // Steps of zero or below are rejected before anything is built; the message includes the
        // value given.
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // An IntRange always has step 1, so signedStep equals step here.
        int signedStep = progression.getStep() <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), signedStep);
    }

    /**
     * Builds a QuestionUpdateJson where list names fields to leave out: "id", "answers" and
     * "child_answers". A null list includes all three. Children are converted recursively with a
     * null list, so an exclusion applies only at the top level. Example: list = ["answers"] sets
     * id and child answers and never calls set_answers.
     */
    public static final QuestionUpdateJson toQuestionUpdateJson(ThemeSettingsSheetContent question, List list) {
        Intrinsics.checkNotNullParameter(question, "<this>");
        QuestionUpdateJson questionUpdateJson = new QuestionUpdateJson();
        // Matching is by exact string through contains; any other entries in list have no effect.
        if (list == null || !list.contains("id")) {
            questionUpdateJson.setId(question.getId());
        }
        ArrayList childAnswers = null;
        // When answers is included but the question has none, set_answers is still called, with
        // null.
        if (list == null || !list.contains("answers")) {
            QuestionAnswers answers = question.getAnswers();
            AnswersJson answersJson;
            if (answers != null) {
                answersJson = AnswerMappers.toAnswersJson(answers);
            } else {
                answersJson = null;
            }
            // answersJson is either null or an AnswersJson, so this expression always yields
            // answersJson itself.
            questionUpdateJson.set_answers(!(answersJson instanceof AnswersJson) ? null : answersJson);
        }
        // When child_answers is included but getChildQuestions is null, setChildAnswers is still
        // called, with null.
        if (list == null || !list.contains("child_answers")) {
            Iterable children = question.getChildQuestions();
            if (children != null) {
                // Presized from the collection size when children is a Collection, and 10
                // otherwise.
                ArrayList childJsons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (ThemeSettingsSheetContent child : (Iterable<ThemeSettingsSheetContent>) children) {
                    // Each child is converted with all fields and in its own order. Its own
                    // children are converted the same way, to any depth.
                    childJsons.add(toQuestionUpdateJson(child, null));
                }
                // childJsons is copied into a second ArrayList, so the stored list is not the one
                // filled in the loop.
                childAnswers = new ArrayList(childJsons);
            }
            questionUpdateJson.setChildAnswers(childAnswers);
        }
        return questionUpdateJson;
    }


    /**
     * Step-wise upgrades of the SQLite schema, each bringing the database from an older version
     * to the version in the method's name, plus a few small helpers.
     */
    /**
     * Brings a database at version i1 to 47. For i1 from 12 to 45, migrateAndDropLogTables runs first
     * and then this step; 46 gets only this step; any other value goes to migrateDestructively.
     * A null database skips the SQL here, but the recursive call is still made.
     */
    public static void migrateToVersion47(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 45) {
            migrateAndDropLogTables(database, i1, i2);
            if (database != null) {
                // Web view trace rows link to apm_ui_traces through ui_trace_id and go with their
                // trace when foreign keys are enforced. IF NOT EXISTS leaves an existing table in
                // place.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
                // StringBuilder only assembles fixed text. Both counters start at 0 for every
                // existing metadata row.
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_total_count").append("  INTEGER  DEFAULT  0").toString());
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_dropped_count").append("  INTEGER  DEFAULT  0").toString());
            }
        } else if (i1 == 46) {
            // Version 46 runs the same three statements without the recursion.
            if (database != null) {
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );");
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_total_count").append("  INTEGER  DEFAULT  0").toString());
                database.execSQL(new StringBuilder("ALTER TABLE apm_session_meta_data ADD COLUMN ")
                        .append("web_view_traces_dropped_count").append("  INTEGER  DEFAULT  0").toString());
            }
        } else {
            // Values below 12 and above 46 end here.
            migrateDestructively(database, i1, i2);
        }
    }

    /**
     * Brings a database at version i1 to 21. Only starting versions 12, 14, 15, 17, 18, 19 and 20
     * are handled. 13, 16 and every other value go to migrateDestructively.
     */
    public static void migrateToVersion21(SQLiteDatabase database, int i1, int i2) {
        // One counter serves every case. Only one case runs per call, so starting it at 0 here is
        // enough.
        int index = 0;
        switch (i1) {
            case 12:
                {
                    // Seven steps, CrashesMigration(6) through CrashesMigration(7), each run with
                    // migrate rather than onConfigure.
                    SqliteCallback[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
                            new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7)};
                    if (steps.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    int length = steps.length;
                    // Index-based loop, equivalent to a for-each over steps, in array order.
                    for (; index < length; index++) {
                        steps[index].migrate(database);
                    }
                    break;
                }
            case 14:
                {
                    SqliteCallback[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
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
                    SqliteCallback[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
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
                    // Version 19 runs UiTracesMigration(6) and CrashesMigration(7).
                    SqliteCallback[] steps = {new UiTracesMigration(6), new CrashesMigration(7)};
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
                    // Version 20 runs no step classes. It removes all crash and bug rows and
                    // empties the attachment directory, logging each stage under the same core tag
                    // migrateDestructively uses.
                    AccessUtils.log("IBG-Core", "migration 20_21");
                    // When f_2.c() yields null the case ends here, before the DELETEs and before
                    // the directory cleanup, so nothing is removed.
                    if (com.instabug.library.f_2.c() == null) {
                        break;
                    }
                    // A null database skips only the DELETEs; the directory cleanup below still
                    // runs.
                    if (database != null) {
                        AccessUtils.log("IBG-Core", "clearBugsAndCrashesTables");
                        // DELETE keeps both tables and their columns and removes every row.
                        // Crashes are cleared before bugs, but neither statement depends on the
                        // other.
                        database.execSQL("DELETE FROM crashes_table");
                        database.execSQL("DELETE FROM bugs_table");
                    }
                    // f_2.c() is read a second time here instead of reusing the value checked
                    // above.
                    Context context = com.instabug.library.f_2.c();
                    AccessUtils.log("IBG-Core", "clearInstabugAttachmentDirectory started");
                    // The attachment directory comes from CoreUtilsKt for this context.
                    File file = CoreUtilsKt.getAttachmentDirectory(context);
                    // No directory means nothing to clear, and the "finished" log line is skipped.
                    if (file == null) {
                        break;
                    }
                    // Only the directory's contents are removed by this call; the directory itself
                    // is passed in, not deleted by name here.
                    CoreUtilsKt.deleteDirectoryContents(file);
                    AccessUtils.log("IBG-Core", "clearInstabugAttachmentDirectory finished");
                    break;
                }
            default:
                // Covers 13, 16, 21 and above, and anything below 12.
                migrateDestructively(database, i1, i2);
                break;
        }
    }

    /** Range from {@code start} up to, but not including, {@code end}. */
    public static IntRange until(int start, int end) {
        // For end = Integer.MIN_VALUE, end − 1 would wrap to Integer.MAX_VALUE and give a huge
        // range, so the empty range is returned instead. Example: until(2, 5) is 2..4, and
        // until(5, 5) is 5..4, which is empty.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        // start greater than end − 1 yields an empty IntRange, not an exception.
        return new IntRange(start, end - 1);
    }

    /**
     * Brings a database at version i1 to 22. For 12 through 19, each array is the matching
     * version-21 array with BugsMigration(7) appended. 20 runs CrashesMigration(7) and
     * BugsMigration(7) without the clearing done in migrateToVersion21. 21 gets only the
     * anrs_table create. 13, 16 and other values go to migrateDestructively.
     */
    public static void migrateToVersion22(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    // Eight steps, each run with migrate.
                    SqliteCallback[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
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
                    SqliteCallback[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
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
                    SqliteCallback[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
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
                    // Version 19 runs three steps: UiTracesMigration(6), CrashesMigration(7) and
                    // BugsMigration(7).
                    SqliteCallback[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7)};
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
                    // Version 20 goes straight to the two step classes, with no f_2.c() check and
                    // no attachment cleanup.
                    SqliteCallback[] steps = {new CrashesMigration(7), new BugsMigration(7)};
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
                // Creates anrs_table with its full later definition, including long_message,
                // anr_version, early_anr and uuid. IF NOT EXISTS leaves an existing anrs_table
                // untouched, so an older table keeps its older columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)");
                break;
            default:
                migrateDestructively(database, i1, i2);
                break;
        }
    }

    /** Copies the report's console log and file attachments over. */
    public static final void applyReport(ReportState state, Report report) {
        // The list below is sized from the report's console log but only receives entries from the
        // loop that follows.
        ArrayList consoleLog = report.consoleLog;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consoleLog, 10));
        Iterator iterator = consoleLog.iterator();
        // entries of the report's console log cannot be converted, so a non-empty log fails here
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        // Reached only with an empty console log, so list is empty and this step only ensures
        // state.consoleLog is non-null afterwards. An existing list is kept and reused.
        List list1 = state.consoleLog;
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        list1.addAll(list);
        state.consoleLog = list1;
        HashMap fileAttachments = report.fileAttachments;
        // Each file attachment becomes one FileAttachmentTask, built from its Uri key and String
        // value and passed to ApiCallRunner.runCall under a fixed call name. The entries stay in
        // report.fileAttachments.
        for (Map.Entry entry : (Set<Map.Entry>) fileAttachments.entrySet()) {
            Uri key = (Uri) entry.getKey();
            String value = (String) entry.getValue();
            // One call per map entry, in HashMap iteration order, which has no defined order.
            ApiCallRunner.runCall("Instabug.addFileAttachment", new FileAttachmentTask(key, 12, value));
        }
    }

    /**
     * Brings a database at version i1 to 23. For 12 through 20, each array is the version-22 array
     * with SessionSyncHelper(8) appended. 21 runs BugsMigration(7) and SessionSyncHelper(8)
     * without the anrs_table create. 22 gets only the surveys_table rebuild, and other values go
     * to migrateDestructively.
     */
    public static void migrateToVersion23(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    // Nine steps, each run with migrate.
                    SqliteCallback[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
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
                    SqliteCallback[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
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
                    SqliteCallback[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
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
                    SqliteCallback[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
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
                    SqliteCallback[] steps = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8)};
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
                    // Version 21 runs BugsMigration(7) and SessionSyncHelper(8).
                    SqliteCallback[] steps = {new BugsMigration(7), new SessionSyncHelper(8)};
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
                // Rebuild by copy for surveys_table. The INSERT names both column lists, so they
                // need only agree with each other, not with the CREATE. in_app_rating is left out
                // of the copy and reads 0 for every survey carried over. Every copied column,
                // including isLocalized, supportedLocales and currentLocale, must already exist in
                // the old table or the SELECT fails.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
                        "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table",
                        "DROP TABLE IF EXISTS surveys_table", "ALTER TABLE surveys_table_temp RENAME TO surveys_table");
                break;
            // Covers 13, 16, 23 and above, and anything below 12.
            default:
                migrateDestructively(database, i1, i2);
                break;
        }
    }

    /**
     * Versions 12 to 46 run migrateToVersion47 first; 47 only adds the column; anything else falls
     * back. It adds v2_session_sent to session_table.
     */
    public static void migrateToVersion48(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 46) {
            migrateToVersion47(database, i1, i2);
            if (database != null) {
                // Existing session rows read 1 for v2_session_sent, and so do new rows that leave
                // the column out.
                database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1");
            }
        } else if (i1 == 47) {
            if (database != null) {
                database.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1");
            }
        } else {
            migrateDestructively(database, i1, i2);
        }
    }

    /**
     * Brings a database at version i1 to 24. For 12 through 21, each array is the version-23 array
     * with SessionStore(8) appended. 22 runs SessionSyncHelper(8) and SessionStore(8) without the
     * surveys_table rebuild. 23 only creates experiments_table, and other values go to
     * migrateDestructively.
     */
    public static void migrateToVersion24(SQLiteDatabase database, int i1, int i2) {
        int index = 0;
        switch (i1) {
            case 12:
                {
                    // Ten steps, each run with migrate.
                    SqliteCallback[] steps = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7),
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
                    SqliteCallback[] steps = {new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionSyncHelper(7), new SessionStore(7),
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
                    SqliteCallback[] steps = {new SessionStore(7), new WebViewTracesMigration(7),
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
                    SqliteCallback[] steps = {new WebViewTracesMigration(7), new UiTracesMigration(6),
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
                    SqliteCallback[] steps = {new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7),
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
                    SqliteCallback[] steps = {new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8),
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
                    SqliteCallback[] steps = {new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8)};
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
                    // Version 22 runs SessionSyncHelper(8) and SessionStore(8).
                    SqliteCallback[] steps = {new SessionSyncHelper(8), new SessionStore(8)};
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
                // AUTOINCREMENT makes SQLite track the highest id in sqlite_sequence, so an id is
                // never reused after its row is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
                break;
            default:
                migrateDestructively(database, i1, i2);
                break;
        }
    }

    /**
     * Versions 12 to 47 run migrateToVersion48 first; 48 only adds the columns. It adds
     * anr_version and early_anr to anrs_table.
     */
    public static void migrateToVersion49(SQLiteDatabase database, int i1, int i2) {
        if (i1 >= 12 && i1 <= 47) {
            migrateToVersion48(database, i1, i2);
            if (database != null) {
                // Existing ANR rows read "v1" for anr_version.
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
            }
            // Separate guard for the second ALTER, on the same database value. Existing rows read
            // 0 for early_anr.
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
            migrateDestructively(database, i1, i2);
        }
    }

    /**
     * Static schema helpers. Each migration method takes the stored oldVersion, brings the tables
     * forward from it, and passes versions it does not handle to migrateDestructively.
     */
    // Runs the remaining table steps for the old version; version 24 adds the usage column and rebuilds the ANR table.
    public static void addSessionUsageAndAnrMessageColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Counter shared by every case. Only one case runs per call.
        int index = 0;
        switch (oldVersion) {
            case 12:
                {
                    // Eleven steps, from CrashesMigration(6) to WebViewTracesMigration(8), each
                    // run with migrate.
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
                    // Version 19 runs 6 steps, starting at UiTracesMigration(6).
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
                    // Version 23 runs SessionStore(8) and WebViewTracesMigration(8).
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
                // Adds production_usage to session_table, then rebuilds anrs_table with six copied
                // columns. long_message is new in the temp table and reads "" for copied rows. Any
                // other column in the old anrs_table is lost.
                b0_2.C(database, "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                        "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                        "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                        "DROP TABLE IF EXISTS anrs_table");
                // Between the DROP above and this rename, no table named anrs_table exists, so the
                // two must stay in this order. If the b0_2.C call throws, the rename is never
                // reached.
                database.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table");
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    // Runs the remaining table steps for the old version; version 28 adds the survey dismissible flag.
    public static void addSurveyDismissibleColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Counter used only by the index-based loops in cases 17 through 27.
        int index = 0;
        switch (oldVersion) {
            case 12:
                {
                    // Fifteen steps ending at SessionSyncHelper(9). Versions 12, 14 and 15 call
                    // onConfigure on their steps, while 17 through 27 call migrate.
                    SqliteCallback[] migrations = {new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6),
                            new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8),
                            new BugsMigration(8), new SessionSyncHelper(9)};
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
                            new SessionSyncHelper(9)};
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
                            new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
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
                            new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8), new BugsMigration(8), new SessionSyncHelper(9)};
                    if (migrations.length == 0) {
                        b0_2.B(database);
                        break;
                    }
                    // From this case down the loops are index-based and call migrate.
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
                    // Version 27 runs BugsMigration(8) and SessionSyncHelper(9).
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
                // isDismissible defaults to 1, so every existing survey reads as dismissible.
                database.execSQL("ALTER TABLE surveys_table ADD COLUMN isDismissible BOOLEAN DEFAULT 1");
                break;
            default:
                // Covers 13, 16, 29 and above, and anything below 12.
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    public static void createApmFlowTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Versions 12 to 48 first go through migrateToVersion49 with the same versions and then add the
        // flow tables. Version 49 adds only the tables. Anything below 12 or above 49 goes to
        // migrateDestructively.
        if (oldVersion >= 12 && oldVersion <= 48) {
            migrateToVersion49(database, oldVersion, newVersion);
            if (database != null) {
                // With foreign keys enforced, deleting an apm_session_table row removes its flows,
                // and deleting a flow removes its attributes. Both new counters start at 0 for
                // existing metadata rows.
                b0_2.C(database,
                        "CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT  0 ,first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
                        "CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
                        "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
                        "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0");
                // Both returns end the method inside the 12 to 48 branch, so the version-49 code
                // below runs only for 49.
                return;
            }
            return;
        }
        if (oldVersion != 49) {
            migrateDestructively(database, oldVersion, newVersion);
            return;
        }
        // Same four statements as above, without the recursion.
        if (database != null) {
            b0_2.C(database,
                    "CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,name TEXT,start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT  0 ,first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,is_ended BOOLEAN DEFAULT  0 , CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id) REFERENCES apm_session_table(session_id)  ON DELETE CASCADE  )",
                    "CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id) REFERENCES apm_flow(id)  ON DELETE CASCADE  )",
                    "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_total_count  INTEGER  DEFAULT  0",
                    "ALTER TABLE apm_session_meta_data ADD COLUMN apm_flow_dropped_count  INTEGER  DEFAULT  0");
        }
    }

    /**
     * TRUE gives 1 and FALSE gives 0. A null argument throws NullPointerException at the first
     * equals call. Any non-null Boolean matches one of the two branches, because equals compares
     * values, not identity.
     */
    public static final int booleanToInt(Boolean value) {
        if (value.equals(Boolean.TRUE)) {
            return 1;
        }
        if (value.equals(Boolean.FALSE)) {
            return 0;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static void addW3cTraceColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Same shape one version on. Versions 12 to 49 chain through createApmFlowTables, 50 adds
        // only the columns, and others go to migrateDestructively. From 30, for example, it runs
        // migrateToVersion49, then the flow tables, then these columns.
        if (oldVersion >= 12 && oldVersion <= 49) {
            createApmFlowTables(database, oldVersion, newVersion);
            if (database != null) {
                // Ten new columns in total, five per network log table: the capture flag, pid,
                // timestamp, and generated and captured trace ids. They are split across two
                // b0_2.C calls and two execSQL calls. The split does not follow table boundaries;
                // the second batch mixes one apm_network_log column with three dangling ones.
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
        // Values below 12 and above 50 end here.
        if (oldVersion != 50) {
            migrateDestructively(database, oldVersion, newVersion);
            return;
        }
        // Version 50 adds the same ten columns without the recursion. Every column defaults to
        // NULL, so existing rows read NULL.
        if (database != null) {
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


    /*
     * Migrations Database class
     */
    public static Method reflectedMethod;

    /*
     * Applies the step migrations needed to upgrade from the given version
     */
    public static void runMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Runs a 12-step chain from CrashesMigration(6) to UiTracesMigration(7), calling
        // onConfigure on each step. Version 25 creates ndk_crashes_table instead. 13, 16 and
        // unlisted values fall back.
        switch (oldVersion) {
            case 12: {
                // From version 12 all twelve steps run.
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new CrashesMigration(6),
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 14: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new BugsMigration(6),
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 15: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new SessionSyncHelper(7),
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 17: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new SessionStore(7),
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 18: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new WebViewTracesMigration(7),
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 19: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new UiTracesMigration(6),
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 20: {
                // Version 20 runs 6 steps, starting the round at CrashesMigration(7).
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new CrashesMigration(7),
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 21: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new BugsMigration(7),
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 22: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new SessionSyncHelper(8),
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 23: {
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new SessionStore(8),
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 24: {
                // Version 24 runs WebViewTracesMigration(8) and UiTracesMigration(7).
                SqliteCallback[] migrations = new SqliteCallback[]{
                        new WebViewTracesMigration(8),
                        new UiTracesMigration(7)};
                if (migrations.length == 0) {
                    b0_2.B(database);
                } else {
                    for (SqliteCallback migration : migrations) {
                        migration.onConfigure(database);
                    }
                }
                return;
            }
            case 25:
                // session_id is the PRIMARY KEY, so the table holds at most one native crash row
                // per session. sync_state starts at 0 and uuid at NULL. IF NOT EXISTS keeps an
                // existing table as it is.
                database.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
            default:
                // Covers 13, 16, 26 and above, and anything below 12.
                migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Common fallback for every unhandled version in this class. It logs both versions and then
     * runs UiTracesMigration(5).migrate. Example: migrate(db, 11, 35) logs "Did not migrate from
     * v11 to v35" followed by the fallback note. newVersion is used only in that message.
     */
    public static void migrateDestructively(SQLiteDatabase database, int oldVersion, int newVersion) {
        AccessUtils.log("IBG-Core", "Did not migrate from v" + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
        // Runs with whatever database the caller passed, including null. Nothing here checks it
        // first.
        new UiTracesMigration(5).migrate(database);
    }

    /**
     * Sets the color on three kinds of background: a ShapeDrawable through its Paint, and a
     * GradientDrawable or ColorDrawable through setColor. A null view, a null background or any
     * other drawable type is left unchanged.
     */
    public static void tintBackground(View view, int color) {
        if (view != null) {
            Drawable background = view.getBackground();
            // The instanceof checks are exclusive, so exactly one branch, or none, runs.
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(color);
            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(color);
            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(color);
            }
        }
    }

    /**
     * Returns a on a tie. For every pair the result equals Math.max(a, b).
     */
    public static long maxOf(long a, long b) {
        return a < b ? b : a;
    }

    /**
     * Returns null here rather than an empty object, so callers of this base implementation must
     * handle null.
     */
    public JSONObject toJson() {
        return null;
    }

    /**
     * Subclasses supply the body. It receives a ShapePath and two float coordinates.
     */
    public abstract void applyShadow(ShapePath path, float x, float y);
}
