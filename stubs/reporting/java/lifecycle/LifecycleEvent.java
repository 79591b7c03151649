/* Stand-in for the lifecycle event that ends a listener's registration in the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): listeners.ListenerHandle.release is given it; app.dispatch3.MultiDispatcher's handles do not read it. */
package lifecycle;

public interface LifecycleEvent {
}
