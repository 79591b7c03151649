/* Stand-in for the reporting library's multi-span selector (declared nowhere in the tree; see README "Stand-ins"). */
package app.fileops;

public interface SpanListSelector {
    /** Picks span directories (SessionDirectory) of the parent; answers a List. */
    Object select(Object parent);
}
