/* Stand-in for the bug-report library's session-replay directory actions (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The tree builds only kind 5, which app.continuation.SessionReplayDirectory.deleteSession posts on the "SR-dir-exec" executor: it sets the directory's current session (path; null when none runs), the name that FileNameFilter mode 0 keeps and SessionStoreCallable and SessionLookupTask read. */
package app.continuation;

public final class DirectoryAction implements Runnable {
    public final SessionReplayDirectory directory;
    public final int kind;
    public final String sessionId;

    public DirectoryAction(SessionReplayDirectory directory, int kind, String sessionId) {
        this.directory = directory;
        this.kind = kind;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        // Kind 5 is the only kind built.
        this.directory.path = this.sessionId;
    }
}
