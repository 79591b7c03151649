/* Stand-in for part of the embedded reporting library's core: the pager of a reporting UI list (declared nowhere in the tree; see README "Stand-ins"). */
package N;

/** b: more pages are to be loaded; c: the paged list (Q6.a_2) (app.continuation.DispatchTask kind 26). */
public class j_2 {
    public volatile boolean b = true;
    public Object c;
}
