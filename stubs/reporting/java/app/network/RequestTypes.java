/* Stand-in for the session-replay upload endpoints of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * ":session_id" is replaced by app.continuation.SessionReplayProperties.buildFileUploadRequest. */
package app.network;

public final class RequestTypes {
    /** The upload of a session's compressed logs file (SwitchContinuation kind 1). */
    public static final String SESSION_LOGS = "/sessions/:session_id/logs";
    /** The upload of a session's compressed screenshots file (app.dispatch.DispatchRunnable kind 2). */
    public static final String SESSION_SCREENSHOTS = "/sessions/:session_id/screenshots";

    private RequestTypes() {
    }
}
