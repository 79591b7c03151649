/* Stand-in for part of the embedded reporting library's core: a task that fragments/TaskRunnable kind 9 runs (declared nowhere in the tree; see README "Stand-ins"). */
package Ac;

/** g: runs the task; what it does is the implementer's. */
public interface a_2 {
    void g();
}
