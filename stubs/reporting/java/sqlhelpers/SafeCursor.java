/* The reporting library's decoding cursor (app.data2.CursorWrapper, the full class) under the name app.config3.ApmConfigurator's database query uses (declared nowhere in the tree; see README "Stand-ins"). */
package sqlhelpers;

import android.database.Cursor;

public class SafeCursor extends app.data2.CursorWrapper {
    public SafeCursor(Cursor cursor) {
        super(cursor);
    }
}
