/* Stand-in for the reporting library's file selector (declared nowhere in the tree; see README "Stand-ins"). fileops.FileSelector is the same type under another name. */
package app.fileops;

public interface FileSelector {
    /** Picks a file inside the given directory, or null when there is none. */
    Object select(Object directory);
}
