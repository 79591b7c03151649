/* Stand-in for the feature-requests list's request callback (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the list presenter it reports to (app.task.BackgroundTask kind 11 shows a failed fetch on its screen). */
package app.features.list;

public class ActivityLifecycleTracker {
    public Object presenter;

    public ActivityLifecycleTracker(Object presenter) {
        this.presenter = presenter;
    }
}
