/* Stand-in for part of the embedded reporting library's core: a load of the feature requests list (declared nowhere in the tree; see README "Stand-ins"). */
package R6;

/** b: the load refreshes the list; c: the list's pager (N.j_2); d: the list's presenter (R6.i) (app.continuation.DispatchTask kind 26). */
public class h_2 {
    public boolean b;
    public Object c;
    public Object d;
}
