package app.jobs;

import java.util.concurrent.atomic.AtomicReference;

import app.dispatch4.CallbackDispatcher;
import app.feedback.DelayedFlushScheduler;
import app.monitoring.DeleteSessionTask;
import app.monitoring.MonitoringStore;

/**
 * The session-replay monitor's queued jobs; kind selects the job and how target and argument are
 * cast. Kind 9 (session id, MonitoringStore) points the store at the new session's monitoring
 * directory. Kind 26 (DelayedFlushScheduler, CallbackDispatcher id 5) is the delayed flush: the
 * pending session is taken and handed to the store's flush handler. Kinds 13, 14 and 15
 * (SessionReplayMonitor with an ApplicationState, the application holder and a SessionEvent) are
 * queued by the monitor, but what they do is not known from the tree: they are not written here.
 */
public final class ProgressCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProgressCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                MonitoringStore store = (MonitoringStore) this.argument;
                DeleteSessionTask storeFactory = store.storeFactory;
                storeFactory.sessionId = (String) this.target;
                store.directory = storeFactory.createDirectory();
                return;
            }
            case 26: {
                Object session = ((AtomicReference) ((DelayedFlushScheduler) this.target).pendingSession).getAndSet(null);
                if (session != null) {
                    ((CallbackDispatcher) this.argument).flush(session);
                }
                return;
            }
            default:
                return;
        }
    }
}
