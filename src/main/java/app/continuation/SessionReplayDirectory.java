/*
 * Runs session-replay file work on an executor under the label "SR-dir-exec" and locates the
 * replay folder. submitTask wraps a task in a SessionStoreCallable bound to this directory and
 * returns the executor's FutureTask; the other submit methods funnel into it, while deleteSession
 * queues a DirectoryAction for the session id and returns no handle. getReplayDirectory resolves
 * "session-replay" inside the Instabug directory of the current Context.
 */
package app.continuation;

import android.content.Context;

import com.instabug.library.f_2;
import com.instabug.library.util.threading.k_2;

import app.instabug.util.CoreUtilsKt;
import service.registry.ApplicationContextProvider;
import service.registry.InstabugDirectoryGetter;
import storage.SessionTask;

import java.io.File;
import java.util.concurrent.FutureTask;

public final class SessionReplayDirectory {
    public String path;
    public final k_2 executor;

    public SessionReplayDirectory(k_2 executor) {
        // Touch the helper classes so they are initialized
        int contextMarker = ApplicationContextProvider.initFlag;
        int directoryMarker = InstabugDirectoryGetter.initFlag;
        this.executor = executor;
    }

    public final FutureTask submitTask(SessionTask sessionTask) {
        SessionStoreCallable sessionStoreCallable = new SessionStoreCallable(this, sessionTask, 0);
        return this.executor.c("SR-dir-exec", sessionStoreCallable);
    }

    /** submitTask for an operation typed by the file store's full interface (FileOperation). */
    public final FutureTask submitTask(app.fileops.SessionTask sessionTask) {
        // The cast gives the method reference the storage task type, which selects the first
        // overload; a bare method reference could not choose between the two.
        return submitTask((SessionTask) sessionTask::run);
    }

    /** The same as submitTask. */
    public final FutureTask submit(SessionTask sessionTask) {
        return submitTask(sessionTask);
    }

    public final File getReplayDirectory() {
        int contextMarker = ApplicationContextProvider.initFlag;
        Context contextC = f_2.c();
        File file;
        if (contextC != null) {
            int directoryMarker = InstabugDirectoryGetter.initFlag;
            File instabugDir = CoreUtilsKt.getInstabugDir(contextC);
            file = new File(instabugDir, "session-replay");
        } else {
            // With no Context available the result is null, so callers must handle a null
            // directory.
            file = null;
        }
        return file;
    }

    public final void deleteSession(final String str) {
        this.executor.b("SR-dir-exec", new DirectoryAction(this, 5, str));
    }
}
