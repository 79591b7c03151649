/* Another name of the tree's exception log (app.exceptions.ExceptionLogs), as TaskRunnable reaches it (see README "Stand-ins"). */
package common;

import app.exceptions.ExceptionLogs;

public final class ListSync {

    private ListSync() {
    }

    /** Logs the exception under the tag: the message followed by the exception's own message. */
    public static void logException(Throwable throwable, StringBuilder message, String tag) {
        ExceptionLogs.logException(throwable, message, tag);
    }
}
