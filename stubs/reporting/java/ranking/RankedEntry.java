/* Stand-in for an entry of the embedded reporting library ordered by rank (declared nowhere in the tree; see README "Stand-ins"); app.coordinator.SortComparator kind 21 reads it. */
package ranking;

public class RankedEntry {

    public Integer rank;
}
