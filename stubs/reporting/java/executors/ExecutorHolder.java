/* Stand-in for the holder of the session monitoring store and the executor its flushes run on (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the flushes run one at a time, in order, on the store's executor. */
package executors;

import app.monitoring.MonitoringStore;

import concurrency.SerialExecutor;

public class ExecutorHolder {
    public final MonitoringStore store;
    public final SerialExecutor executor;

    public ExecutorHolder(MonitoringStore store) {
        this.store = store;
        this.executor = new SerialExecutor(store.executor);
    }
}
