package app.database.migration;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.View;

import app.data.BugsMigration;
import app.data.CrashesMigration;
import app.data.SessionStore;
import app.data.SessionSyncHelper;
import app.data.WebViewTracesMigration;
import database.SqliteCallback;
import io.realm.b0_2;
import java.lang.reflect.Method;

import logging.AccessUtils;

import org.json.JSONObject;

import app.bugs.ShadowPath;
import specs.MigrationSpec;
import support.Intrinsics;
import tracing.UiTracesMigration;
import wrappers.TintWrapper;
import wrappers.TintWrapperDrawable;

/*
 * Migrations Database class
 */
public abstract class DatabaseMigrations implements MigrationSpec {
    public static Method reflectedMethod;

    /*
     * Applies the step migrations needed to upgrade from the given version
     */
    public static void runMigrations(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Each case lists the steps from that version onward, and each later case is the tail of
        // the one before it. A new step must be appended to every list in the same order. Versions
        // with no case, such as 13, 16, anything below 12 and anything above 25, fall to the
        // destructive fallback.
        switch (oldVersion) {
            case 12: {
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
                        // Steps run in array order, so each one relies on the steps listed before
                        // it having already run on this database.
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
                // IF NOT EXISTS lets this step run again without failing when the table is already
                // there. New rows start with sync_state 0 and a null uuid.
                database.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
            default:
                // Reached for every oldVersion that has no explicit case, whatever newVersion is.
                migrateDestructively(database, oldVersion, newVersion);
        }
    }

    /**
     * Logs both versions and then applies UiTracesMigration(5), whichever versions were given.
     * newVersion appears only in the log message.
     */
    public static void migrateDestructively(SQLiteDatabase database, int oldVersion, int newVersion) {
        AccessUtils.log("IBG-Core", "Did not migrate from v" + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
        new UiTracesMigration(5).onConfigure(database);
    }

    /**
     * A null view, or a background of any other drawable type, is left unchanged. The existing
     * background drawable is recoloured in place, and no new background is set on the view.
     */
    public static void tintBackground(View view, int color) {
        if (view != null) {
            Drawable background = view.getBackground();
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
     * Compares length bytes, starting at startIndex in a and at otherStartIndex in b. A length of
     * 0 returns true without reading either array. An index past the end of either array throws
     * ArrayIndexOutOfBoundsException from the array access. Otherwise it returns false at the
     * first differing byte.
     */
    public static final boolean regionMatches(int startIndex, int otherStartIndex, int length, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < length; i++) {
            if (a[i + startIndex] != b[i + otherStartIndex]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR of two longs is negative exactly when either sign bit is set, so one test rejects
        // a negative offset or count. Comparing size - offset with byteCount avoids overflowing
        // offset + byteCount. For example, size 10 and offset 4 allow byteCount up to 6, so 7
        // throws. An offset equal to size with a byteCount of 0 passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * The drawable must be non-null, because clearColorFilter is called on it before any type
     * check.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        // From API 23 only the top-level filter is cleared. Below that, the filter is also cleared
        // on the drawables wrapped inside.
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            clearColorFilterRecursive(((InsetDrawable) drawable).getDrawable());
        } else if (drawable instanceof TintWrapper) {
            clearColorFilterRecursive(((TintWrapperDrawable) drawable).wrappedDrawable);
        } else if (drawable instanceof DrawableContainer) {
            // A container without constant state has no children to visit, so the walk stops
            // there. Null child slots are skipped below.
            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (drawableContainerState == null) {
                return;
            }
            int childCount = drawableContainerState.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Drawable child = drawableContainerState.getChild(i);
                if (child != null) {
                    clearColorFilterRecursive(child);
                }
            }
        }
    }

    public static long maxOf(long a, long b) {
        // When a equals b, a is returned.
        return a < b ? b : a;
    }

    public JSONObject toJson() {
        // Always returns null here, so callers must handle a null result.
        return null;
    }

    public abstract void applyShadow(ShadowPath path, float x, float y);
}
