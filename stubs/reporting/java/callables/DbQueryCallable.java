/* Stand-in for a surveys table read of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), run on the surveys-db executor. Kind 2 (ActionRunnable kind 12)
 * reads the stored copy of the survey of this id: null when there is none. */
package callables;

import android.database.Cursor;

import java.util.concurrent.Callable;

import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import surveys.SurveyCursorMapper;

public final class DbQueryCallable implements Callable<Object> {
    public final long id;
    public final int kind;

    public DbQueryCallable(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = database.query("surveys_table", null, "survey_id=? ", new String[]{String.valueOf(id)}, null)) {
            return cursor != null && cursor.moveToFirst() ? SurveyCursorMapper.fromCursor(cursor) : null;
        } finally {
            database.close();
        }
    }
}
