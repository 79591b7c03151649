/* Stand-in name for the reporting library's file selector (declared nowhere in the tree; see README "Stand-ins"). The full type is app.fileops.FileSelector. */
package fileops;

public interface FileSelector extends app.fileops.FileSelector {
}
