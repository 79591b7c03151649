/* Stand-in for the APM screen lists and error log of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.logging;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class InstabugLog {
    public static final Set<String> primaryScreens = new CopyOnWriteArraySet<>();
    public static final Set<String> secondaryScreens = new CopyOnWriteArraySet<>();

    private InstabugLog() {
    }

    public static void logError(String message, String tag, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
