/* Stand-in name for the bug-report library's session-replay directory task (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.continuation.SessionStoreCallable under the name app.continuation.LogStore and ScreenshotStore use, for any file-store operation (app.fileops.SessionTask). Mode 0 runs the operation on the replay directory, any other mode on the current session's files. */
package app.continuation;

import java.util.concurrent.Callable;

public final class DirectoryTask implements Callable {
    public final SessionStoreCallable callable;

    public DirectoryTask(SessionReplayDirectory store, app.fileops.SessionTask operation, int mode) {
        this.callable = new SessionStoreCallable(store, operation::run, mode);
    }

    @Override
    public Object call() throws Exception {
        return this.callable.call();
    }
}
