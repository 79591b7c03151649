/* Stand-in for part of the embedded reporting library's core: the session-replay span holder (declared nowhere in the tree; see README "Stand-ins"). */
package app.continuation;

/** b: the id of the current span (app.continuation.DispatchTask kind 5 sets it). */
public class A_2 {
    public volatile String b;
}
