/* Stand-in for part of the embedded reporting library's core: a record that gives its database row (declared nowhere in
 * the tree; see README "Stand-ins"). */
package values;

import android.content.ContentValues;

public interface ContentValuesSource {
    ContentValues toContentValues();
}
