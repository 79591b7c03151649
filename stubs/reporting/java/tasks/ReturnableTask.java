/* Stand-in for part of the embedded reporting library's core: a database task that returns its result (run on the
 * library's database executor) (declared nowhere in the tree; see README "Stand-ins"). */
package tasks;

public interface ReturnableTask {
    Object run();
}
