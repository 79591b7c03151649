/* Stand-in for the session-replay monitor's queued jobs of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"), as app.continuation.SessionReplayManager2 queues them on the monitor's executor. Kind 11: a storing error (the CompressionException) goes to the monitor's logging monitor; kind 12: the monitor takes the new session's id (SessionReplayMonitor.sessionId, which it starts monitoring under). */
package app.runnables;

import app.monitoring.SessionReplayMonitor;

public final class IndexedRunnable implements Runnable {
    public final SessionReplayMonitor monitor;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(SessionReplayMonitor monitor, int kind, Object argument) {
        this.monitor = monitor;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                monitor.loggingMonitor.report((Throwable) argument);
                break;
            case 12:
                monitor.sessionId = (String) argument;
                break;
            default:
                break;
        }
    }
}
