/* Stand-in for part of the embedded reporting library's core: a waiter in a queue (declared nowhere in the tree; see README "Stand-ins"). */
package Ne;

/** d: the waiter is done (app.continuation.DispatchTask kind 18 sets it before taking it out of Ne.w_2.a). */
public class v_2 {
    public volatile boolean d;
}
