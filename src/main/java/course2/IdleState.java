package course2;

import app.core.util.DownloadQueueCleaner;

/**
 * Stateless, with a single shared instance. Equality falls back to identity, so only this instance
 * matches.
 */
public final class IdleState extends DownloadQueueCleaner {
    public static final IdleState instance = new IdleState();
}
