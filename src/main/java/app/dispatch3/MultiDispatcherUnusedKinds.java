package app.dispatch3;

// Kinds of app.dispatch3.MultiDispatcher that nothing builds: no `new MultiDispatcher(..., 14, ...)`, and no caller
// of the MultiDispatcher(int) constructor in src/main/java or stubs, whose default branch is below. Their names
// (UnitDownloadTask, domain.DownloadError, downloaderrors.NetworkUnavailable, Initializers, async.Task,
// ExecutorProvider, BoundLambda, LambdaAdapter) are declared nowhere. Moved here verbatim from MultiDispatcher.java;
// this file stays out of the build (raw code, not compiled).

import adapters.LambdaAdapter;
import app.dispatch2.Initializers;
import async.Task;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadTask;
import domain.DownloadError;
import domain.DownloadErrorCause;
import downloaderrors.NetworkUnavailable;
import executors.ExecutorProvider;
import lambdas.BoundLambda;

final class MultiDispatcherUnusedKinds {

    // accept(Object), kind 14:
    /**
     * Kind 14 treats only an error equal to NetworkUnavailable as recoverable, with the
     * NO_CONNECTION cause. Every other error goes to handleFailure.
     */
            case 14:
                {
                    Throwable error = (Throwable) value;
                    boolean noConnection = error.equals(NetworkUnavailable.INSTANCE);
                    FlowableEmitter unit = (FlowableEmitter) payload;
                    UnitDownloadTask task = (UnitDownloadTask) target;
                    if (noConnection) {
                        task.progress.update(DownloadProgress.Phase.ERROR_RECOVERABLE);
                        DownloadErrorCause cause = DownloadErrorCause.NO_CONNECTION;
                        task.finishWithError(unit, new DownloadError(cause));
                    } else {
                        task.handleFailure(unit);
                    }
                    return;
                }

    // MultiDispatcher(int kind), every kind but 8 and 25:
     * Kind 8 gets a list. Kind 25 leaves both fields null. Any other kind subscribes to the IO
     * task during construction.
            default:
                {
                    target = kotlin.LazyKt.lazy(Initializers.PRIMARY);
                    payload = kotlin.LazyKt.lazy(Initializers.SECONDARY);
                    Task task = ExecutorProvider.io();
                    BoundLambda lambda = new BoundLambda(5, this);
                    task.subscribe(new LambdaAdapter(7, lambda));
                    return;
                }
}
