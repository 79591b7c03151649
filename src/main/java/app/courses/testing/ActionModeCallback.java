package app.courses.testing;

import androidx.appcompat.widget.ActionBarContextView;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;
import app.realm.CompletedFlagTransaction;
import app.realm.LogContext;
import dispatch.CallbackDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.courselist.KoinProvider;
import kotlin.Lazy;
import observables.ObservableCreate;
import io.reactivex.rxjava3.core.Observable;
import app.dispatch2.MultiRoleHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import view.AnimationListener;

/**
 * This class holds two separate roles. It is an animation listener for ActionBarContextView and,
 * for DiscussionsRepository, a Function2 that stores a completed flag after a server success.
 * Calling apply on an instance built from the view fails the cast.
 */
public final class ActionModeCallback implements io.reactivex.rxjava3.functions.Function, AnimationListener {
    // A DiscussionsRepository or an ActionBarContextView, depending on the constructor
    public final Object target;

    public int value;

    public boolean flag;

    public ActionModeCallback(int i, Object obj, boolean z) {
        this.target = obj;
        this.value = i;
        this.flag = z;
    }

    /**
     * value stays 0 unless a caller sets it, and onAnimationEnd passes it on.
     */
    public ActionModeCallback(ActionBarContextView actionBarContextView) {
        this.target = actionBarContextView;
        this.flag = false;
    }

    @Override
    public void onAnimationEnd() {
        // A cancel sets flag so the end step is skipped. onAnimationStart resets flag, so each run
        // starts as not cancelled.
        if (this.flag) {
            return;
        }
        ActionBarContextView target = (ActionBarContextView) this.target;
        target.f = null;
        ActionBarContextView.b(target, this.value);
    }

    @Override
    public Object apply(Object obj) {
        SimpleSuccessResponseJson simpleSuccessResponseJson = (SimpleSuccessResponseJson) obj;
        Intrinsics.checkNotNullParameter(simpleSuccessResponseJson, "response");
        // When the server reports failure, false is emitted and local data is left untouched.
        if (!simpleSuccessResponseJson.success) {
            return Observable.just(Boolean.FALSE);
        }
        LogContext logContext = ((DiscussionsRepository) this.target).dbDiscussions;
        logContext.getClass();
        CompletedFlagTransaction completedFlagTransaction = new CompletedFlagTransaction(logContext, this.value, this.flag);
        AppSchedulers appSchedulers = (AppSchedulers) ((Lazy) new KoinProvider(19).koinLazy).getValue();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(28, completedFlagTransaction);
        Observable observable = new ObservableCreate(1, callbackDispatcher);
        DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) appSchedulers;
        // The transaction runs on the background scheduler. The result is then mapped together
        // with the original response.
        return observable.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).map(new MultiRoleHandler(29, simpleSuccessResponseJson));
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) this.target);
        this.flag = false;
    }

    @Override
    public void onAnimationCancel() {
        this.flag = true;
    }
}
