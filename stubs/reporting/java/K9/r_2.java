/* Stand-in for part of the embedded reporting library's core: the SDK's start-up task state (declared nowhere in the tree; see README "Stand-ins"). */
package K9;

/** d: the SDK was paused at start for low disk storage (app.continuation.DispatchTask kind 12 sets it). */
public class r_2 {
    public volatile boolean d;
}
