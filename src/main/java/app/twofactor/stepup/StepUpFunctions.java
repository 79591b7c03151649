/*
 * Gathers the mappers, predicates, style setters and reducer used by StepUpCoordinator into one
 * class; the kind field picks the behaviour in each switch. apply(Object) turns stream items
 * (Units, Booleans, sources, challenges, wrapped instants, throwables and verify outcomes) into
 * step-up events. Where an event needs a time, it is stamped with Instant.now(). The two-argument
 * apply then folds each event into a TwoFactorStepUpReduction, pairing the next StepUpState with
 * the ordered actions to perform. A kind that a switch does not name takes that switch's default.
 */
package app.twofactor.stepup;

import android.content.Context;

import app.html.ResultWrapper;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpVerifySource;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import app.network.ConnectionLostException;
import app.network.OfflineError;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import login.result.BranchSet;
import login.result.DomainSet;
import login.result.Empty;
import login.result.GeneralError;
import login.result.LoginFailure;
import login.result.LoginResult;
import login.result.TwoFactorRequired;
import login.result.LoginSuccess;
import morph.MorphStyle;
import morph.StyleInitializer;
import android.content.res.ColorStateList;
import com.ixnolor.android.application.R;

import java.time.Instant;

import java.util.List;

/**
 * Organizer for the {@link StepUpCoordinator} input and output functions.
 */
public final class StepUpFunctions
    implements Function,
        BiFunction,
        StyleInitializer,
        Predicate {

    /**
     * Behaviour comes only from the case each kind reaches, not from the constant's name. For
     * example, MapSyncOutcome (2), MapResetIntent (17) and MapFinishIntent (19) all reach the
     * Boolean default of apply(Object).
     */
    public static final StepUpFunctions MapBannerIntent = new StepUpFunctions(15);
    public static final StepUpFunctions ExtractVerifySource = new StepUpFunctions(0);

    public static final StepUpFunctions MapVerifyOutcome = new StepUpFunctions(1);
    public static final StepUpFunctions MapSyncOutcome = new StepUpFunctions(2);
    public static final StepUpFunctions MapDeferOutcome = new StepUpFunctions(3);
    public static final StepUpFunctions MapRetryOutcome = new StepUpFunctions(4);
    public static final StepUpFunctions MapResumeOutcome = new StepUpFunctions(5);
    public static final StepUpFunctions MapDismissOutcome = new StepUpFunctions(6);
    public static final StepUpFunctions MapExpiryIntent = new StepUpFunctions(7);

    public static final StepUpFunctions MapDialogIntent = new StepUpFunctions(16);
    public static final StepUpFunctions MapReverifyIntent = new StepUpFunctions(10);
    public static final StepUpFunctions MapErrorIntent = new StepUpFunctions(11);
    public static final StepUpFunctions MapSuccessIntent = new StepUpFunctions(12);
    public static final StepUpFunctions MapCancelIntent = new StepUpFunctions(13);
    public static final StepUpFunctions MapTimeoutIntent = new StepUpFunctions(14);
    public static final StepUpFunctions MapChallengeIntent = new StepUpFunctions(9);
    public static final StepUpFunctions MapResetIntent = new StepUpFunctions(17);
    public static final StepUpFunctions MapFinishIntent = new StepUpFunctions(19);

    public static final StepUpFunctions MapSyncIntent = new StepUpFunctions(8);

    public static final StepUpFunctions MapStartIntent = new StepUpFunctions(18);

    /**
     * Chooses the case in test, in both apply overloads and in the style setter; 20 is set only by
     * the reducer constructor.
     */
    public final int kind;

    public StepUpFunctions(int kind) {
        this.kind = kind;
    }

    // Instance used as the state reducer.
    public StepUpFunctions(StepUpCoordinator coordinator) {
        // The coordinator argument is not kept; kind 20 reaches the default of every switch except
        // the two-argument apply, which ignores kind.
        this.kind = 20;
    }

    @Override
    public boolean test(Object p1) {
        // Kind 0 keeps only outcomes whose source is the banner. Every other kind negates a
        // Boolean, so true is dropped and false kept. A null Boolean fails on unboxing.
        switch (kind) {
            case 0:
                return ((StepUpVerifyOutcome) p1).source == TwoFactorStepUpVerifySource.banner;
            default:
                return !(Boolean) p1;
        }
    }

    @Override
    public void apply(MorphStyle style, Context context) {
        // Kind 18 sets size, pink tint, white text colour and the verify title string; every other
        // kind only sets the link-blue tint and leaves the rest of the style untouched.
        switch (kind) {
            case 18:
                style.width = style.height = -4;
                style.backgroundTint = androidx.core.content.ContextCompat.getColorStateList(context, R.color.pink);
                style.textColor = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                style.text = context.getString(R.string.fragment_gradebook_step_up_verify_title);
                return;
            default:
                style.backgroundTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.link_blue));
                return;
        }
    }

    @Override
    public Object apply(Object p1) {
        // Maps one stream item to an event or action for the reducer. The cast in each case fixes
        // the input type that kind must receive, and any other type fails with ClassCastException.
        switch (kind) {
            case 1:
                return ((StepUpVerifyOutcome) p1).result;
            // Wraps a thrown error in a GeneralError inside a LoginFailure, so a failure can be
            // handled as a result value.
            case 3: {
                Throwable err = (Throwable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(err, "it");
                GeneralError generalError = new GeneralError(err);
                return new LoginFailure(generalError);
            }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                return StepUpPlainAction.alertCleared;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                return StepUpPlainAction.syncCompleted;
            // Timestamps are taken here, when the item is mapped, so the reducer never reads the
            // clock and its output depends only on state and event.
            case 6: {
                TwoFactorStepUpTriggerSource source = (TwoFactorStepUpTriggerSource) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNull(source);
                Instant now = Instant.now();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                return new SyncRequested(source, now);
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                Instant now = Instant.now();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                return new TokenExpiredWithTwoFactorEnabled(now);
            }
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                return StepUpPlainAction.resetAll;
            // Kinds 9 and 10 build the same StepUpRequested and differ only in the null check they
            // apply.
            case 9: {
                TwoFactorAuthChallengeJson challenge = (TwoFactorAuthChallengeJson) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "it");
                Instant now = Instant.now();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                return new StepUpRequested(challenge, now);
            }
            case 10: {
                TwoFactorAuthChallengeJson challenge = (TwoFactorAuthChallengeJson) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNull(challenge);
                Instant now = Instant.now();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                return new StepUpRequested(challenge, now);
            }
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                return StepUpPlainAction.notificationShown;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) p1, "it");
                return StepUpPlainAction.alertRetry;
            case 13: {
                // A null value is allowed. It yields a DeferralPersisted without an instant, which
                // the reducer answers with the banner pair instead of the retry pair.
                ResultWrapper wrapper = (ResultWrapper) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrapper, "it");
                Instant deferredAt = (Instant) wrapper.value;
                return new DeferralPersisted(deferredAt);
            }
            case 14: {
                TwoFactorStepUpVerifySource source = (TwoFactorStepUpVerifySource) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNull(source);
                return new VerifyTapped(source);
            }
            case 15: {
                // The Unit input is ignored and not null-checked.
                kotlin.Unit unit = (kotlin.Unit) p1;
                return StepUpPlainAction.deferred;
            }
            case 16: {
                LoginResult result = ((StepUpVerifyOutcome) p1).result;
                return new ReVerifyCompleted(result);
            }
            default:
                // Default, reached by kinds 0, 2, 17, 18, 19 and 20: true maps to alertCreated and
                // false to alertDismissed.
                return ((Boolean) p1).booleanValue() ? StepUpPlainAction.alertCreated : StepUpPlainAction.alertDismissed;
        }
    }

    // The last argument of StepUpState.copy is the mask of fields taken over from the given state.
    @Override
    public Object apply(Object p1, Object p2) {
        // Takes the previous reduction and one event and returns the next state with the actions
        // to run, checking event types in a fixed order. Only the previous state is read; the
        // previous actions are dropped.
        TwoFactorStepUpReduction reduction = (TwoFactorStepUpReduction) p1;
        StepUpEvent event = (StepUpEvent) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reduction, "reduction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        StepUpState stepUpState = reduction.state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepUpState, "state");
        TwoFactorStepUpReduction next;
        if (event instanceof StepUpRequested) {
            StepUpRequested requested = (StepUpRequested) event;
            Instant now = requested.now;
            // Challenge requests go to StepUpCoordinator.reduce along with the event's own
            // timestamp.
            next = StepUpCoordinator.reduce(stepUpState, requested.challenge, now);
        } else {
            // Singleton events are matched with equals and events that carry data with instanceof;
            // notificationShown copies the state and asks for ClearStepUpState.
            boolean isNotificationShown = event.equals(StepUpPlainAction.notificationShown);
            SimpleStepUpAction clearStepUpState = SimpleStepUpAction.ClearStepUpState;
            if (isNotificationShown) {
                StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, null, false, 125);
                List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{clearStepUpState});
                next = new TwoFactorStepUpReduction(copy, actions);
            } else if (event.equals(StepUpPlainAction.alertRetry)) {
                boolean verifying = stepUpState.backgrounded;
                // alertRetry builds a brand-new state instead of copying, keeps only the current
                // backgrounded value, and emits ResetVerifyPrompt.
                StepUpState fresh = new StepUpState(251, verifying);
                List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{SimpleStepUpAction.ResetVerifyPrompt});
                next = new TwoFactorStepUpReduction(fresh, actions);
            } else if (event instanceof VerifyTapped) {
                // A tap sets the copy's second flag and starts re-verification from the tapped
                // source.
                StepUpState copy = StepUpState.copy(stepUpState, false, true, false, null, null, null, null, false, 253);
                TwoFactorStepUpVerifySource source = ((VerifyTapped) event).source;
                List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{new StartReVerifyAction(source)});
                next = new TwoFactorStepUpReduction(copy, actions);
            } else {
                boolean isDeferred = event.equals(StepUpPlainAction.deferred);
                SimpleStepUpAction showVerifyPrompt = SimpleStepUpAction.ShowVerifyPrompt;
                if (isDeferred) {
                    // deferred leaves the state as it was and asks only for the verify prompt.
                    List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{showVerifyPrompt});
                    next = new TwoFactorStepUpReduction(stepUpState, actions);
                } else {
                    boolean isReVerifyCompleted = event instanceof ReVerifyCompleted;
                    Throwable error = null;
                    if (isReVerifyCompleted) {
                        LoginResult result = ((ReVerifyCompleted) event).result;
                        // A further challenge from re-verify shows the verify prompt first and
                        // then presents login for that challenge, in that order.
                        if (result instanceof TwoFactorRequired) {
                            TwoFactorAuthChallengeJson challenge = ((TwoFactorRequired) result).challenge;
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{showVerifyPrompt, new PresentLoginStepUpAction(challenge)});
                            next = new TwoFactorStepUpReduction(stepUpState, actions);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, LoginSuccess.INSTANCE)) {
                            List actions = kotlin.collections.CollectionsKt.listOf(clearStepUpState);
                            next = new TwoFactorStepUpReduction(stepUpState, actions);
                        } else {
                            boolean isFailure = result instanceof LoginFailure;
                            SimpleStepUpAction showGenericError = SimpleStepUpAction.ShowGenericError;
                            if (isFailure) {
                                // Only a GeneralError exposes a throwable; any other LoginError
                                // leaves error null and so lands in the generic-error branch.
                                login.result.LoginError loginError = ((LoginFailure) result).loginError;
                                GeneralError generalError;
                                if (loginError instanceof GeneralError) {
                                    generalError = (GeneralError) loginError;
                                } else {
                                    generalError = null;
                                }
                                if (generalError != null) {
                                    error = generalError.throwable;
                                }
                                // Connection loss or offline copies the state and shows the sync
                                // error; every other failure shows the generic error and keeps the
                                // state unchanged.
                                if (!(error instanceof ConnectionLostException) && !(error instanceof OfflineError)) {
                                    List actions = kotlin.collections.CollectionsKt.listOf(showGenericError);
                                    next = new TwoFactorStepUpReduction(stepUpState, actions);
                                } else {
                                    StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, null, false, 253);
                                    List actions = kotlin.collections.CollectionsKt.listOf(SimpleStepUpAction.ShowSyncError);
                                    next = new TwoFactorStepUpReduction(copy, actions);
                                }
                            } else {
                                // DomainSet, BranchSet and Empty also end in the generic error;
                                // any other result type is rejected by throwing.
                                if (!(result instanceof DomainSet) && !(result instanceof BranchSet) && !kotlin.jvm.internal.Intrinsics.areEqual(result, Empty.INSTANCE)) {
                                    throw new playcore.appupdate.PlayCoreException(14);
                                }
                                List actions = kotlin.collections.CollectionsKt.listOf(showGenericError);
                                next = new TwoFactorStepUpReduction(stepUpState, actions);
                            }
                        }
                    } else if (event instanceof DeferralPersisted) {
                        DeferralPersisted persisted = (DeferralPersisted) event;
                        // With no deferral time, the banner show and hide pair is emitted; with
                        // one, the retry show and hide pair is emitted. The time is passed into
                        // the copy either way, null included.
                        List actions = persisted.deferredAt == null
                                ? kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{SimpleStepUpAction.ShowBannerPrompt, SimpleStepUpAction.HideBannerPrompt})
                                : kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{SimpleStepUpAction.ShowRetryPrompt, SimpleStepUpAction.HideRetryPrompt});
                        StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, persisted.deferredAt, null, null, false, 239);
                        next = new TwoFactorStepUpReduction(copy, actions);
                    } else if (event.equals(StepUpPlainAction.alertCreated)) {
                        // alertCreated and alertDismissed differ only in the first flag passed to
                        // copy, and neither emits an action.
                        StepUpState copy = StepUpState.copy(stepUpState, true, false, false, null, null, null, null, false, 254);
                        List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                        next = new TwoFactorStepUpReduction(copy, actions);
                    } else if (event.equals(StepUpPlainAction.alertDismissed)) {
                        StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, null, false, 254);
                        List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                        next = new TwoFactorStepUpReduction(copy, actions);
                    } else if (event.equals(StepUpPlainAction.syncCompleted)) {
                        // syncCompleted sets the copy's third flag and emits nothing.
                        StepUpState copy = StepUpState.copy(stepUpState, false, false, true, null, null, null, null, false, 251);
                        List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                        next = new TwoFactorStepUpReduction(copy, actions);
                    } else if (event.equals(StepUpPlainAction.alertCleared)) {
                        // The challenge is read from the old state before copying. With one, a
                        // ResumePendingChallengeAction for it is emitted; without one, nothing is.
                        TwoFactorAuthChallengeJson challenge = stepUpState.challenge;
                        if (challenge == null) {
                            StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, null, false, 123);
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                            next = new TwoFactorStepUpReduction(copy, actions);
                        } else {
                            StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, null, false, 243);
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{new ResumePendingChallengeAction(challenge)});
                            next = new TwoFactorStepUpReduction(copy, actions);
                        }
                    } else if (event instanceof SyncRequested) {
                        SyncRequested syncRequested = (SyncRequested) event;
                        Instant now = syncRequested.now;
                        TwoFactorStepUpTriggerSource source = syncRequested.source;
                        // Records the requesting source and its time as a StepUpSyncIntent in the
                        // copy, with no action.
                        StepUpState copy = StepUpState.copy(stepUpState, false, false, false, null, null, null, new StepUpSyncIntent(source, now), false, 61);
                        List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                        next = new TwoFactorStepUpReduction(copy, actions);
                    } else if (event instanceof TokenExpiredWithTwoFactorEnabled) {
                        // Once expiryHandled is set, an expiry is ignored. Otherwise the copy,
                        // with its final flag set, goes to StepUpCoordinator.reduce with no
                        // challenge and the event's time.
                        if (stepUpState.expiryHandled) {
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                            next = new TwoFactorStepUpReduction(stepUpState, actions);
                        } else {
                            next = StepUpCoordinator.reduce(StepUpState.copy(stepUpState, false, false, false, null, null, null, null, true, 127), null,
                                    ((TokenExpiredWithTwoFactorEnabled) event).now);
                        }
                    } else {
                        // resetAll is the last recognised event; any other event reaching here
                        // throws.
                        if (!event.equals(StepUpPlainAction.resetAll)) {
                            throw new playcore.appupdate.PlayCoreException(14);
                        }
                        // Course data reloads only when a last sync is recorded; with none, the
                        // state is unchanged and no action is emitted.
                        if (stepUpState.lastSync == null) {
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[0]);
                            next = new TwoFactorStepUpReduction(stepUpState, actions);
                        } else {
                            List actions = kotlin.collections.CollectionsKt.listOf(new StepUpAction[]{SimpleStepUpAction.ReloadCourseData});
                            next = new TwoFactorStepUpReduction(stepUpState, actions);
                        }
                    }
                }
            }
        }
        return next;
    }
}
