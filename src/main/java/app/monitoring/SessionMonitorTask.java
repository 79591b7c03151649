/*
 * Runs one of three monitor actions, picked by mode. Mode 0 ends the session and, while replay is
 * available, resets the directory, queues a store task and clears the logging controller's state.
 * Mode 1 queues a cleanse of the data store, and any other mode clears the session and stops
 * monitoring.
 */
package app.monitoring;

import app.storage.IbgLogger;
import app.tasks.DeferredTask;

/**
 * Handles the end of a session, the cleansing of monitoring data and the
 * disabling of session replay for the monitor.
 */
public final class SessionMonitorTask implements Runnable {

    public final int mode;
    public final SessionReplayMonitor monitor;

    public SessionMonitorTask(SessionReplayMonitor monitor, int mode) {
        this.mode = mode;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    SessionReplayMonitor monitor = this.monitor;
                    IbgLogger.log("[Monitoring] Session ended", "IBG-SR");
                    // Cleared even when unavailable, so a later switch to available does not
                    // restart the ended session, because ConfigurationUpdateTask only restarts
                    // when a session id is set.
                    monitor.sessionId = null;
                    if (monitor.available) {
                        DeleteSessionTask directoryProvider = monitor.directoryProvider;
                        directoryProvider.sessionId = null;
                        monitor.currentDirectory = directoryProvider.createDirectory();
                        MonitoringStore dataStore = monitor.dataStore;
                        DeferredTask task = new DeferredTask(9, dataStore);
                        dataStore.executor.b("sr-monitoring-store-exec", task);
                        ProxyMediator loggingMonitor = monitor.loggingMonitor;
                        IbgLogger.log("[Monitoring] Shutting down logging controller", "IBG-SR");
                        loggingMonitor.currentState = null;
                    }
                    return;
                }
            case 1:
                {
                    IbgLogger.log("[Monitoring] Cleansing monitoring data", "IBG-SR");
                    MonitoringStore dataStore = this.monitor.dataStore;
                    // Type 1 is the cleanse pass, which keeps the store's current directory.
                    DataStoreTask task = new DataStoreTask(dataStore, 1);
                    dataStore.executor.c("sr-monitoring-store-exec", task);
                    return;
                }
            default:
                {
                    IbgLogger.log("[Monitoring] SR got disabled", "IBG-SR");
                    // Cleared before stopping, for the same reason as in mode 0; stopMonitoring
                    // rethrows any failure out of run.
                    this.monitor.sessionId = null;
                    this.monitor.stopMonitoring();
                    return;
                }
        }
    }
}
