/* Stand-in name for the reporting library's file-store operation (declared nowhere in the tree; see README "Stand-ins"): FileOperation's batching step holds its default handler (a LogsFileOperation) under this name. app.fileops.SessionTask, the full type, extends it, so every operation is one. */
package app.continuation;

public interface Disposal {
}
