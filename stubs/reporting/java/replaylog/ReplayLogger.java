/* Stand-in name for the session-replay log (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * app.storage.IbgLogger under the name app.dispatch.DispatchRunnable kind 9 calls it by. */
package replaylog;

import app.storage.IbgLogger;

public final class ReplayLogger {
    private ReplayLogger() {
    }

    public static void logVerbose(String message, String tag) {
        IbgLogger.verbose(message, tag);
    }
}
