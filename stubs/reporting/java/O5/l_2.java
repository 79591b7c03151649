/* Stand-in for part of the embedded reporting library's core: an image load of the reporting UI's attachment list (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

/** b: the holder (M.j_2) of the row the image is loaded into (app.continuation.DispatchTask kind 20). */
public class l_2 {
    public Object b;
}
