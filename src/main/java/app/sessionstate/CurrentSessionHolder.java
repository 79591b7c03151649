package app.sessionstate;

import app.core.util.DownloadQueueCleaner;

import sessionapi.CommonSession;

/**
 * The reporting session now running (app.continuation.SessionSynchronizer never marks it
 * evaluated): DownloadQueueCleaner.getCurrentSession(), null when none runs.
 */
public final class CurrentSessionHolder {
    public static final CurrentSessionHolder instance = new CurrentSessionHolder();

    private CurrentSessionHolder() {
    }

    public CommonSession getSession() {
        return DownloadQueueCleaner.getCurrentSession();
    }
}
