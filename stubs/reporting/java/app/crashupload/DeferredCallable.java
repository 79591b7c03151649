/* Stand-in for the crash upload's waiting callbacks (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the uploader (uploading.CrashUploader) answers through them, they complete the future, and get() waits for it (app.continuation.SessionTask kind 9). */
package app.crashupload;

import com.instabug.library.util.threading.CompletableTask;

import java.util.concurrent.ExecutionException;

import crash.CrashReport;
import io.realm.internal.b_2;
import network.RequestCallbacks;

public final class DeferredCallable implements RequestCallbacks {
    public final CompletableTask future = new CompletableTask();
    public final b_2 task;
    public final CrashReport crash;

    public DeferredCallable(b_2 task, CrashReport crash) {
        this.task = task;
        this.crash = crash;
    }

    @Override
    public void onSucceeded(Object response) {
        future.complete(response);
    }

    @Override
    public void onFailed(Object error) {
        future.completeExceptionally(error instanceof Throwable ? (Throwable) error : new Exception(String.valueOf(error)));
    }

    /** Waits for the upload's answer; a failed upload is thrown as an ExecutionException. */
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
