/* Stand-in for the handle of a listener's registration in the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): release takes the listener out of the registry it was added to (app.dispatch3.MultiDispatcher kinds 1 and the default). */
package listeners;

public interface ListenerHandle {
    void release(lifecycle.LifecycleEvent event);
}
