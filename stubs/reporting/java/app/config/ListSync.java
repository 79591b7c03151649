/* Stand-in for the reporting library's session-replay settings access (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.config;

import app.replayconfig.ReplayConfig;

public final class ListSync {
    private ListSync() {
    }

    /** The session-replay settings, with the SDK's current app token. */
    public static ReplayConfig getReplayConfig() {
        return new ReplayConfig(settings.ListSync.getSettings().getAppToken());
    }
}
