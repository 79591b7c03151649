/* Stand-in for the crash database's query result (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the cursor, closed with it. */
package sqlite;

import android.database.Cursor;
import android.database.CursorWrapper;

public class QueryResult extends CursorWrapper {
    public final Cursor cursor;

    public QueryResult(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }
}
