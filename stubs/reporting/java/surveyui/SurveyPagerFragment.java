/* Stand-in for the survey module's survey pager (declared nowhere in the tree; see README "Stand-ins"): the SurveyController that
 * com.instabug.survey.ui.SurveyActivity hosts. It first shows the survey's first question on its own (the first-question pages:
 * survey2.SurveyFragment for NPS, survey.ui2.SurveyFragment for a custom survey; a store-rating survey starts on its rate-us page),
 * then, when that page asks for the whole survey, one question page at a time with a next/submit button. Submitting hands the survey
 * to the screen's presenter and shows the thank-you page. The question model holds no per-question kind, so a custom survey's
 * questions are shown as text pages (the star-rating pages, survey.ui.SurveyFragment and survey3.StarRatingFragment, are not picked). */
package surveyui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import java.io.Serializable;

import app.survey.ui.SurveyRateUsFragment;

import survey.NpsSurveyDialogFragment;
import survey.text.TextSurveyFragment;
import survey4.SurveyThanksPage;

public class SurveyPagerFragment extends SurveyController implements View.OnClickListener {
    /** The survey's kinds, as surveymodel.SurveyQuestionList.type holds them. */
    private static final int TYPE_NPS = 1;
    private static final int TYPE_STORE_RATING = 2;

    /** The position of the question shown, or -1 while the first question is shown on its own. */
    private int index = -1;
    private Button nextButton;

    public static SurveyPagerFragment newInstance(surveymodel.SurveyQuestionList survey) {
        SurveyPagerFragment fragment = new SurveyPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            survey = (survey.model.SurveyQuestionList) getArguments().getSerializable("survey");
        }
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt("index", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pageContainer = new FrameLayout(inflater.getContext());
        pageContainer.setId(R.id.instabug_survey_page_container);
        root.addView(pageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        nextButton = new Button(inflater.getContext());
        nextButton.setId(R.id.instabug_survey_next_button);
        nextButton.setOnClickListener(this);
        root.addView(nextButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null && survey != null) {
            showPage(index < 0 ? firstQuestionPage() : questionPage(index));
        }
        updateButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    private Fragment firstQuestionPage() {
        if (survey.type == TYPE_STORE_RATING) {
            index = 0;
            return questionPage(0);
        }
        Fragment page = survey.type == TYPE_NPS ? new survey2.SurveyFragment() : new survey.ui2.SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        page.setArguments(args);
        return page;
    }

    private Fragment questionPage(int position) {
        Fragment page;
        if (survey.type == TYPE_NPS) {
            page = new NpsSurveyDialogFragment();
        } else if (survey.type == TYPE_STORE_RATING) {
            page = new SurveyRateUsFragment();
        } else {
            page = new TextSurveyFragment();
        }
        Bundle args = new Bundle();
        args.putSerializable("question", (Serializable) survey.questions.get(position));
        args.putSerializable("survey", survey);
        page.setArguments(args);
        return page;
    }

    private void showPage(Fragment page) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.instabug_survey_page_container, page)
                .commit();
    }

    /** The button shows only with the whole survey: "next", or "submit" on the last question. */
    private void updateButton() {
        if (nextButton == null || survey == null) {
            return;
        }
        if (index < 0 || survey.questions == null || survey.questions.isEmpty()) {
            nextButton.setVisibility(View.GONE);
            return;
        }
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setText(index < survey.questions.size() - 1 ? R.string.instabug_survey_next : R.string.instabug_survey_submit);
        String answer = ((surveymodel.SurveyQuestion) survey.questions.get(index)).answer;
        nextButton.setEnabled(survey.isAnswerOptional() || (answer != null && !answer.trim().isEmpty()));
    }

    @Override
    public void onClick(View view) {
        if (survey == null || index < 0) {
            return;
        }
        if (index < survey.questions.size() - 1) {
            index++;
            showPage(questionPage(index));
            updateButton();
        } else {
            submitSurvey(survey, false);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (nextButton != null) {
            nextButton.setEnabled(enabled);
        }
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        setSubmitEnabled(enabled);
    }

    @Override
    public void setAnswered(boolean answered) {
        setSubmitEnabled(answered);
    }

    @Override
    public void showSurvey(surveymodel.SurveyQuestionList list, boolean animate) {
        if (survey == null || survey.questions == null || survey.questions.isEmpty()) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof SurveyActivity) {
            ((SurveyActivity) activity).R(false);
        }
        index = 0;
        showPage(questionPage(0));
        updateButton();
    }

    @Override
    public void submitSurvey(surveymodel.SurveyQuestionList list, boolean animate) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof SurveyActivity)) {
            return;
        }
        SurveyActivity surveyActivity = (SurveyActivity) activity;
        if (surveyActivity.L != null) {
            surveyActivity.L.submit(list);
        }
        SurveyThanksPage thanks = new SurveyThanksPage();
        Bundle args = new Bundle();
        args.putSerializable("key_survey", list);
        thanks.setArguments(args);
        surveyActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.instabug_fragment_container, thanks)
                .commit();
    }
}
