package app.question.ui;

import runtime.Intrinsics;

import functions.ActionCallback;

import android.os.Bundle;
import android.view.View;

import fragmentcore.UiFragment;

import app.callbacks.ScreenAction;

import app.fragments.AppBaseFragment;

import app.media.AppRatingPrompter;
import app.media.DependencyLookup;

import app.questions.QuestionSubmitHost;

import app.realm.DispatchFunction;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import kotlin.LazyThreadSafetyMode;

import survey.state.SurveyState;

import surveys.ErrorLogger;

import lang.LazyValue;

public abstract class BaseQuestionFragment extends AppBaseFragment implements QuestionSubmitHost {
    public ActionCallback submitListener;
    /**
     * Resolved lazily under synchronization; the first access happens in onResume.
     */
    public final Object lazyRatingPrompter = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(16, this));
    public final float disabledAlpha = 0.3f;

    public abstract int getContentLayoutId();

    public abstract int getTitleResId();

    public abstract void onAnswerChanged(int position, boolean anyAnswerInput);

    public abstract int getMenuResId();

    public BaseQuestionFragment(int i) {
        super(i);
    }

    @Override
    public final boolean onBackPressed() {
        // A parent AppBaseFragment decides the back press. Otherwise it is handled here and always
        // reported as consumed.
        UiFragment parentFragment = this.parentFragment;
        if (parentFragment instanceof AppBaseFragment) {
            return ((AppBaseFragment) parentFragment).onBackPressed();
        }
        super.onBackPressed();
        return true;
    }

    public final void refreshSubmitState() {
        // The submit-state refresh always runs on the main thread.
        ErrorLogger.runOnMainThread(new ScreenAction(26, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppRatingPrompter) ((LazyValue) this.lazyRatingPrompter).getValue()).setHidden(true);
        refreshSubmitState();
        // The click listener is set again on every resume.
        getSubmitButton().setOnClickListener(new DispatchFunction(3, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getState() may return null. The button state is set only for tests: SUBMIT_SURVEY when
        // isSurvey, otherwise SUBMIT_TEST.
        SurveyState surveyState = getAnswers().getState();
        if (surveyState != null && surveyState.isTest) {
            QuestionSubmitButton submitButton = getSubmitButton();
            SurveyState currentState = getAnswers().getState();
            submitButton.setState(currentState != null && currentState.isSurvey ? QuestionSubmitButton.ButtonState.SUBMIT_SURVEY : QuestionSubmitButton.ButtonState.SUBMIT_TEST);
        }
    }
}
