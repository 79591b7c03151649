/* Stand-in for the library's session start report (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * as every sending feature of this stand-in core it is off, and only logs the session it was told of. */
package sessionreporting;

public final class SessionReporter {
    private SessionReporter() {
    }

    public static void report(int sessionsCount, String sessionId) {
        logging.AccessUtils.logDebug("IBG-Core", "Session " + sessionId + " started (" + sessionsCount + " sessions)");
    }
}
