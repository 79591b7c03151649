/* Stand-in for the reporting library's core starter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 0
 * starts the core again with the app's context. The stand-in core has features off (com.instabug.library.y_2), so start does nothing. */
package starter;

import android.content.Context;

public final class ContextStarter {
    private ContextStarter() {
    }

    public static void start(Context context, int mode) {
    }
}
