/* Stand-in for the reporting library's directory selector (declared nowhere in the tree; see README "Stand-ins"). */
package app.fileops;

public interface DirectorySelector {
    /** Picks a directory inside the given directory, or null when there is none. */
    Object select(Object parent);
}
