/* Stand-in for part of the embedded reporting library's core: the reporting library's log and error statics (declared nowhere in the tree; see README "Stand-ins"). */
package E;

import android.support.v4.media.session.NonFatalReporter;

public final class c_2 {
    private c_2() {
    }

    /** Appends the error's message and reports it as a non-fatal with the given priority. */
    public static void D(Throwable error, StringBuilder message, Throwable cause, int priority) {
        message.append(error.getMessage());
        NonFatalReporter.report(message.toString(), priority, cause);
    }
}
