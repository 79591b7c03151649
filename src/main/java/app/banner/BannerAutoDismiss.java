/*
 * Runs as a two-step coroutine state machine. invoke builds a fresh instance through create and
 * drives invokeSuspend, where label 0 starts the delay and label 1 resumes after it, and both
 * paths end at view.dismiss.
 */
package app.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The banner's auto-dismiss job (AppUtils.showSnackbar launches it): waits the banner's timeout,
 * in seconds, then dismisses the banner. Cancelling the job keeps the banner.
 */
public final class BannerAutoDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Converted to milliseconds for the delay, so 5 waits 5000 ms, and zero or less lets delay
     * return at once.
     */
    public final long timeoutSeconds;
    public final BannerPresenter presenter;
    public final BannerView view;
    public int label;

    public BannerAutoDismiss(long timeoutSeconds, BannerPresenter presenter, BannerView view, Continuation continuation) {
        super(2, continuation);
        this.timeoutSeconds = timeoutSeconds;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own copy with label 0, so one started run never shares its step
        // counter with another.
        return new BannerAutoDismiss(this.timeoutSeconds, this.presenter, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerAutoDismiss) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before delay so that a resumed call enters case 1 instead of starting a
                // second wait.
                this.label = 1;
                if (DelayKt.delay(this.timeoutSeconds * 1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay resumes with a failure that this rethrows, so dismiss below is
                // skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label besides 0 and 1 means invokeSuspend ran on an instance that invoke
                // never started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.view.dismiss();
        return Unit.INSTANCE;
    }
}
