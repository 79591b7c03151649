/* Stand-in for an entry of the embedded reporting library ordered by key (declared nowhere in the tree; see README "Stand-ins"); app.coordinator.SortComparator kind 26 reads it. */
package keys;

public class KeyedEntry {

    public String key;
}
