/*
 * Base for question screens that share a submit button. Each resume hides the rating prompter,
 * posts a submit-state refresh to the main thread and installs the button's click handler. Once
 * the view exists, a question whose StateHolder marks a test gets its button labeled for
 * submitting a survey or a test. That StateHolder comes from the answers object's getState, which
 * is null until SubmitStateAction has run. submitListener is filled by FragmentLifecycleHook kind
 * 1 when the fragment is added under a TestFragment.
 */
package app.question.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.ScreenAction;

import app.fragments.AppBaseFragment;

import app.media.AppRatingPrompter;
import app.media.DependencyLookup;

import app.questions.QuestionSubmitHost;

import app.realm.DispatchFunction;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import kotlin.LazyThreadSafetyMode;

import state.StateHolder;

import surveys.ErrorLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseQuestionFragment extends AppBaseFragment implements QuestionSubmitHost {
    public Function0 submitListener;
    /** Set when the question is shown inside a unit's page (app.action.ActionRunner kind 3). */
    public boolean embeddedInUnit;
    /**
     * Resolved lazily under a lock on first use, which is the first onResume; later resumes reuse
     * the same instance.
     */
    public final Object lazyRatingPrompter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(16, this));
    public final float disabledAlpha = 0.3f;

    public abstract int answersScrollRange();

    public abstract int availableAnswersHeight();

    public abstract void setupQuestionText(int collapsedHeight, boolean enableTapToExpand);

    public abstract int questionTextHeight();

    public BaseQuestionFragment(int i) {
        super(i);
    }

    @Override
    public final boolean onBackPressed() {
        // Back is handled by an AppBaseFragment parent when there is one, and its answer is
        // returned; otherwise the base handling runs and the press is reported as consumed
        // whatever that returned.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AppBaseFragment) {
            return ((AppBaseFragment) parentFragment).onBackPressed();
        }
        super.onBackPressed();
        return true;
    }

    /** refreshSubmitState under the name WeakActionTask's question kinds call. */
    public final void refreshAnswer() {
        refreshSubmitState();
    }

    public final void refreshSubmitState() {
        ErrorLogger.runOnMainThread(new ScreenAction(26, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppRatingPrompter) ((Lazy) this.lazyRatingPrompter).getValue()).setHidden(true);
        refreshSubmitState();
        // A new listener is set on every resume, replacing the previous one rather than adding a
        // second.
        getSubmitButton().setOnClickListener(new DispatchFunction(3, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StateHolder surveyState = getAnswers().getState();
        // getState returns null before a StateHolder is installed, which leaves the button's state
        // untouched.
        if (surveyState != null && surveyState.isTest) {
            QuestionSubmitButton submitButton = getSubmitButton();
            StateHolder currentState = getAnswers().getState();
            submitButton.setState(currentState != null && currentState.isSurvey ? QuestionSubmitButton.ButtonState.SUBMIT_SURVEY : QuestionSubmitButton.ButtonState.SUBMIT_TEST);
            // This label is the one an error's two-second reset returns to, not the default it replaced.
            submitButton.previousState = null;
        }
    }
}
