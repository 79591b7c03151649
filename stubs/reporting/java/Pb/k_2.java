/* Stand-in for part of the embedded reporting library's core: the presenter of the Pb.l_2 screen (declared nowhere in the tree; see README "Stand-ins"). */
package Pb;

/** a: told the value the screen holds (app.continuation.DispatchTask kind 25). */
public interface k_2 {
    void a(Object value);
}
