/* Stand-in name for the reporting library's file-store operation (declared nowhere in the tree; see README "Stand-ins"). The full type is app.fileops.SessionTask. */
package fileops;

public interface SessionTask extends app.fileops.SessionTask {
}
