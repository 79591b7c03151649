/* Stand-in for the activity-name helper of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.access;

import android.app.Activity;

public final class AccessUtils {
    private AccessUtils() {
    }

    /** The activity's simple class name, as ActivityScreenTracker names screens. */
    public static String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    /** Logs a success line of an operation under tag. */
    public static void ON(String tag, String message) {
        logging.AccessUtils.debug(tag, message);
    }

    /** Logs an error line with its throwable under tag (the work is done by logging.AccessUtils). */
    public static void logException(String tag, String message, Throwable throwable) {
        logging.AccessUtils.logException(tag, message, throwable);
    }
}
