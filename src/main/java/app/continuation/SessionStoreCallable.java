/*
 * Adapts a storage SessionTask into a Callable so it can run on a session directory executor. A
 * missing replay directory makes call return null without running the operation, and in the
 * session mode a null session path does the same.
 */
package app.continuation;

import app.monitoring.CompressionException;
import app.continuation.DirectoryOperation;
import storage.SessionTask;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Runs a directory operation on the replay directory (mode 0) or on the files of the
 * current session (any other mode).
 */
public final class SessionStoreCallable implements Callable {

    public final int mode;
    public final SessionTask operation;
    public final SessionReplayDirectory store;

    public SessionStoreCallable(SessionReplayDirectory store, SessionTask operation, int mode) {
        this.mode = mode;
        this.store = store;
        this.operation = operation;
    }

    @Override
    public final Object call() throws Exception {
        Object result;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
                File replayDir = store.getReplayDirectory();
                // The operation receives the whole replay directory as a File.
                result = replayDir != null ? operation.run(replayDir) : null;
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                SessionTask operation = this.operation;
                String sessionName = store.path;
                // SessionFiles pairs the replay directory with the session path name, the same way
                // SessionLookupTask mode 0 builds it.
                SessionFiles result2 = (sessionName == null || (replayDir = store.getReplayDirectory()) == null) ? null : new SessionFiles(replayDir, sessionName);
                result = result2 != null ? operation.run(result2) : null;
                break;
        }
        return result;
    }

}
