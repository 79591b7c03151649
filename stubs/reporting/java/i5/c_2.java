/* Stand-in for part of the embedded reporting library's core: list view helpers (declared nowhere in the tree; see README "Stand-ins"). */
package i5;

import android.widget.ListView;

public final class c_2 {
    private c_2() {
    }

    /** Lays the list out again after its entries changed (app.continuation.DispatchTask's default kind). */
    public static void e(ListView listView) {
        listView.requestLayout();
    }
}
