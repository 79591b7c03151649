/* Stand-in for part of the embedded reporting library's core: the holder of the event uploader (declared nowhere in the tree; see README "Stand-ins"). */
package Hd;

/** c: the uploader (P3.d_2) (app.continuation.DispatchTask kind 23). */
public class o_2 {
    public Object c;
}
