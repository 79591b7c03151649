/* Stand-in for part of the embedded reporting library's core: the handle of a scheduled task (declared nowhere in the tree; see README "Stand-ins"). */
package d7;

/** dispose: cancels the task. */
public interface d_2 {
    void dispose();
}
