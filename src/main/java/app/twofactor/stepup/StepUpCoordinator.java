/*
 * Drives 2FA step-up re-verification for a signed-in session. The static reduce decides from a
 * StepUpState whether a new challenge is queued, suppressed, silently deferred or shown, and
 * returns the actions to run. handleAction carries out each action against the dialog controller,
 * the login manager, the deferral store, the router and the banner presenter. A caller passes a
 * completion callback through requestStepUp, verifyStepUp or queueSync; it is held in
 * deferredResult or pendingResult and runs once on the main thread after ClearStepUpState, or is
 * dropped on error and reset actions. Events go out through serialized publish subjects, and Rx
 * subscriptions are collected in one CompositeDisposable.
 */
package app.twofactor.stepup;

import account.UserCredentials;
import app.banner.BannerPresenter;
import app.collections.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogManager;
import app.dispatch4.ScreenCache;
import app.errors.UnexpectedValueException;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import app.html.ResultWrapper;
import login.result.LoginFailure;
import login.result.Pending;
import app.mapping.LoginManager;
import app.mapping.UserSessionProvider;
import app.navigation.ScreenRequest;
import io.reactivex.rxjava3.functions.Consumer;
import app.screens.ScreenFactory;
import app.search.SearchObjectFactory;
import app.support.AppUtils;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.ui.core.DelayedAction;
import app.ui.core.StepUpDialogState;
import app.ui.core.RequestSession;
import app.ui.player.ActionRunner;
import app.unit2.UnitCompletionCallback;
import app.login.TwoFactorStepUp;

import android.content.Context;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerdict;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.Instant;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coordinates the 2FA step-up re-verification flow: decides when the step-up alert
 * is shown and runs the re-verification.
 */
public final class StepUpCoordinator {

    public final UserSessionProvider session;
    public final LoginManager loginUseCase;
    public final StepUpDeferralStore store;
    public final ProcessLifecycleBridge appLifecycle;
    public final ActivityHolder currentActivityProvider;
    public final StepUpDialogController stepUpAlert;
    public final BannerPresenter notificationPresenter;
    public final ScreenCache router;
    public final AppSchedulers schedulers;

    /**
     * Holds the re-verify login and sync-wait subscriptions that handleAction starts.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Each subject is serialized, so onNext may be called from any thread. verifyStepUp emits
     * here, queueSync emits on deferSubject, and ResumePendingChallengeAction forwards to
     * actionSubject.
     */
    public final Subject verifySubject = PublishSubject.create().toSerialized();
    public final Subject verifyCancelSubject = PublishSubject.create().toSerialized();
    public final Subject verifyResultSubject = PublishSubject.create().toSerialized();
    public final Subject syncSubject = PublishSubject.create().toSerialized();
    public final Subject actionSubject = PublishSubject.create().toSerialized();
    public final Subject deferSubject = PublishSubject.create().toSerialized();
    public final AtomicBoolean active = new AtomicBoolean(false);

    public StepUpCoordinator(UserSessionProvider session, LoginManager loginUseCase, StepUpDeferralStore store, ProcessLifecycleBridge appLifecycle, ActivityHolder currentActivityProvider, StepUpDialogController stepUpAlert, BannerPresenter notificationPresenter, ScreenCache router, AppSchedulers schedulers) {
        this.session = session;
        this.loginUseCase = loginUseCase;
        this.store = store;
        this.appLifecycle = appLifecycle;
        this.currentActivityProvider = currentActivityProvider;
        this.stepUpAlert = stepUpAlert;
        this.notificationPresenter = notificationPresenter;
        this.router = router;
        this.schedulers = schedulers;
    }

    /**
     * Read by ClearStepUpState to check flowVisible, and volatile so that writes from other
     * threads are seen. reduce does not read this field; it works only on the state passed to it.
     */
    public volatile StepUpState state = new StepUpState(255, false);

    public final Observable stateStream = verifyResultSubject.filter(StepUpFunctions.ExtractVerifySource).map(StepUpFunctions.MapVerifyOutcome);

    /**
     * The callback to run once verification clears. Every path that runs it sets it to null first,
     * so it runs at most once, and the error and reset actions drop it.
     */
    public Function0 pendingResult;

    /** Callback queued by {@link #queueSync}; becomes {@link #pendingResult} once the alert is shown. */
    public Function0 deferredResult;

    /**
     * The current re-verify login subscription. It is disposed before a new one starts and on
     * ResetVerifyPrompt.
     */
    public LambdaObserver loginDisposable;

    /**
     * Explicitly trigger a step-up verification dialog with a specific source.
     */
    public final void requestStepUp(TwoFactorStepUpTriggerSource source, Function0 action) {
        Intrinsics.checkNotNullParameter(source, "source");
        // When signed out, the call does nothing and leaves both callbacks untouched.
        if (!session.isSignedIn()) return;
        // Clearing the queued sync callback first keeps the ShowModalAction branch from replacing
        // action with it.
        deferredResult = null;
        pendingResult = action;
        // Goes straight to handleAction without reduce, so the alert opens even while a flow is
        // visible or a verify is pending.
        handleAction(new ShowModalAction(source));
    }

    /**
     * Decides whether a step-up challenge is shown, deferred, queued or suppressed for the given state.
     */
    public static TwoFactorStepUpReduction reduce(StepUpState s, TwoFactorAuthChallengeJson challenge, Instant now) {
        // The checks run in a fixed order: backgrounded wins over a visible flow, which wins over
        // a pending verify. Each of these returns an empty action list.
        if (s.backgrounded) {
            // While backgrounded, the state keeps the incoming challenge, or the earlier one if
            // this call has none, with the verdict queuedWhileBackgrounded.
            return new TwoFactorStepUpReduction(
                    StepUpState.copy(s, false, false, false, challenge == null ? s.challenge : challenge, null, TwoFactorStepUpVerdict.queuedWhileBackgrounded, null, false, 215),
                    CollectionsKt.listOf(new StepUpAction[0]));
        }

        if (s.flowVisible) {
            return new TwoFactorStepUpReduction(
                    StepUpState.copy(s, false, false, false, null, null, TwoFactorStepUpVerdict.suppressedFlowVisible, null, false, 223),
                    CollectionsKt.listOf(new StepUpAction[0]));
        }

        if (s.verifyPending) {
            return new TwoFactorStepUpReduction(
                    StepUpState.copy(s, false, false, false, null, null, TwoFactorStepUpVerdict.suppressedVerifyPending, null, false, 221),
                    CollectionsKt.listOf(new StepUpAction[0]));
        }

        // The last sync's source is used only if that sync was less than 60 seconds before now.
        // With a sync at t=0 and now at 45 s, 45000 < 60000 keeps its source. At exactly 60 s the
        // gap of 60000 is not below the limit, so the source is unsolicited.
        TwoFactorStepUpTriggerSource source;
        if (s.lastSync == null) {
            source = TwoFactorStepUpTriggerSource.unsolicited;
        } else if (now.toEpochMilli() - s.lastSync.at.toEpochMilli() < 60000L) {
            source = s.lastSync.source;
        } else {
            source = TwoFactorStepUpTriggerSource.unsolicited;
        }

        StepUpState next = StepUpState.copy(s, false, false, false, null, null, null, null, false, 191);

        // An unsolicited challenge gets no alert: it is marked silentlyDeferred, and
        // ShowVerifyPrompt records the deferral time. Any other source is marked shown and opens
        // the modal for that source.
        if (source == TwoFactorStepUpTriggerSource.unsolicited) {
            return new TwoFactorStepUpReduction(
                    StepUpState.copy(next, false, false, false, null, null, TwoFactorStepUpVerdict.silentlyDeferred, null, false, 223),
                    CollectionsKt.listOf(new StepUpAction[]{SimpleStepUpAction.ShowVerifyPrompt}));
        } else {
            return new TwoFactorStepUpReduction(
                    StepUpState.copy(next, false, false, false, null, null, TwoFactorStepUpVerdict.shown, null, false, 223),
                    CollectionsKt.listOf(new StepUpAction[]{new ShowModalAction(source)}));
        }
    }

    /**
     * Makes onSuccess the pending callback, drops any queued sync callback and publishes the alert
     * verify source on verifySubject. The returned Function0 is an ActionRunner built from this
     * coordinator and onSuccess.
     */
    public final Function0 verifyStepUp(Function0 onSuccess) {
        // When signed out, it returns SearchObjectFactory(28) and changes no state.
        if (!session.isSignedIn()) {
            return new SearchObjectFactory(28);
        }
        deferredResult = null;
        pendingResult = onSuccess;
        verifySubject.onNext(TwoFactorStepUpVerifySource.alert);
        return new ActionRunner(this, 11, onSuccess);
    }

    /**
     * Queue a sync completion callback to be invoked after step-up verification.
     */
    public final void queueSync(TwoFactorStepUpTriggerSource source, Function0 action) {
        Intrinsics.checkNotNullParameter(source, "source");
        // There is no sign-in check here. The callback waits in deferredResult until a
        // ShowModalAction promotes it; a later requestStepUp, verifyStepUp, ReloadCourseData or
        // ResetVerifyPrompt discards it.
        deferredResult = action;
        deferSubject.onNext(source);
    }

    /**
     * Carries out one action from reduce or requestStepUp as a side effect on the UI, the login
     * manager or the store. The retry and banner prompt actions do nothing, and any action type
     * outside the handled ones throws UnexpectedValueException.
     */
    public final void handleAction(StepUpAction action) {
        if (action instanceof ShowModalAction) {
            if (!session.isSignedIn()) return;
            // The activity is held weakly. If it is gone, the modal is skipped and a queued
            // callback stays in deferredResult.
            Context activity = (Context) currentActivityProvider.activityRef.get();
            if (activity == null) return;
            // Promotes the queued sync callback so it runs after this verification, replacing any
            // callback already pending.
            if (deferredResult != null) {
                pendingResult = deferredResult;
                deferredResult = null;
            }
            StepUpDialogController dialog = this.stepUpAlert;
            TwoFactorStepUpTriggerSource source = ((ShowModalAction) action).source;
            StepUpTask onVerify = new StepUpTask(this, 0);
            StepUpTask onCancel = new StepUpTask(this, 1);
            Intrinsics.checkNotNullParameter(source, "source");
            DialogManager dialogManager = dialog.dialogPresenter;
            // Reusing a dialog already registered under this tag stops a second request from
            // stacking another alert.
            StepUpDialogState existing = dialogManager.findDialog("two_factor_step_up_alert");
            if (existing != null) {
                dialog.dialogState = existing;
            } else {
                dialogManager.activityRef = new WeakReference<>(activity);
                dialogManager.positiveButton = new UnitCompletionCallback(dialog, onVerify, onCancel, 1);
                String message = activity.getString(2131887233);
                // Each trigger source picks its own title string. A source outside this list
                // throws UnexpectedValueException(14).
                int titleRes = switch (source) {
                    case contentDownload -> 2131887227;
                    case coursesSync -> 2131887223;
                    case discussionPost -> 2131887224;
                    case discussionReply -> 2131887225;
                    case discussionsSync -> 2131887226;
                    case messageSend -> 2131887232;
                    case messagesSync -> 2131887228;
                    case otherSync -> 2131887229;
                    case profileSync -> 2131887230;
                    case searchSync -> 2131887231;
                    case unsolicited -> 2131887222;
                    default -> throw new UnexpectedValueException(14);
                };
                String title = activity.getString(titleRes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String string = activity.getString(2131887221);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                RequestSession action2 = new RequestSession(string, 26, "two_factor_step_up_later", false);
                String string2 = activity.getString(2131887234);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The buttons come in order: later, tagged two_factor_step_up_later, then verify,
                // tagged two_factor_step_up_verify, which is the only one created with true.
                List list = CollectionsKt.listOf(new RequestSession[]{action2, new RequestSession(string2, 10, "two_factor_step_up_verify", true)});
                dialog.dialogState = android.support.v4.media.session.DialogExtensions.showMessage(dialog.dialogPresenter, title, message, false, "two_factor_step_up_alert", null, false, null, null, list, 244);
            }

        } else if (action instanceof StartReVerifyAction) {
            if (!session.isSignedIn()) return;
            // Disposing the previous login first means only the latest re-verify result reaches
            // the dispatcher.
            if (loginDisposable != null) DisposableHelper.dispose(loginDisposable);
            UserCredentials credentials = loginUseCase.credentials;
            String username = credentials.username;
            String password = credentials.password;
            String domainUrl = credentials.token;
            Observable loginStream;
            // The token path is taken when there is a username and a token but the password is
            // null or empty. For example, token T and username ann give T/username/ann, which is
            // sent with the stored phpSessionCookie.
            if (username != null && (password == null ? "" : password).length() == 0 && domainUrl != null) {
                String concat = domainUrl + "/username/" + username;
                loginStream = loginUseCase.session.signInWithToken(concat, credentials.phpSessionCookie, false);
            } else if (username != null && password != null) {
                loginStream = loginUseCase.session.signInWithPassword(username, password, false);
            } else {
                // With no usable credentials the stream emits a Pending failure instead of
                // throwing here, as UserSessionManager.signInAutomatically does.
                loginStream = io.reactivex.rxjava3.core.Observable.just(new LoginFailure(Pending.INSTANCE));
            }
            // Each login result goes to a TaskDispatcher that holds this coordinator and the
            // StartReVerifyAction.
            final LambdaObserver inittedObserver = new LambdaObserver(new features.TaskDispatcher(this, 22, action), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
            // Follows Observable.subscribe's handling: a NullPointerException passes through, and
            // any other non-fatal throwable is reported to RxJavaPlugins and rethrown inside a
            // NullPointerException.
            try {
                // onErrorReturn turns a failed login into a value through MapDeferOutcome, so
                // stream errors reach the dispatcher and not the missing error handler.
                loginStream.onErrorReturn(StepUpFunctions.MapDeferOutcome).subscribe(inittedObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(th);
                throw npe;
            }
            // The subscription is tracked both in the composite and in loginDisposable, so it can
            // be cancelled on its own or with the rest.
            disposables.add(inittedObserver);
            loginDisposable = inittedObserver;
        } else if (action == SimpleStepUpAction.ShowGenericError) {
            // The pending callback is dropped before the user is signed out with the reason
            // SignedOutByServer, so it never runs.
            pendingResult = null;
            LoginManager loginManager = loginUseCase;
            ForceSignOutReason forceSignOutReason = ForceSignOutReason.SignedOutByServer;

            CommonUtils.signOutUser(loginManager.session, false, forceSignOutReason);

        } else if (action == SimpleStepUpAction.ShowSyncError) {
            // The callback is dropped even when no activity is available to show the snackbar.
            pendingResult = null;
            Context activity = (Context) currentActivityProvider.activityRef.get();
            if (activity == null) return;

            BannerPresenter presenter = this.notificationPresenter;
            String message = activity.getString(2131887220);

            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showSnackbar(presenter, message, 2131231303, false, null, null, null, true, 124);

        } else if (action == SimpleStepUpAction.ShowVerifyPrompt) {
            if (!session.isSignedIn()) return;
            StepUpDeferralStore deferralStore = this.store;
            // Puts the current time as an epoch-millisecond string into the store with the key
            // two_factor_step_up.deferred_at. It then publishes the same Instant, wrapped in a
            // ResultWrapper, on the store's stepUpSubject.
            Instant now = Instant.now();
            String epochMilli = String.valueOf(now.toEpochMilli());
            deferralStore.store.put(epochMilli, "two_factor_step_up.deferred_at");
            deferralStore.stepUpSubject.onNext(new ResultWrapper(now));

        } else if (action == SimpleStepUpAction.ClearStepUpState) {
            // The stored deferral is cleared even when no callback is waiting.
            store.clearDeferral();
            if (pendingResult != null) {
                // With no visible flow, the callback is cleared and then posted to the main thread
                // as a DelayedAction, so it runs once.
                if (!state.flowVisible) {
                    Function0 completion = pendingResult;
                    if (completion != null) {
                        pendingResult = null;
                        ((DefaultSchedulerProvider) schedulers).getMainThread().scheduleDirect(new DelayedAction(completion, 4));
                    }
                } else {
                    // Otherwise the code waits for the first sync item that passes MapSyncOutcome,
                    // observed on the main thread. pendingResult is read only at that moment, so a
                    // reset or a new request in the meantime changes or cancels what runs.
                    Observable mapped = this.syncSubject.filter(StepUpFunctions.MapSyncOutcome);
                    io.reactivex.rxjava3.core.Observable single = mapped.take(1)
                            .observeOn(((DefaultSchedulerProvider) schedulers).getMainThread());

                    final Consumer onComplete = hidden -> {
                        // Once the flow is hidden the waiting callback runs once, on the main thread.
                        Function0 completion = pendingResult;
                        if (completion != null) {
                            pendingResult = null;
                            completion.invoke();
                        }
                    };
                    final LambdaObserver inittedObserver = new LambdaObserver(onComplete, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    single.subscribe(inittedObserver);
                    disposables.add(inittedObserver);
                }
            }
        } else if (action == SimpleStepUpAction.ReloadCourseData) {
            // Drops only the queued sync callback and the stored deferral; pendingResult is kept.
            deferredResult = null;
            store.clearDeferral();
        } else if (action instanceof ResumePendingChallengeAction) {
            // Forwards the challenge unchanged to actionSubject.
            actionSubject.onNext(((ResumePendingChallengeAction) action).challenge);
        } else if (action instanceof PresentLoginStepUpAction) {
            if (!session.isSignedIn()) return;
            // Opens the login pop-up screen with a TwoFactorStepUp built from the challenge.
            router.navigateTo(new ScreenRequest(NavigationScreens.Ids.LOGIN_POP_UP, new ScreenFactory(1, new TwoFactorStepUp(((PresentLoginStepUpAction) action).challenge))));

        } else if (action != SimpleStepUpAction.ShowRetryPrompt && action != SimpleStepUpAction.ShowBannerPrompt &&
                action != SimpleStepUpAction.HideRetryPrompt && action != SimpleStepUpAction.HideBannerPrompt) {
            if (action == SimpleStepUpAction.ResetVerifyPrompt) {
                // Undoes all step-up state: it cancels the running login, drops both callbacks,
                // dismisses the tracked dialog and then clears the stored deferral. Checking the
                // tag as well catches an alert that the controller no longer tracks.
                if (loginDisposable != null) DisposableHelper.dispose(loginDisposable);
                loginDisposable = null;
                pendingResult = null;
                deferredResult = null;
                StepUpDialogController alert = this.stepUpAlert;
                StepUpDialogState dialogState = alert.dialogState;
                if (dialogState != null) {
                    ((BaseDialogFragment) dialogState).dismissSafely();
                }
                alert.dialogState = null;
                StepUpDialogState present = alert.dialogPresenter.findDialog("two_factor_step_up_alert");
                if (present != null) {
                    ((BaseDialogFragment) present).dismissSafely();
                }
                store.clearDeferral();

            } else {
                // Any other action type is rejected here.
                throw new UnexpectedValueException(14);
            }
        }
    }
}
