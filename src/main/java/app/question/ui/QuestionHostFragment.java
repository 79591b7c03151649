package app.question.ui;

import kotlin.jvm.internal.Intrinsics;

import app.fragments.BaseViewModel;

import state.StateHolder;

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

public abstract class QuestionHostFragment extends BaseViewModel {
    public StateHolder _state;

    public abstract QuestionAnswers getResult();

    public abstract boolean isSubmitted();

    /**
     * Returns null instead of throwing when _state was never set, because the
     * uninitialized-property exception is caught.
     */
    public final StateHolder getState() {
        try {
            StateHolder surveyState = this._state;
            if (surveyState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_state");
                surveyState = null;
            }
            return surveyState;
        } catch (Throwable th) {
            return null;
        }
    }

    public abstract void setResult(QuestionAnswers result);

    /**
     * isSubmitted under the name the submit steps call: each question type says there whether its
     * answer is still missing (a Likert scale with a statement not rated, a gap left open).
     */
    public boolean isEmpty() {
        return isSubmitted();
    }
}
