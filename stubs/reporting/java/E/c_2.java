/* Stand-in for part of the embedded reporting library's core: the reporting library's log and error statics (declared nowhere in the tree; see README "Stand-ins"). */
package E;

import android.support.v4.media.session.NonFatalReporter;

public final class c_2 {
    private static final c_2 SETTINGS = new c_2();

    /** i: the settings value a CrashReportHelper task yields (run_2); this stand-in sets none, so null. j: whether the SDK pauses on low disk storage (app.continuation.DispatchTask kind 12); off. */
    public volatile Object i;
    public volatile boolean j;

    private c_2() {
    }

    /** The one settings instance. */
    public static c_2 h() {
        return SETTINGS;
    }

    /** Appends the error's message and reports it as a non-fatal with the given priority. */
    public static void D(Throwable error, StringBuilder message, Throwable cause, int priority) {
        message.append(error.getMessage());
        NonFatalReporter.report(message.toString(), priority, cause);
    }

    /**
     * Appends the response code to message and logs it under tag; the next message starts with
     * next (the caller appends the body).
     */
    public static StringBuilder v(com.instabug.library.networkv2.RequestResponse response, StringBuilder message, String tag, String next) {
        message.append(response.getResponseCode());
        logging.AccessUtils.logDebug(tag, message.toString());
        return new StringBuilder(next);
    }

    /** Appends the error's message to message and logs it as an error under tag. */
    public static void C(String tag, StringBuilder message, Throwable error) {
        message.append(error.getMessage());
        logging.AccessUtils.logError(tag, message.toString(), error);
    }
}
