/* Stand-in for the bug-report library's session directory record (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It names the session directory that app.continuation.FileNameFilter mode 1 keeps while the other session directories are listed. */
package app.monitoring;

public final class SessionDirectoryInfo {
    public final String directoryName;

    public SessionDirectoryInfo(String directoryName) {
        this.directoryName = directoryName;
    }
}
