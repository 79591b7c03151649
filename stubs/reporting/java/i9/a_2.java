/* Stand-in for part of the embedded reporting library's core: a reader of a cursor's rows (declared nowhere in the tree; see README "Stand-ins"):
 * g gives the rows as items (app.rx4.CrashReportHelper reads APM web view traces). */
package i9;

import android.database.Cursor;

import java.util.ArrayList;

public interface a_2 {
    ArrayList g(Cursor cursor);
}
