/* Stand-in for the reporting library's display helper (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): dp to pixels by the context's display density. */
package display;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
