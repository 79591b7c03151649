/* Stand-in name for the reporting library's open database (core of the embedded reporting library, declared nowhere in the tree under this name; see README "Stand-ins"): database.SQLiteDatabaseWrapper is the full class and implements this, with the calls io.realm.internal.b_2 makes on it. */
package dbhandles;

import android.content.ContentValues;
import android.database.Cursor;

public interface DbHandle {
    void execSQL(String sql);

    long insert(String table, ContentValues values);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy);

    void close();
}
