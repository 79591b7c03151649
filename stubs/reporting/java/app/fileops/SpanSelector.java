/* Stand-in for the reporting library's span selector (declared nowhere in the tree; see README "Stand-ins"). */
package app.fileops;

public interface SpanSelector {
    /** Picks one span directory (a SessionDirectory) of the parent, or null when there is none. */
    Object select(Object parent);
}
