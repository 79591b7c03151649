/* Stand-in for part of the embedded reporting library's core: the owner of the SDK's start-up checks (declared nowhere in the tree; see README "Stand-ins"). */
package L5;

/**
 * a: the handler the checks are posted to; b_3: the pending check (app.continuation.DispatchTask
 * kind 14); c_3: what D5.a_2.t1 gave for g; g: the owner's key.
 */
public class b_2 {
    public volatile Object a;
    public volatile Object b_3;
    public volatile Object c_3;
    public volatile Object g;
}
