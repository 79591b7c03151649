package app.question.ui;

import runtime.Intrinsics;

import app.fragments.BaseViewModel;

import survey.state.SurveyState;

import questionmodel.QuestionAnswers;

public abstract class QuestionHostFragment extends BaseViewModel {
    public SurveyState _state;

    public abstract QuestionAnswers getResult();

    public abstract boolean isSubmitted();

    /**
     * Returns null instead of throwing when _state was never set, because the
     * uninitialized-property exception is caught.
     */
    public final SurveyState getState() {
        try {
            SurveyState surveyState = this._state;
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
}
