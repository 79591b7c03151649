/* Stand-in for part of the embedded reporting library's core: a holder of a view holder (declared nowhere in the tree; see README "Stand-ins"). */
package M;

/** c: the view holder (O5.o_2) of the image being loaded (app.continuation.DispatchTask kind 20). */
public class j_2 {
    public Object c;
}
