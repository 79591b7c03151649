/* Stand-in for the reporting library's cursor wrapper under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): a cursor over a query's rows. */
package v8;

import android.database.Cursor;
import android.database.CursorWrapper;

public class a_2 extends CursorWrapper {
    public a_2(Cursor cursor) {
        super(cursor);
    }
}
