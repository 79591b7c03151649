/* Stand-in for an entry of the embedded reporting library ordered by mark (declared nowhere in the tree; see README "Stand-ins"); app.coordinator.SortComparator kind 20 reads it. */
package marks;

public class MarkedEntry {

    public int mark;
}
