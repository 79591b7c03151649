/*
 * Runs one of three pieces of session work for a SessionReplayManager2, chosen by mode. Each piece
 * is wrapped so that a thrown exception becomes a Result.Failure that is reported as a non-fatal
 * and logged instead of escaping run. Ending a session disables the byte counter, calls
 * deleteSession(null), submits a monitor task and finalizes leftover sessions. Subscribing and
 * unsubscribing create or dispose the manager's syncSubscription, which makes mode 1 and the other
 * mode a matched pair.
 */
package app.continuation;

import app.attachments.TaggedCallback;
import app.diagnostics2.EventBus;
import app.dispatch.DispatchingLambda;
import logging.AccessUtils;
import eh.RecipientInfoMapper;
import app.monitoring.SessionMonitorTask;
import app.monitoring.SessionReplayMonitor;
import app.storage.IbgLogger;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Session work run on the ordered executor: ends the running session (mode 0), subscribes to
 * the v3 session sync event bus (mode 1) or unsubscribes from it (any other mode).
 */
public final class SessionTask2 implements Runnable {

    public final int mode;
    public final SessionReplayManager2 manager;

    public SessionTask2(SessionReplayManager2 manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Object p;
        String msg;
        switch (mode) {
            case 0:
                SessionReplayManager2 sessionReplayManager = manager;
                try {
                    IbgLogger.log(2, "Ending running session", "IBG-SR");
                    // enabled is cleared first, the same flag startNewSession sets back to true
                    // once a new session's counters are ready.
                    sessionReplayManager.aggregateCounter.enabled = false;
                    sessionReplayManager.sessionFileStore.deleteSession(null);
                    SessionReplayMonitor monitor = sessionReplayManager.monitor;
                    SessionMonitorTask monitorTask = new SessionMonitorTask(monitor, 0);
                    monitor.executor.b("sr-monitor-exec", monitorTask);
                    // Finalizing runs last, after the monitor task is submitted, moving leftover
                    // RUNNING rows to OFFLINE.
                    sessionReplayManager.finalizeOldSessions();
                    p = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    p = kotlin.ResultKt.createFailure(th);
                }
                // An exception at any step skips the steps after it; it is only reported and
                // logged, never rethrown.
                Throwable th2 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
                if (th2 != null) {
                    msg = RecipientInfoMapper.buildErrorMessage("Failure while ending running session", th2);
                    android.support.v4.media.session.NonFatalReporter.report(msg, 0, th2);
                    AccessUtils.logError("IBG-SR", msg, th2);
                }
                return;
            case 1:
                SessionReplayManager2 sessionReplayManager2 = manager;
                try {
                    // subscribe only when there is no active subscription yet
                    if (sessionReplayManager2.syncSubscription != null) {
                        sessionReplayManager2 = null;
                    }
                    // Nulling the local reference above is how an existing subscription skips the
                    // block; p then stays null and nothing is reported.
                    if (sessionReplayManager2 != null) {
                        EventBus eventBus = sessionReplayManager2.eventBus;
                        // Bus events are routed back through a DispatchingLambda bound to this
                        // manager, and the returned disposable is kept so the unsubscribe mode can
                        // cancel it.
                        DispatchingLambda dispatchingLambda = new DispatchingLambda(2, sessionReplayManager2);
                        TaggedCallback callback = new TaggedCallback(1, dispatchingLambda);
                        sessionReplayManager2.syncSubscription = eventBus.subscribe(callback);
                        p = kotlin.Unit.INSTANCE;
                    } else {
                        p = null;
                    }
                } catch (Throwable th3) {
                    p = kotlin.ResultKt.createFailure(th3);
                }
                Throwable th4 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
                if (th4 != null) {
                    msg = RecipientInfoMapper.buildErrorMessage("Something went wrong while subscribing to V3SessionSyncEventBus", th4);
                    android.support.v4.media.session.NonFatalReporter.report(msg, 0, th4);
                    AccessUtils.logError("IBG-SR", msg, th4);
                }
                return;
            default:
                SessionReplayManager2 sessionReplayManager3 = manager;
                try {
                    io.reactivex.rxjava3.disposables.Disposable disposable = sessionReplayManager3.syncSubscription;
                    if (disposable != null) {
                        // DisposableHelper.dispose works on an AtomicReference holding a
                        // Disposable, hence the cast of the stored subscription.
                        DisposableHelper.dispose((AtomicReference) disposable);
                    }
                    // Nulling the field even when it was already null lets a later mode 1 run
                    // subscribe again.
                    sessionReplayManager3.syncSubscription = null;
                    p = kotlin.Unit.INSTANCE;
                } catch (Throwable th5) {
                    p = kotlin.ResultKt.createFailure(th5);
                }
                Throwable th6 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
                if (th6 != null) {
                    msg = RecipientInfoMapper.buildErrorMessage("Something went wrong while unsubscribing from V3SessionSyncEventBus", th6);
                    android.support.v4.media.session.NonFatalReporter.report(msg, 0, th6);
                    AccessUtils.logError("IBG-SR", msg, th6);
                }
                return;
        }
    }
}
