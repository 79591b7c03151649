/* Stand-in for the embedded reporting library's log API class (declared nowhere in the tree; see README "Stand-ins"): only the
 * levels that a recorded log entry carries (app.logging.InstabugLogEntry.logLevel; HtmlMediaSourceTask records E and I). */
package com.instabug.library.logging;

public final class InstabugLog {

    private InstabugLog() {
    }

    /** Verbose, debug, info, error, warning, and "what a terrible failure". */
    public enum LogLevel {
        V, D, I, E, W, WTF
    }
}
