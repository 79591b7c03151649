/* Stand-in for the APM frame drop counters of a UI trace (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the summed durations of large and small frame drops. */
package counters;

public class DropCounters {
    public long largeDrops;
    public long smallDrops;
}
