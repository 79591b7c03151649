package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One user's handle on the shared database from DatabaseManager.openDatabase(). close() gives the
 * handle back once; the database closes when no handle is open.
 */
public final class SQLiteDatabaseWrapper implements dbhandles.DbHandle, DbHandle {
    /** Actions queued until the database can run them (ActionRunnable kind 13 runs them, app.flags2.DatabaseAction). */
    public final java.util.ArrayList pendingActions = new java.util.ArrayList();

    private final DatabaseManager manager;
    public final SQLiteDatabase database;
    private boolean closed;

    SQLiteDatabaseWrapper(DatabaseManager manager, SQLiteDatabase database) {
        this.manager = manager;
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** execSQL under the name some callers use. */
    public void execSql(String sql) {
        execSQL(sql);
    }

    /** Null bind arguments run the statement as written. */
    public void execSQL(String sql, Object[] bindArgs) {
        if (bindArgs == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, bindArgs);
        }
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    /** The number of rows in table (SurveyUtils.saveUser checks the retention limit with it). */
    public long count(String table) {
        return android.database.DatabaseUtils.queryNumEntries(database, table);
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            manager.release();
        }
    }
}
