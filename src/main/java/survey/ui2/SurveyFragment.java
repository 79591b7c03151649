/*
 * Survey question screen built on the text survey fragment, in which the answer field acts as a
 * button rather than an editable field. onCreate reads the serialized question list from the
 * arguments, and onViewCreated wires clicks and shows the hint. onClick opens the survey when the
 * answer field is tapped and passes other clicks to the parent. All clicks are ignored until a
 * survey has been read.
 */
package survey.ui2;

import survey.text.TextSurveyFragment;
import surveys.model.SurveyQuestionList;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

public class SurveyFragment extends TextSurveyFragment implements View.OnClickListener {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).R(true);
        }

        final View answerField = this.answerField;
        final View startSurveyButton = this.sendButton;
        // Wiring needs both views; if either is missing, no listeners are set and the hint stays
        // as the layout left it.
        if (startSurveyButton != null && answerField != null) {
            // Made unfocusable so that a tap reaches onClick instead of focusing the field for
            // typing.
            answerField.setFocusable(false);

            startSurveyButton.setOnClickListener(this);
            answerField.setOnClickListener(this);

            focusAnswer(answerField.getId());

            View hintView = this.hintView;
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
            }

            // A survey that is already answered is shown at once instead of waiting for a tap.
            if (survey != null && survey.isAnswered()) {
                showSurvey(survey, true);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = this.mArguments;
        // Without arguments, survey is left unchanged.
        if (bundle != null) {
            survey = (SurveyQuestionList) bundle.getSerializable("survey");
        }
    }


    @Override
    public final void onClick(View view) {
        // Until a survey has been read, every click is ignored, including clicks on the send
        // button.
        if (survey == null) {
            return;
        }
        if (view.getId() == R.id.instabug_edit_text_answer) {
            showSurvey(survey, true);
        } else {
            super.onClick(view);
        }
    }
}
