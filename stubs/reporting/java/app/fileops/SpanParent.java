/* Stand-in for the reporting library's span parent (declared nowhere in the tree; see README "Stand-ins"): a directory that holds one span directory per session, from which a SpanSelector or SpanListSelector picks. */
package app.fileops;

public interface SpanParent {
}
