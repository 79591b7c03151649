package app.continuation;

/**
 * SessionsSyncTask under the name SessionSynchronizer implements.
 */
public interface SyncTask extends SessionsSyncTask, C9.g_2 {
}
