/* Stand-in for the bug-report library's cursor readers (core database module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a column's value in the cursor's current row, by column name. */
package app.common;

import android.database.Cursor;

public final class CursorReaders {
    private CursorReaders() {
    }

    /** The column's text; a column the cursor lacks throws IllegalArgumentException. */
    public static String getStringColumnOrThrow(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLongColumn(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndex(column));
    }
}
