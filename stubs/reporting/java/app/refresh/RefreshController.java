/* Stand-in for a refresh requester (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a refresh asked for
 * while one is pending runs once (app.task.BackgroundTask kind 2 clears the flag and refreshes). A refresh tells the
 * subscribers of its events (shared.EventSink). */
package app.refresh;

public class RefreshController extends shared.EventSink {
    public volatile boolean refreshPending;

    public void refresh() {
        emit(this);
    }
}
