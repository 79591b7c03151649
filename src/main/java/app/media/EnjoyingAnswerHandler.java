/*
 * Handles the user's answer to the rating prompt's enjoyment question, keyed by the answer's
 * requestId. "enjoying_yes" logs the answer and starts the Play in-app review flow, whose
 * completion goes to a TaskDispatcher. "enjoying_no" logs the answer and shows a feedback dialog
 * through the owner's DialogManager. Any other id does nothing, and both branches stop after
 * logging if the owner's activity is gone.
 */
package app.media;

import android.content.Context;

import app.callbacks.DialogCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import app.download.AppRatingFeature;
import app.dialog.DialogManager;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AppCompatActivity;
import app.jobs.TaskDispatcher;
import kotlin.Unit;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import app.config2.AppConfig;
import app.feedback2.InstabugReporter;
import app.ui.core.RequestSession;

public final class EnjoyingAnswerHandler implements Function2 {

    public final AppRatingPrompter owner;
    public final float happiness;

    public EnjoyingAnswerHandler(AppRatingPrompter appRatingPrompter, float f) {
        this.owner = appRatingPrompter;
        this.happiness = f;
    }

    @Override
    public final Object invoke(Object dialog, Object answer) {
        // The answer must be a RequestSession; its requestId picks the branch.
        String str = ((RequestSession) answer).requestId;
        if (Intrinsics.areEqual(str, "enjoying_yes")) {
            ((InstabugReporter) owner.crashLog).logInfo("Answered yes with happiness " + happiness);
            AppCompatActivity activity = (AppCompatActivity) owner.activityRef.get();
            if (activity != null) {
                // On a host without the Play Store the setting "play.fakeReview" takes Play's own fake
                // review manager, whose flow completes at once.
                ReviewManager reviewDispatcher = Boolean.getBoolean("play.fakeReview") ? new FakeReviewManager(activity) : ReviewManagerFactory.create(activity);
                // requestReviewFlow returns a Play Task; its completion listener is given the same
                // review manager and the activity.
                reviewDispatcher.requestReviewFlow().addOnCompleteListener(new TaskDispatcher(reviewDispatcher, 10, activity));
            }
        } else if (Intrinsics.areEqual(str, "enjoying_no")) {
            ((InstabugReporter) owner.crashLog).logInfo("Answered no with happiness " + happiness);
            Context context2 = (AppCompatActivity) owner.activityRef.get();
            if (context2 != null) {
                DialogManager dialogManager = owner.dialogPresenter;
                AppRatingPrompter appRatingPrompter = owner;
                DialogCallbacks callback = new DialogCallbacks(11, appRatingPrompter);
                // getClass() only forces a NullPointerException here if the manager is null,
                // before the callback is stored.
                dialogManager.getClass();
                // Assigned on the shared DialogManager before the dialog is shown, so it replaces
                // any callback that manager held.
                dialogManager.positiveButton = callback;
                String string = context2.getString(2131886142);
                String string2 = context2.getString(2131886141);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Integer num = ((AppRatingFeature) ((AppConfig) appRatingPrompter.appConfig).defaultIcon.appRating).appLogoResId;
                String string3 = context2.getString(2131886278);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The first button carries request id "submit_feedback_yes"; the second has no
                // request id.
                RequestSession requestSession = new RequestSession(string3, 26, "submit_feedback_yes", false);
                String string4 = context2.getString(2131886275);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The dialog is identified as "app_rating_submit_feedback_dialog" and shows the
                // logo resource taken from the app rating config.
                android.support.v4.media.session.DialogExtensions.showMessage(appRatingPrompter.dialogPresenter, string2, string, false, "app_rating_submit_feedback_dialog", null, false, null, num, ArraysKt.asList(new RequestSession[]{requestSession, new RequestSession(string4, 30, null, false)}), 116);
            }
        }
        return Unit.INSTANCE;
    }
}
