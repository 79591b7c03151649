/* Stand-in for the reporting library's session-replay settings snapshot (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.config.ListSync.getReplayConfig() gives it. */
package app.replayconfig;

public final class ReplayConfig {
    /** The SDK's app token (settings.ListSync). */
    public final String appToken;
    /** Whether dialog and bottom-sheet windows are captured too; nothing in the tree turns it on. */
    public boolean captureDialogs;

    public ReplayConfig(String appToken) {
        this.appToken = appToken;
    }
}
