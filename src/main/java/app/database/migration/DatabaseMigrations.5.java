package app.database.migration;

import Hf.l_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson;

import content.QuestionAnswers;
import content.ThemeSettingsSheetContent;
import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import database.SqliteCallback;
import io.realm.b0_2;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import mapping.AnswerMappers;
import spec.MigrationSpec;
import strings.StringConcat;
import traces.UiTracesMigration;
import app.collections.n_2;

/**
 * Static helpers shared by the database layer. Each migration method picks its steps by oldVersion
 * and falls back to a destructive rebuild for versions it does not list.
 */
public abstract class DatabaseMigrations implements MigrationSpec {
    /**
     * Holds the reflected Drawable method once found. It is cleared if a call through it fails, so
     * later calls return false without retrying.
     */
    public static Method cachedMethod = null;
    /**
     * Set after the first lookup attempt whether it found the method or not, so the lookup runs at
     * most once per process.
     */
    public static boolean cachedMethodFailed = false;

    /**
     * Each case lists every step from that old version up to the current schema, in order. Each
     * later case's list is the one before it minus its first entry: 12 runs 14 steps, 14 runs 13,
     * and so on down to 26, which runs 2. Old versions with no case (below 12, 13, 16, above 27)
     * are rebuilt destructively.
     */
    public static void applyStepMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 12:
                // The order is part of the contract: for example CrashesMigration(7) must run
                // after UiTracesMigration(6) and before CrashesMigration(8). Reordering any list
                // changes the schema that later steps find.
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
                // Both attribute tables use IF NOT EXISTS, so running this again on a database
                // that already has them does nothing. The child rows follow their parent log row
                // on delete only while SQLite foreign keys are enabled on the connection.
                database.execSQL(
                        "CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "trace_id INTEGER," +
                                "attribute_key TEXT," +
                                "attribute_value TEXT," +
                                "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES " +
                                "apm_network_log(log_id) ON DELETE CASCADE )"
                );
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
            // Any version without a case loses its data here instead of being upgraded, so a new
            // schema version needs its own case.
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    public static void applyPartialMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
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
            // Version 15 needs no steps in this path, so it breaks out doing nothing. Removing
            // this empty case would send 15 to the destructive default.
            case 15:
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    public static void applyEarlySessionMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] migrations;
        switch (oldVersion) {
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
                // The columns here must match session_table_temp in count and order, since the
                // INSERT has no target column list and fills the temp table by position. Columns
                // of the old table not named here are dropped by the rebuild.
                String sessionColumns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys," +
                        "user_attributes_keys,user_email,uuid,user_name,os,app_token,device," +
                        "sdk_version,app_version,crash_reporting_enabled,users_page_enabled," +
                        "sync_status";
                // The old table is rebuilt through a temp table: create, copy, drop the old one,
                // then rename. The copy must finish before the drop, or the rows are lost.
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
            // Same rebuild as the version-18 case of applyEarlySessionMigrations, applied here at
            // 19. The column list and temp schema must stay in step with each other.
            case 19:
                String sessionColumns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys," +
                        "user_attributes_keys,user_email,uuid,user_name,os,app_token,device," +
                        "sdk_version,app_version,crash_reporting_enabled,users_page_enabled," +
                        "sync_status";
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
                // Version 17 has only one step here, so it runs directly without an array.
                new SessionStore(7).onConfigure(database);
                break;
            default:
                migrateDestructively(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Versions 12 to 44 first get addSurveySessionId and then lose the two log tables. 45 only
     * loses the tables. Every other version is rebuilt destructively.
     */
    public static void migrateAndDropLogTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < 12 || oldVersion > 44) {
            if (oldVersion == 45) {
                if (database != null) {
                    database.execSQL("DROP TABLE IF EXISTS network_logs");
                    database.execSQL("DROP TABLE IF EXISTS instabug_logs");
                }
            } else {
                migrateDestructively(database, oldVersion, newVersion);
            }
        } else {
            // The database is passed on as is, even if null. Only the DROP statements below are
            // guarded by the null check.
            addSurveySessionId(database, oldVersion, newVersion);
            if (database != null) {
                // IF EXISTS makes the drops harmless when the tables are already gone, so a
                // repeated upgrade does not fail.
                database.execSQL("DROP TABLE IF EXISTS network_logs");
                database.execSQL("DROP TABLE IF EXISTS instabug_logs");
            }
        }
    }

    /**
     * Returns -1 when the attribute has no resource in the Animation_Activity style.
     */
    public static int getStyleResourceId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int res = a.getResourceId(0, -1);
        // Recycled only after the id has been read. The TypedArray must not be used after this.
        a.recycle();
        return res;
    }

    /**
     * Returns true only when the direction was applied through the reflective call or by the
     * delegate on API 23 and above.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return I.b_2.b(drawable, layoutDirection);
        }
        // Older platforms: look up the hidden method once, then call it via reflection
        if (!cachedMethodFailed) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                cachedMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            // Set on success as well: from here on only cachedMethod decides whether the
            // reflective call is attempted.
            cachedMethodFailed = true;
        }
        Method method = cachedMethod;
        if (method != null) {
            try {
                method.invoke(drawable, Integer.valueOf(layoutDirection));
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                // Clearing the method means one failed invoke turns all later calls on older
                // platforms into a plain false.
                cachedMethod = null;
                return false;
            }
        }
        return false;
    }

    public static void setTint(Drawable drawable, int tint) {
        I.a_2.g(drawable, tint);
    }

    /**
     * Always returns two characters, high nibble first. The mask keeps each table index in 0..15
     * even for negative bytes: -1 gives indices 15 and 15, 0x3C gives 3 and 12.
     */
    public static final String toHexString(byte b) {
        char[] DIGITS = kh.b_2.a;
        char[] chars = {DIGITS[(b >> 4) & 15], DIGITS[b & 15]};
        return new String(chars);
    }

    /**
     * Builds eight nibble indices, most significant first, then skips the leading entries equal to
     * '0'. 255 gives indices 0,0,0,0,0,0,15,15, and only the last two are kept.
     */
    public static final String intToHexString(int value) {
        // Zero is returned directly, because otherwise all eight entries would be skipped.
        if (value == 0) {
            return "0";
        }
        char[] DIGITS = kh.b_2.a;
        // The shifts are arithmetic, but each index is masked to 0..15, so a negative value such
        // as -1 yields eight entries of index 15 and no leading entries are skipped.
        char[] chars = {DIGITS[(value >> 28) & 15], DIGITS[(value >> 24) & 15], DIGITS[(value >> 20) & 15], DIGITS[(value >> 16) & 15], DIGITS[(value >> 12) & 15], DIGITS[(value >> 8) & 15], DIGITS[(value >> 4) & 15], DIGITS[value & 15]};
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException(StringConcat.of("startIndex: ", start, ", endIndex: 8, size: 8"));
        }
        if (start > 8) {
            throw new IllegalArgumentException(StringConcat.of("startIndex: ", start, " > endIndex: 8"));
        }
        return new String(chars, start, 8 - start);
    }

    public static final boolean isNullableTypeMatch(String lower, String upper) {
        l_2.e(lower, "lower");
        l_2.e(upper, "upper");
        // && binds tighter than ||, so the middle test needs both the T check and the comparison
        // with lower + "?". The last test compares upper against "(" + lower + ")?".
        return lower.equals(Lg.w_2.W(upper, "?", "", false))
                || Lg.w_2.T(upper, "?", false) && l_2.a(lower.concat("?"), upper)
                || l_2.a("(" + lower + ")?", upper);
    }

    /**
     * Keeps a and b from the progression and replaces only the step. The sign of the step follows
     * progression.c.
     */
    public static Mf.a_2 withStep(Mf.c_2 progression, int step) {
        l_2.e(progression, "<this>");
        // Only positive steps are accepted; the direction comes from the progression, not from the
        // caller.
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // A c of zero counts as non-positive, so it produces a negative step: c = 0 with step 3
        // gives -3, and c = 1 with step 3 gives 3.
        int signedStep = progression.c <= 0 ? -step : step;
        return new Mf.a_2(progression.a, progression.b, signedStep);
    }

    /**
     * list names the fields to leave out. A null list writes every field. An excluded field is
     * never set on the result.
     */
    public static final QuestionUpdateJson toQuestionUpdateJson(ThemeSettingsSheetContent question, List list) {
        l_2.e(question, "<this>");
        QuestionUpdateJson questionUpdateJson = new QuestionUpdateJson();
        if (list == null || !list.contains("id")) {
            questionUpdateJson.id = question.getId();
        }
        ArrayList childAnswers = null;
        if (list == null || !list.contains("answers")) {
            QuestionAnswers answers = question.getAnswers();
            AnswersJson answersJson;
            if (answers != null) {
                answersJson = AnswerMappers.toAnswersJson(answers);
            } else {
                answersJson = null;
            }
            // When the question has no answers, answers is left null.
            questionUpdateJson.answers = !(answersJson instanceof AnswersJson) ? null : answersJson;
        }
        if (list == null || !list.contains("child_answers")) {
            Iterable children = question.getChildQuestions();
            if (children != null) {
                ArrayList childJsons = new ArrayList<>(n_2.U(children));
                for (ThemeSettingsSheetContent child : (Iterable<ThemeSettingsSheetContent>) children) {
                    // Children are always converted with a null list, so exclusions apply only to
                    // the top-level question and every nested field is written.
                    childJsons.add(toQuestionUpdateJson(child, null));
                }
                childAnswers = uf.l_2.L0(childJsons);
            }
            // When child answers are not excluded, the setter is still called with null if the
            // question has no child list.
            questionUpdateJson.setChildAnswers(childAnswers);
        }
        return questionUpdateJson;
    }

}
