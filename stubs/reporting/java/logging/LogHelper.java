/* Stand-in for the bug-report library's outlined error log call under another name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): E.c_2.C holds it (append the error's message, log as an error under tag). */
package logging;

public final class LogHelper {

    private LogHelper() {
    }

    public static void logError(String tag, StringBuilder message, Throwable error) {
        E.c_2.C(tag, message, error);
    }
}
