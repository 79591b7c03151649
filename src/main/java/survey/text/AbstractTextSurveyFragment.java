/*
 * Shows one free-text survey question: a label and an answer field whose text is written, through
 * the TextWatcher callbacks, into both this fragment's question and the matching question in the
 * SurveyController's survey. The question comes from the fragment arguments in onCreate. The views
 * are found in onViewCreated and filled in onStartView, which also posts a focus runnable after
 * 200 ms. onDetach drops the controller link, and onDestroyView removes the watcher and any posted
 * runnable.
 */
package survey.text;

import app.animation.RecentSearchDbColumnInfo;
import app.continuation.DispatchTask;
import app.core.util.DeviceTypeUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.survey.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import survey.model.SurveyQuestion;
import survey.model.SurveyQuestionList;
import survey.question.BaseQuestionFragment;
import survey.question.SurveyController;

public abstract class AbstractTextSurveyFragment extends BaseQuestionFragment implements TextWatcher {
    public EditText answerField;
    public DispatchTask focusRunnable;

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_dialog_text_survey;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionView = view.findViewById(R.id.instabug_text_view_question);
        answerField = view.findViewById(R.id.instabug_edit_text_answer);
        if (answerField != null) {
            // The margin is a raw 10 pixels, not density-scaled. The cast requires the answer
            // field's parent to be a RelativeLayout.
            answerField.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) answerField.getLayoutParams();
            layoutParams.bottomMargin = (int) 10;
            if (getActivity() != null) {
                TextView questionView = this.questionView;
                // On compact screens the question is capped at three lines, leaving room for the
                // answer field.
                if (questionView != null && DeviceTypeUtils.isCompactScreen(getActivity())) {
                    questionView.setMaxLines(3);
                }
            }
        }
    }

    @Override
    public final String getAnswer() {
        // Returns null when there is no field or the text is only whitespace, otherwise the
        // untrimmed text. For example, "  " gives null and " hi " gives " hi ".
        if (answerField == null || answerField.getText().toString().trim().equals("")) {
            return null;
        }
        return answerField.getText().toString();
    }

    /**
     * Does nothing while detached or before the field exists. Otherwise it focuses the field and
     * asks the input method to show the keyboard implicitly.
     */
    public final void showKeyboard() {
        if (getActivity() != null && answerField != null) {
            answerField.requestFocus();
            Activity activity = getActivity();
            EditText editText = answerField;
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be read before the question is taken from mArguments.
        readArguments();
        Bundle arguments = mArguments;
        if (arguments != null) {
            question = (SurveyQuestion) arguments.getSerializable("question");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Without a question nothing is stored. With one, the text goes to the local question and then
     * to the survey's copy found by id. Unless the survey allows optional answers, Next is enabled
     * only for a non-blank answer, so typing "  " keeps it disabled.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (question == null) {
            return;
        }
        question.setAnswer(s.toString());
        SurveyController controller = this.controller;
        if (controller != null) {
            SurveyQuestion current = this.question;
            SurveyQuestionList survey = controller.survey;
            if (survey != null) {
                ArrayList questions = survey.questions;
                if (questions != null) {
                    // Copy the answer into the survey's own copy of this question.
                    ((SurveyQuestion) questions.get(controller.indexOfQuestion(current.id))).setAnswer(current.answer);
                    String answer = current.answer;
                    boolean isEmpty = answer == null || answer.trim().isEmpty();
                    if (!controller.survey.isAnswerOptional()) {
                        controller.setNextButtonEnabled(!isEmpty);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before the superclass detaches, so later text changes stop at the null check in
        // afterTextChanged.
        controller = null;
        super.onDetach();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (answerField != null) {
            // The focus runnable is also removed from the field's queue, when one was posted, so
            // it cannot run after the view is gone.
            answerField.removeTextChangedListener(this);
            if (focusRunnable != null) {
                answerField.removeCallbacks(focusRunnable);
                focusRunnable = null;
                answerField = null;
            }
        }
    }

    @Override
    public final void onStartView(View view, Bundle savedInstanceState) {
        // When a question, field and label all exist, the label text is set and tied to the field
        // for accessibility, and a hint is added. A focus runnable is posted after 200 ms and kept
        // so onDestroyView can cancel it. Any earlier non-empty answer is restored into the field.
        view.setFocusableInTouchMode(true);
        if (question != null && answerField != null && questionView != null) {
            String labelText = question.text;
            if (labelText == null) {
                labelText = null;
            }
            if (labelText != null) {
                questionView.setText(labelText);
                int id = answerField.getId();
                WeakHashMap weakHashMap = RecentSearchDbColumnInfo.viewMap;
                questionView.setLabelFor(id);
            }
            answerField.setHint(getString(R.string.instabug_str_hint_enter_your_answer));
            DispatchTask runnable = new DispatchTask(10, this, answerField, false);
            focusRunnable = runnable;
            answerField.postDelayed(runnable, 200);
            String questionAnswer = question.answer;
            if (questionAnswer != null && !questionAnswer.isEmpty() && answerField != null) {
                answerField.setText(question.answer);
            }
        }
    }

}
