/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask kind 1 reads: the scope that dispatches the observers, and the index it passes on. Nothing in the
 * tree builds that kind yet. */
package content;

public class ContentValuesBuilder {
    public Object target;
    public int index;
}
