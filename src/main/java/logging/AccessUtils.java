package logging;

import android.util.Log;

/**
 * The reporting library's own log lines, written to logcat under the caller's tag (IBG-Core,
 * IBG-BR, IBG-CR ...).
 */
public class AccessUtils {

    /** How the SDK writes its own log file (a logbuild.LoggingConfig), set up once by the SDK build step. */
    public static volatile Object loggingBuilder;

    protected AccessUtils() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** logInfo under the names io.realm.internal.b_2 calls. */
    public static void logWithTag(String tag, String message) {
        logInfo(tag, message);
    }

    public static void logInfoWithTag(String tag, String message) {
        logInfo(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void errorWithCause(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Records that the app called the named SDK API (verbose). */
    public static void logApiUsage(String tag, String apiName) {
        Log.v(tag, apiName);
    }

    /**
     * Whether a unit may be opened (app.chat.ChatEventDispatcher kind 8, for the unit page's current unit): a unit
     * marked hidden or not enabled may not; a missing flag counts as allowed.
     */
    public static boolean isAccessible(com.ixnolor.android.core.domain.entities.unit.CourseUnit unit) {
        return !Boolean.TRUE.equals(unit.isHidden()) && !Boolean.FALSE.equals(unit.getEnabled());
    }

    /**
     * Marks a file by renaming it to name in its own directory (the ANR migration marks a
     * session's trace file "trace-mig.txt"); false when the rename fails.
     */
    public static boolean markWith(java.io.File file, String name) {
        return file.renameTo(new java.io.File(file.getParentFile(), name));
    }
}
