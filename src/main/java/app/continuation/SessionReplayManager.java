/*
 * Ties session-replay sessions to their stored metadata and files: it holds the network manager,
 * metadata store, file directory and configurations, plus a rate limiter for the session-replay
 * feature built in the constructor. deleteEmptySession removes a session from both the metadata
 * store and disk, and reset re-runs c, which calls a with "CORE" and a DispatchRunnable over this
 * manager.
 */
package app.continuation;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.limitation.RateLimitedFeature;

import app.anr.AnrSessionLambda;
import app.dispatch.DispatchRunnable;
import app.ratelimit.FeatureLimits;
import app.ratelimit.RateLimitHandler;
import app.storage.IbgLogger;
import config.ReplayConfigurations;
import kotlin.jvm.internal.Intrinsics;

public final class SessionReplayManager extends com.instabug.library.i {
    public final NetworkManager networkManager;
    public final SessionMetadataStore metadataHandler;
    public final SessionReplayDirectory filesDirectory;
    public final ReplayConfigurations configurations;
    public final RateLimitHandler rateLimiter;

    public SessionReplayManager(NetworkManager networkManager, SessionMetadataStore metadataStore, SessionReplayDirectory sessionReplayDirectory, ReplayConfigurations replayConfigurations) {
        RateLimitedFeature rateLimitedFeature = RateLimitedFeature.SESSION_REPLAY;
        // The rate limiter is built from the session-replay feature's limits and an
        // AnrSessionLambda over the directory and metadata store; it is created before the null
        // checks, so a null argument is still rejected, but only after this allocation.
        AnrSessionLambda anrSessionLambda = new AnrSessionLambda(sessionReplayDirectory, 1, metadataStore);
        Intrinsics.checkNotNullParameter(rateLimitedFeature, "feature");
        RateLimitHandler rateLimitHandler = new RateLimitHandler(new FeatureLimits(rateLimitedFeature), anrSessionLambda, rateLimitedFeature);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(metadataStore, "metadataHandler");
        Intrinsics.checkNotNullParameter(sessionReplayDirectory, "filesDirectory");
        Intrinsics.checkNotNullParameter(replayConfigurations, "configurations");
        this.networkManager = networkManager;
        this.metadataHandler = metadataStore;
        this.filesDirectory = sessionReplayDirectory;
        this.configurations = replayConfigurations;
        this.rateLimiter = rateLimitHandler;
    }

    @Override
    public final void c() {
        a("CORE", new DispatchRunnable(2, this));
    }

    /**
     * Starts the sync work again (c()): the session-replay manager calls it once a new session's
     * row is in and once ended sessions are marked ready for sync.
     */
    public final void reset() {
        c();
    }

    public final void deleteEmptySession(SessionMetadata sessionMetadata) {
        IbgLogger.log(3, "No logs or screenshots found for session " + sessionMetadata.uuid + ", deleting...", null);
        String str = sessionMetadata.uuid;
        // The metadata row is removed first and synchronously; the file operation for the uuid is
        // only queued on the directory executor and its FutureTask is dropped, so this method
        // returns before the files are gone. The metadata argument must be non-null.
        this.metadataHandler.deleteSession(str);
        this.filesDirectory.submitTask(new SessionFileOperation(str, 0));
    }
}
