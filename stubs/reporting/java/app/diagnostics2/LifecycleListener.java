/* Stand-in for the activity-lifecycle listener type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * LifecycleSubscriber tells it of the app's activities. */
package app.diagnostics2;

public interface LifecycleListener {
    void onActivityCreated();

    void onActivityStarted();

    void onActivityResumed();

    void onActivityPaused();

    void onActivityDestroyed();
}
