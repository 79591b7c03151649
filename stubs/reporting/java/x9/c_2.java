/* Stand-in for part of the embedded reporting library's core: a holder of a pending task that fragments/TaskRunnable kind 25 clears (declared nowhere in the tree; see README "Stand-ins"). */
package x9;

/** d: the pending task, or null. */
public class c_2 {
    public Object d;
}
