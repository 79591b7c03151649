package app.continuation;

/**
 * SessionsSyncTask under the name SessionSynchronizer implements.
 */
public interface SyncTask extends SessionsSyncTask {
}
