/* Stand-in for the compose-spans cache's row reader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): reads the cursor's rows into ComposeSpansCacheModel items. */
package mapping;

import android.database.Cursor;

import java.util.ArrayList;

public interface CursorMapper {
    ArrayList readComposableSpans(Cursor cursor);
}
