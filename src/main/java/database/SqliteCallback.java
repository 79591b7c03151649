package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hook that receives a SQLiteDatabase so implementations can apply their configuration to it.
 */
public interface SqliteCallback {
    void onConfigure(SQLiteDatabase database);

    /** The same step under the name the schema chain calls it by. */
    default void migrate(SQLiteDatabase database) {
        onConfigure(database);
    }
}
