/* Stand-in for an observer subscription of the reporting library (core of the embedded reporting library, declared nowhere
 * in the tree; see README "Stand-ins"): sessions.SessionObservers holds one (an RxJava observer, disposed through
 * DisposableHelper on the SDK's pause). */
package observers;

public interface ObserverHandle {
}
