package app.limits;

import app.continuation.SessionReplayProperties;

/**
 * Session replay's default limit, as app.continuation.SessionSynchronizer reads it: the default
 * number of logs kept per cooldown (SessionReplayProperties.maxLogs) [guess: which limit].
 */
public final class ReplayLimits {
    public static final int defaultLimit = (Integer) SessionReplayProperties.maxLogs.getSecond();

    private ReplayLimits() {
    }
}
