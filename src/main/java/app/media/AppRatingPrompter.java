/*
 * Decides when to show the in-app rating prompt from a running happiness score. Unit update events
 * reach onUnitUpdate, which adjusts happiness and posts an AddHappinessAction; that action, and
 * the DeferredAction posted by setHidden, call checkAndShowPrompt. The check needs a score of at
 * least 15, a waiting period since the last stored appearance, a session longer than four minutes,
 * a connected network, the feature enabled in config, the paused and hidden flags both clear, and
 * a live activity. Only then does it launch the prompt coroutine in that activity's lifecycle
 * scope. The paused, hidden, happiness, sessionStartTime and activityRef fields are plain public
 * state shared with these helper classes.
 */
package app.media;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import app.download.AccountsStore;
import app.download.AppRatingFeature;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.DialogManager;
import surveys.ErrorLogger;
import playcore.appupdate.PlayCoreException;
import androidx.appcompat.app.AppCompatActivity;
import app.device2.ServiceRegistry;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.domain.NetworkStatusMonitor;
import app.action.MessageSaver;
import app.config2.AppConfig;
import account.KeyValueStore;
import app.survey.support.SurveyUtils;
import kotlin.text.StringsKt;
import app.feedback2.BroadcastManager;
import uicore.UnitUpdateListener;
import app.ui.core.UnitUpdateStatusEvent;
import app.ui.core.UnitUpdateUnitEvent;
import app.mapping.UnitLoader;
import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class AppRatingPrompter implements UnitUpdateListener {

    public static final long BASE_DELAY_MS;
    public static final long MAX_DELAY_MS;
    public static final long MIN_SESSION_MS;
    public static final long PER_APPEARANCE_MS;
    public static final long SIGN_IN_DELAY_MS;
    public final DialogManager dialogPresenter;
    public final AccountsStore appConfig;
    public final KeyValueStore keyValueStore;
    public final ServiceRegistry crashLog;
    public final UnitLoader unitListUseCase;
    /**
     * Held weakly so the prompter does not keep an activity alive; it starts empty, and a check
     * made while it is empty shows nothing.
     */
    public WeakReference activityRef;
    /**
     * Null means no session start is known; checkAndShowPrompt then treats the elapsed time as 0,
     * which never passes the session check.
     */
    public Long sessionStartTime;
    /**
     * Running score changed by onUnitUpdate; the prompt is considered only once the value passed
     * to the check reaches 15.
     */
    public float happiness;
    /**
     * Both flags must be false for canShowPrompt; DeferredAction kinds 0 and 1 set them and re-run
     * the check.
     */
    public boolean paused;
    public boolean hidden;

    static {
        // All five limits are stored in milliseconds; for example, MIN_SESSION_MS is 4 × 60 000 =
        // 240 000.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        SIGN_IN_DELAY_MS = timeUnit.toMillis(2L);
        TimeUnit timeUnit2 = TimeUnit.DAYS;
        BASE_DELAY_MS = timeUnit2.toMillis(90L);
        PER_APPEARANCE_MS = timeUnit2.toMillis(2L);
        MAX_DELAY_MS = timeUnit2.toMillis(30L);
        MIN_SESSION_MS = TimeUnit.MINUTES.toMillis(4L);
    }

    public AppRatingPrompter(DialogManager dialogPresenter,
                             AccountsStore appConfig,
                             KeyValueStore keyValueStore,
                             ServiceRegistry crashLog,
                             UnitLoader unitListUseCase,
                             BroadcastManager eventBus) {
        // Each dependency is checked first, so a null one throws before any field is assigned or
        // the receiver is registered.
        Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(keyValueStore, "keyValueStore");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(unitListUseCase, "unitListUseCase");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.dialogPresenter = dialogPresenter;
        this.appConfig = appConfig;
        this.keyValueStore = keyValueStore;
        this.crashLog = crashLog;
        this.unitListUseCase = unitListUseCase;
        this.activityRef = new WeakReference(null);
        // Registers for the sign-out broadcast, handled by a MessageSaver built from code 20 and
        // this prompter; this happens once per instance.
        eventBus.registerReceiver("com.epignosishq.action.USER_SESSION.SIGN_OUT", new MessageSaver(20, this));
    }

    /**
     * Every failed condition returns silently, so callers get no sign of why no prompt appeared.
     */
    public final void checkAndShowPrompt(float score) {
        // Measured from sessionStartTime to now; with no start time it is 0, which fails the
        // four-minute check below.
        long elapsedMs = sessionStartTime != null
                ? System.currentTimeMillis() - sessionStartTime
                : 0L;
        long j = 0;
        if (score >= 15) {
            long currentTimeMillis = System.currentTimeMillis();
            KeyValueStore keyValueStore = this.keyValueStore;
            // A missing or non-numeric last-appearance value skips the waiting-period test
            // entirely, so a first-time user goes straight to the remaining checks.
            String lastAppearance = (String) keyValueStore.nameToValue("", "pref.app_rating_dialog_last_appearance");
            if (lastAppearance != null) {
                Long lastAppearanceMs = StringsKt.toLongOrNull(lastAppearance);
                if (lastAppearanceMs != null) {
                    long longValue = lastAppearanceMs;
                    // The appearance count stays 0 when the value is absent or non-numeric.
                    String appearances = (String) keyValueStore.nameToValue("", "pref.app_rating_dialog_appearances");
                    if (appearances != null) {
                        Long appearanceCount = StringsKt.toLongOrNull(appearances);
                        if (appearanceCount != null) {
                            j = appearanceCount;
                        }
                    }
                    // Minimum time between two appearances of the dialog
                    long delay = j * PER_APPEARANCE_MS + BASE_DELAY_MS;
                    long maxDelay = MAX_DELAY_MS;
                    // Worked example: with 2 earlier appearances the delay is 2 × 2 + 90 = 94
                    // days, which the cap cuts to 30 days, so a dialog shown at time T blocks the
                    // prompt until T + 30 days.
                    if (currentTimeMillis < longValue + (delay > maxDelay ? maxDelay : delay)) {
                        return;
                    }
                }
            }
            // Tested left to right and stopped at the first false one, so the network and config
            // lookups run only after the session has lasted more than four minutes.
            if (elapsedMs > MIN_SESSION_MS
                    && ((NetworkStatusMonitor) unitListUseCase.reachabilityManager).isConnected()
                    && ((AppRatingFeature) ((AppConfig) appConfig).defaultIcon.appRating).isEnabled
                    && canShowPrompt()) {
                AppCompatActivity activity = (AppCompatActivity) activityRef.get();
                if (activity != null) {
                    // The string is read on the calling side and handed to the coroutine together
                    // with the current happiness field, not the score parameter.
                    String string = activity.getString(2131886138);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    float f = happiness;
                    // The job belongs to the activity's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> RatingPromptJobKt.runRatingPrompt(this, activity, string, f, (Continuation) continuation));
                }
            }
        }
    }

    /**
     * True only while neither paused nor hidden is set.
     */
    public final boolean canShowPrompt() {
        return !paused && !hidden;
    }

    // Completed units raise the happiness score, failed ones lower it
    public final void onUnitUpdate(SurveyUtils surveyEvent) {
        float delta;
        // Unit events score by unit type: scorm and assignment units give 2 and any other type 1,
        // plus 1.5 when completion is by question; a successful scorm unit completed by question
        // gives 2 + 1.5 = 3.5.
        if (surveyEvent instanceof UnitUpdateUnitEvent) {
            UnitUpdateUnitEvent unitUpdateUnitEvent = (UnitUpdateUnitEvent) surveyEvent;
            if (unitUpdateUnitEvent.response.success) {
                CourseUnit unitModel2 = unitUpdateUnitEvent.unit;
                float f;
                switch (UnitUtils.getUnitType(unitModel2)) {
                    case scorm:
                    case assignment:
                        f = 2.0F;
                        break;
                    default:
                        f = 1.0F;
                        break;
                }
                if (unitModel2.getCompletionMethod() == UnitCompletionMethod.question) {
                    f += 1.5F;
                }
                delta = f;
            } else {
                delta = 0.0F;
            }
        } else if (surveyEvent instanceof UnitUpdateStatusEvent) {
            UnitUpdateStatusEvent unitUpdateStatusEvent = (UnitUpdateStatusEvent) surveyEvent;
            if (unitUpdateStatusEvent.response.success) {
                // Status events give +5 for completed, −5 for failed and 0 for unknown, and any
                // other status throws; starting from 0, three successful completed statuses reach
                // the threshold of 15.
                switch (unitUpdateStatusEvent.status) {
                    case unknown:
                        delta = 0.0F;
                        break;
                    case completed:
                        delta = 5.0F;
                        break;
                    case failed:
                        delta = -5.0F;
                        break;
                    default:
                        throw new PlayCoreException(14);
                }
            } else {
                delta = 0.0F;
            }
        } else {
            // Any event type other than these two throws PlayCoreException, so a new event type
            // must get its own branch here.
            throw new PlayCoreException(14);
        }
        // Unsuccessful responses and unknown status give 0 and leave the score unchanged. The new
        // total is applied to the score now and assigned again when the posted action runs.
        if (delta != 0.0F) {
            // There is no floor, so failed statuses can drive happiness below zero.
            happiness += delta;
            ErrorLogger.post(new AddHappinessAction(this, happiness));
        }
    }

    /**
     * Does not set hidden directly; it posts a DeferredAction of kind 1, which sets the flag and,
     * if the prompt is then allowed, re-runs the check with the current happiness.
     */
    public final void setHidden(boolean hidden) {
        ErrorLogger.post(new DeferredAction(1, this, hidden));
    }
}
