/*
 * Reads the non_fatal table back into NonFatal objects. getAll queries every row through the
 * inherited database helper, copies each cursor row into a new NonFatal by column name, and closes
 * the cursor before returning the list.
 */
package app.persistence;

import java.util.ArrayList;

import app.data2.CursorWrapper;
import app.nonfatal.NonFatal;
import app.nonfatal.cache.NonFatalStore;
import app.storage2.TaskHandler;

/**
 * The non-fatal cache's "non_fatal" table (NonFatalStore.nonFatals): its database helper, and
 * every stored non-fatal as ReportTask trims them.
 */
public class DatabaseHolder extends NonFatalStore.Table {

    public DatabaseHolder(TaskHandler database) {
        super(database);
    }

    /** Every row of the table, in the order the database returns them; empty when none can be read. */
    public ArrayList<NonFatal> getAll() {
        ArrayList<NonFatal> nonFatals = new ArrayList<>();
        // With no helper, or a query that yields no cursor, nothing is read and the empty list
        // comes back.
        CursorWrapper cursor = database != null ? database.query("non_fatal", null, null, null) : null;
        if (cursor == null) {
            return nonFatals;
        }
        try {
            while (cursor.moveToNext()) {
                NonFatal nonFatal = new NonFatal();
                // Columns are looked up by name, so a missing or renamed column makes
                // getColumnIndexOrThrow throw IllegalArgumentException instead of filling the
                // wrong field.
                nonFatal.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                nonFatal.exceptionType = cursor.getString(cursor.getColumnIndexOrThrow("exception_type"));
                nonFatal.declaringClass = cursor.getString(cursor.getColumnIndexOrThrow("declaring_class"));
                nonFatal.fileName = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
                nonFatal.methodName = cursor.getString(cursor.getColumnIndexOrThrow("method_name"));
                nonFatal.lineNumber = cursor.getInt(cursor.getColumnIndexOrThrow("line_number"));
                nonFatal.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                nonFatal.stackTrace = cursor.getString(cursor.getColumnIndexOrThrow("stackTrace"));
                nonFatal.priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
                nonFatals.add(nonFatal);
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws partway
            // through the loop.
            cursor.close();
        }
        return nonFatals;
    }
}
