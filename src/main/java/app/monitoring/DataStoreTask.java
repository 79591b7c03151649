/*
 * Runs one of two passes over the store's directory, picked by type. Type 0 applies a directory
 * operation to the entries an ExpiryFilter(0) selects, then clears the store factory's session id
 * and replaces the directory with a freshly created one. Any other type applies the same operation
 * through ExpiryFilter(1) and keeps the directory. Both return TRUE, whether or not a directory
 * existed.
 */
package app.monitoring;

import app.continuation.DirectoryOperation;
import app.continuation.FileOperation;
import app.filters.ExpiryFilter;
import app.storage.IbgLogger;

import java.util.concurrent.Callable;

/**
 * Shuts down or cleanses the monitoring data store.
 */
public final class DataStoreTask implements Callable {

    public final int type;
    public final MonitoringStore store;

    public DataStoreTask(MonitoringStore store, int operationType) {
        this.type = operationType;
        this.store = store;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                {
                    MonitoringStore store = this.store;
                    IbgLogger.log("[Monitoring] Shutting down data store", "IBG-SR");
                    DirectoryOperation directoryOperation = new DirectoryOperation(3);
                    ExpiryFilter expiryFilter = new ExpiryFilter(0);
                    ErrorConstants directory = store.directory;
                    // A null directory skips the file pass, but the reset below still runs.
                    if (directory != null) {
                        new FileOperation(expiryFilter, 8, directoryOperation).operateOnSpans(directory);
                    }
                    DeleteSessionTask storeFactory = store.storeFactory;
                    // The session id is cleared before createDirectory, so the new directory is
                    // built while no session id is set.
                    storeFactory.sessionId = null;
                    store.directory = storeFactory.createDirectory();
                    return Boolean.TRUE;
                }
            default:
                {
                    MonitoringStore store = this.store;
                    IbgLogger.log("[Monitoring] Cleansing data store", "IBG-SR");
                    DirectoryOperation directoryOperation = new DirectoryOperation(3);
                    ExpiryFilter expiryFilter = new ExpiryFilter(1);
                    ErrorConstants directory = store.directory;
                    if (directory != null) {
                        new FileOperation(expiryFilter, 8, directoryOperation).operateOnSpans(directory);
                    }
                    return Boolean.TRUE;
                }
        }
    }

}
