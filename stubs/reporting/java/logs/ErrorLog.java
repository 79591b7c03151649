/* Stand-in for the bug-report library's outlined error log call (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): appends the error's message to message and logs it as an error under tag, as E.c_2.C does. */
package logs;

import logging.AccessUtils;

public final class ErrorLog {

    private ErrorLog() {
    }

    public static void logFailure(Throwable error, StringBuilder message, String tag) {
        message.append(error.getMessage());
        AccessUtils.logError(tag, message.toString(), error);
    }
}
