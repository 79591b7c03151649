/* Stand-in for the reporting library's feature-request sync failure step (declared nowhere in the tree; see README
 * "Stand-ins"). features.TaskDispatcher kind 6 posts it on the main thread when sending a feature request failed; the
 * feature-request add screen it would update (app.features.add) is declared nowhere, so it updates nothing (features off). */
package featurerequest;

import features.TaskDispatcher;

public final class SyncFailureTask implements Runnable {
    public final TaskDispatcher dispatcher;

    public SyncFailureTask(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
    }
}
