/*
 * Deferred step that installs a question's context on a BaseQuestionFragment's answers object. It
 * records the question and its survey and test flags in a new StateHolder, then hands over the
 * stored QuestionAnswers through setResult. After it runs, the answers' getState no longer returns
 * null, which lets BaseQuestionFragment.onViewCreated label the submit button.
 */
package app.question.ui;

import kotlin.jvm.functions.Function0;

import app.questions.QuestionSubmitHost;

import state.StateHolder;

import kotlin.Unit;

import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

public final class SubmitStateAction implements Function0 {
    public final BaseQuestionFragment fragment;
    public final Question state;
    public final boolean isSurvey;
    public final boolean isTest;
    public final QuestionAnswers result;

    public SubmitStateAction(BaseQuestionFragment baseQuestionFragment, Question question, boolean z, boolean z2, QuestionAnswers questionAnswers) {
        this.fragment = baseQuestionFragment;
        this.state = question;
        this.isSurvey = z;
        this.isTest = z2;
        this.result = questionAnswers;
    }

    @Override
    public final Object invoke() {
        QuestionSubmitHost questionSubmitHost = this.fragment;
        QuestionHostFragment answers = questionSubmitHost.getAnswers();
        // A fresh StateHolder is built on each call and replaces the previous one.
        StateHolder surveyState = new StateHolder();
        surveyState.question = this.state;
        surveyState.isSurvey = this.isSurvey;
        surveyState.isTest = this.isTest;
        // _state is written directly rather than through getState, so the state is already in
        // place when setResult runs.
        answers._state = surveyState;
        questionSubmitHost.getAnswers().setResult(this.result);
        return Unit.INSTANCE;
    }
}
