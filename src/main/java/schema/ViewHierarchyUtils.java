package schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Schema look-ups for the migrations.
 */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    /**
     * Whether table has a column of that name (reads the column names of an empty result).
     */
    public static boolean hasColumn(SQLiteDatabase database, String table, String column) {
        Cursor cursor = database.query(table, null, null, null, null, null, null, "0");
        try {
            return cursor.getColumnIndex(column) != -1;
        } finally {
            cursor.close();
        }
    }
}
