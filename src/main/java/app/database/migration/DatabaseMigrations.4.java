package app.database.migration;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import database.SqliteCallback;
import io.realm.b0_2;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.p_2;
import runtime.Intrinsics;
import schema.ViewHierarchyUtils;
import spec.MigrationSpec;
import text.StringsKt;
import traces.UiTracesMigration;

// Stepwise schema upgrades. Each step first replays the earlier steps when the old version lies
// below its own, then applies its own changes; other versions go to the fallback.
public abstract class DatabaseMigrations implements MigrationSpec {
    public static Method cachedMethod;

    public static void addCrashLevelColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Versions from 12 up to 35 first run the earlier upgrade through migrate, then add the
        // level column. Version 36 lacks only the column. Any other version takes the destructive
        // path, which includes versions below 12 and those above 36.
        if (12 <= oldVersion && oldVersion < 36) {
            migrate(database, oldVersion, newVersion);
            Intrinsics.checkNotNullParameter(database, "db");
            // The hasColumn check lets this step run again without failing. SQLite rejects ADD
            // COLUMN for a column that already exists.
            if (!ViewHierarchyUtils.hasColumn(database, "crashes_table", "level")) {
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                ContentValues contentValues = new ContentValues();
                // Existing rows with handled = 1 get level 2. All other rows keep the NULL
                // default.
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
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    public static void addUuidColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 37) {
            // Each step handles the version just below its own, so every change runs exactly once.
            // For example, with oldVersion 30 the chain descends to migrate and then applies the
            // level column, then the uuid columns, in ascending order. With oldVersion 36,
            // addCrashLevelColumn adds only the level column.
            addCrashLevelColumn(database, oldVersion, newVersion);
            if (database != null) {
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                database.execSQL("ALTER TABLE ndk_crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
                // The 'V2' default is written into every existing session row when the column is
                // added.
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
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    public static void addUserModifiedColumn(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 38) {
            addUuidColumns(database, oldVersion, newVersion);
            Intrinsics.checkNotNullParameter(database, "db");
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

    public static void addFragmentSpanTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 39) {
            addUserModifiedColumn(database, oldVersion, newVersion);
            if (database != null) {
                // Both tables use ON DELETE CASCADE. When foreign key enforcement is on, deleting
                // a session removes its fragment spans, and removing a span removes its events.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                // Existing metadata rows start both counters at 0 rather than NULL.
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

    public static void applySixthStep(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 40) {
            addFragmentSpanTables(database, oldVersion, newVersion);
            // This step's whole change is WebViewTracesMigration(6) applied through onConfigure.
            // Nothing else is altered at version 40.
            new WebViewTracesMigration(6).onConfigure(database);
        } else if (oldVersion == 40) {
            new WebViewTracesMigration(6).onConfigure(database);
        } else {
            migrateDestructively(database, oldVersion, newVersion);
        }
    }

    public static void addNetworkLatencySpanColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 41) {
            applySixthStep(database, oldVersion, newVersion);
            if (database != null) {
                // The network_latency_spans column has no default, so logs stored before the
                // upgrade read NULL. The same column goes on both network log tables.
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

    public static void addComposeSpanTable(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 42) {
            addNetworkLatencySpanColumns(database, oldVersion, newVersion);
            if (database != null) {
                // Compose spans cascade from apm_session_table the same way fragment spans do.
                database.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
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

    public static void addExternalTraceColumns(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 43) {
            addComposeSpanTable(database, oldVersion, newVersion);
            if (database != null) {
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

    // Backquotes keywords and names holding characters other than letters, digits and '_'.
    public static final String escapeIdentifier(Name name) {
        // The name is wrapped in backquotes when it is in p_2.a or holds any character that is not
        // a letter, digit or '_'. Otherwise it is returned unchanged. For example, "foo_1" stays
        // as it is and "foo-bar" becomes "`foo-bar`". Character.isLetterOrDigit accepts non-ASCII
        // letters, so those names stay unquoted.
        Intrinsics.checkNotNullParameter(name, "<this>");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "asString()");
        if (p_2.a.contains(asString)) {
            StringBuilder sb2 = new StringBuilder("`");
            String asString2 = name.asString();
            Intrinsics.checkNotNullExpressionValue(asString2, "asString()");
            sb2.append(asString2);
            sb2.append('`');
            return sb2.toString();
        }
        String asString3 = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString3, "asString()");
        for (int index = 0; index < asString3.length(); index++) {
            char charAt = asString3.charAt(index);
            if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                StringBuilder sb3 = new StringBuilder("`");
                String asString4 = name.asString();
                Intrinsics.checkNotNullExpressionValue(asString4, "asString()");
                sb3.append(asString4);
                sb3.append('`');
                return sb3.toString();
            }
        }
        String asString5 = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString5, "asString()");
        return asString5;
    }

    /**
     * Each element is cast to Name, and the escaped names are joined with '.'. For example, [a,
     * b-c] gives "a.`b-c`". Any element that is not a Name throws ClassCastException.
     */
    public static final String joinEscapedNames(List names) {
        StringBuilder builder = new StringBuilder();
        for (Object obj : names) {
            if (builder.length() > 0) {
                builder.append(".");
            }
            builder.append(escapeIdentifier((Name) obj));
        }
        String sb2 = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    /**
     * Both renderings must begin with their own prefix. The result is foldedPrefix followed by the
     * rest of lowerRendered, or null when either prefix is absent.
     */
    public static final String stripFoldedPrefix(String lowerRendered, String lowerPrefix, String upperRendered,
            String upperPrefix, String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerRendered, "lowerRendered");
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperRendered, "upperRendered");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        String concat;
        // Worked example: take lowerRendered "pA", lowerPrefix "p", upperRendered "qA",
        // upperPrefix "q" and foldedPrefix "r". The remainders are both "A", so the result is
        // "rA".
        if (StringsKt.startsWith(lowerRendered, lowerPrefix, false) && StringsKt.startsWith(upperRendered, upperPrefix, false)) {
            String substring = lowerRendered.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            String substring2 = upperRendered.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            concat = foldedPrefix.concat(substring);
            // When the remainders differ, the result is kept only if isNullableTypeMatch accepts
            // the pair, and then '!' is appended. For "pA" and "qB", the result is "rA!" if they
            // match and null otherwise. The remainder of lowerRendered is always the one kept.
            if (!substring.equals(substring2)) {
                if (!isNullableTypeMatch(substring, substring2)) {
                    concat = null;
                } else {
                    concat = concat + '!';
                }
            }
        } else {
            concat = null;
        }
        return concat;
    }

    public static void applyMigrationSteps(SQLiteDatabase database, int oldVersion, int newVersion) {
        SqliteCallback[] sqliteCallbackArr;
        // Old versions 12 to 26 each run a fixed list of callbacks. Each version's list is the
        // previous version's list without its first entry, so every version replays only the steps
        // it lacks. Versions 13 and 16 have no list, and neither does anything outside 12 to 26.
        // All of these go to the destructive path.
        switch (oldVersion) {
            case 12:
                // The callbacks run in array order on the same database. Order matters because a
                // later numbered migration of one table may expect an earlier one to have run.
                // Keep new entries in the same sequence in every case.
                sqliteCallbackArr = new SqliteCallback[]{new CrashesMigration(6), new BugsMigration(6), new SessionSyncHelper(7), new SessionStore(7), new WebViewTracesMigration(7), new UiTracesMigration(6), new CrashesMigration(7), new BugsMigration(7), new SessionSyncHelper(8), new SessionStore(8), new WebViewTracesMigration(8), new UiTracesMigration(7), new CrashesMigration(8)};
                if (sqliteCallbackArr.length == 0) {
                    b0_2.B(database);
                    break;
                }
                for (SqliteCallback sqliteCallback : sqliteCallbackArr) {
                    sqliteCallback.onConfigure(database);
                }
                return;
            case 13:
            case 16:
            default:
                // Versions 13 and 16 share the fallback with unknown versions. Adding a case for
                // either of them changes those upgrades from destructive to stepwise.
                migrateDestructively(database, oldVersion, newVersion);
                return;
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
                // Version 26 has no callback list. Its only change is the threads_details column,
                // added with no default, so existing crash rows get NULL.
                database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                return;
        }
    }

    public static void addSurveySessionId(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (12 <= oldVersion && oldVersion < 44) {
            // This is the highest step in the chain. For any version from 12 up to 43, calling it
            // runs every lower step in ascending order before adding surveys_table.session_id.
            // Version 44 gets only that column, and every other version takes the destructive
            // path.
            addExternalTraceColumns(database, oldVersion, newVersion);
            if (database != null) {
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
}
