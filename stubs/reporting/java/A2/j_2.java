/* Stand-in for part of the embedded reporting library's core: a holder of a chat row (declared nowhere in the tree; see README "Stand-ins"). */
package A2;

/** b: the row (O5.m_2) an image is shown in (app.continuation.DispatchTask kind 21). */
public class j_2 {
    public Object b;
}
