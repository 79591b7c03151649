/* Stand-in for a merged handler class of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"), in the two roles
 * app.dispatch.DispatchRunnable uses it in:
 * - kind 2, the callbacks of a session's screenshots upload (DispatchRunnable kind 2; owner the session's metadata, target the session-replay
 *   manager, payload the session's files): once it went through, nothing is left to upload, so the session is marked SYNCED, its directory
 *   removed and its row deleted, as DispatchRunnable kind 2 does for a session without screenshots; a rate-limit error goes to the manager's
 *   rate limiter, any other failure is logged and the session keeps its status for a later pass (as app.feedback.SessionUploadCallback
 *   does for the logs upload);
 * - the APM web view traces' state handler (DispatchRunnable kind 10): owner the APM configuration provider, listeners the web view trace
 *   trackers it registered. */
package handlers;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import app.continuation.SessionFiles;
import app.continuation.SessionMetadata;
import app.continuation.SessionReplayManager;
import kotlin.io.FilesKt;
import logging.AccessUtils;

public final class MultiHandler implements network.RequestCallbacks<Object, Throwable> {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final Set listeners = new LinkedHashSet();

    public MultiHandler(Object owner, Object target, Object payload, int kind) {
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    /** The web view traces' state handler over the APM configuration provider. */
    public MultiHandler(Object owner) {
        this(owner, null, null, -1);
    }

    @Override
    public void onSucceeded(Object response) {
        if (kind != 2) {
            return;
        }
        SessionMetadata metadata = (SessionMetadata) owner;
        SessionReplayManager manager = (SessionReplayManager) target;
        manager.metadataHandler.updateStatus(metadata.uuid, "SYNCED");
        File directory = ((SessionFiles) payload).getSessionDirectory();
        if (directory.exists()) {
            FilesKt.deleteRecursively(directory);
        }
        manager.metadataHandler.delete(metadata.uuid);
    }

    @Override
    public void onFailed(Throwable error) {
        if (kind != 2) {
            return;
        }
        SessionMetadata metadata = (SessionMetadata) owner;
        if (error != null && ((SessionReplayManager) target).rateLimiter.handleRateLimitError(error, metadata)) {
            return;
        }
        AccessUtils.logWarning("IBG-SR", "Failed to upload session screenshots: " + error);
    }
}
