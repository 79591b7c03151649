/* Stand-in for an entry of the embedded reporting library ordered by index (declared nowhere in the tree; see README "Stand-ins"); app.coordinator.SortComparator's default kind reads it. */
package lists;

public class ListEntry {

    public int index;
}
