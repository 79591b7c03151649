/* Stand-in for part of the embedded reporting library's core: a sink of commands (declared nowhere in the tree; see README "Stand-ins"). */
package D0;

/** b: takes the commands (app.continuation.DispatchTask kind 28). */
public interface u_2 {
    void b(R1.c_2[] commands);
}
