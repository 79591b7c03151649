/* Stand-in for the callbacks of a session-replay file upload (embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * Kind 2 is the logs upload (SwitchContinuation kind 1): once it went through, the logs file is dropped and the session goes on to
 * READY_FOR_SCREENSHOTS_SYNC, as when there is no logs file; a rate-limit error goes to the manager's rate limiter, any other failure
 * is logged and the session keeps its status for a later pass. */
package app.feedback;

import java.io.File;

import app.continuation.SessionFiles;
import app.continuation.SessionMetadata;
import app.continuation.SessionReplayManager;
import logging.AccessUtils;

public final class SessionUploadCallback implements network.RequestCallbacks<Object, Throwable> {
    public final SessionMetadata metadata;
    public final SessionReplayManager manager;
    public final SessionFiles files;
    public final int kind;

    public SessionUploadCallback(SessionMetadata metadata, SessionReplayManager manager, SessionFiles files, int kind) {
        this.metadata = metadata;
        this.manager = manager;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public void onSucceeded(Object response) {
        manager.metadataHandler.updateSyncStatus(metadata.uuid, "READY_FOR_SCREENSHOTS_SYNC");
        metadata.status = "READY_FOR_SCREENSHOTS_SYNC";
        File logsFile = files.getLogsCpFile();
        if (logsFile.exists()) {
            logsFile.delete();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        if (error != null && manager.rateLimiter.handleRateLimitError(error, metadata)) {
            return;
        }
        AccessUtils.logWarning("IBG-SR", "Failed to upload session logs: " + error);
    }
}
