package app.tasks;

import app.monitoring.DeleteSessionTask;
import app.monitoring.MonitoringStore;

/**
 * A job queued on a session-replay monitoring store's executor; kind selects it. Kind 9 (the
 * session ended) points the store back at a monitoring directory made for no session, as the
 * store's shutdown does after its cleanup.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                MonitoringStore store = (MonitoringStore) this.target;
                DeleteSessionTask storeFactory = store.storeFactory;
                storeFactory.sessionId = null;
                store.directory = storeFactory.createDirectory();
                return;
            }
            default:
                return;
        }
    }
}
