/* Stand-in for the bug-report library's overwrite-file selector (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): picks the file in a directory that app.continuation.FileOperation's default variant overwrites. */
package app.monitoring;

public interface OverwriteFileSelector {
    Object select(Object directory);
}
