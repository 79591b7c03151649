/* Stand-in for the bug-report library's trace item (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). app.coordinator.SortComparator kind 16 orders items that are also tracing.TraceRecord by key. */
package app.tracing2;

public interface TraceItem {
}
