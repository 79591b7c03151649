/* Stand-in for the survey module's question page (declared nowhere in the tree; see README "Stand-ins"). A page shows one question of
 * the survey that its parent fragment, the SurveyController, pages through, and copies the answer into it. The pages of the tree
 * reach its members under several names (controller/surveyController, arguments/mArguments, titleView/questionTextView/questionView,
 * getLayoutId/getLayoutResId, bindQuestion/onStartView/setupViews...): each name is kept here, and the names of one thing hold the same
 * value. survey.question.BaseQuestionFragment and questions.BaseQuestionFragment are this class under other names. */
package surveyui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

public abstract class BaseQuestionFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /** The fragment's arguments, read by prepareFragment (also initArguments, readArguments). */
    public Bundle arguments;
    public Bundle mArguments;
    /** The question this page shows ("question" argument; the pages read it in onCreate). */
    public surveymodel.SurveyQuestion question;
    /** The survey screen this page belongs to (its parent fragment), or null. */
    public SurveyController controller;
    public SurveyController surveyController;
    /** The survey, on the pages that show only its first question ("survey" argument; the pages read it). */
    public models.SurveyQuestionList questionList;
    public surveydata.SurveyQuestionList surveyList;
    public surveys.model.SurveyQuestionList survey;
    /** The inflated layout. */
    public View rootView;
    public View contentView;
    /** The question's text view. */
    public TextView titleView;
    public TextView questionTextView;
    public TextView questionView;
    public ImageView closeButton;
    /** Views of the first-question pages: found only in layouts that hold them, else null. */
    public View surveyView;
    public View container;
    public View loadingView;
    public View hintView;
    public View sendButton;

    /** The page's layout; each page overrides this or getLayoutResId. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        this.controller = parent instanceof SurveyController ? (SurveyController) parent : null;
        this.surveyController = this.controller;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.controller = null;
        this.surveyController = null;
    }

    public void prepareFragment() {
        this.arguments = getArguments();
        this.mArguments = this.arguments;
    }

    public void initArguments() {
        prepareFragment();
    }

    public void readArguments() {
        prepareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        this.rootView = view;
        this.contentView = view;
        setupViews(view, savedInstanceState);
        return view;
    }

    /** Finds the views every page has; the pages find their own after calling this. */
    public void setupViews(View view, Bundle savedInstanceState) {
        TextView questionText = view.findViewById(R.id.instabug_text_view_question);
        this.titleView = questionText;
        this.questionTextView = questionText;
        this.questionView = questionText;
        this.closeButton = view.findViewById(R.id.survey_partial_close_btn);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated, when the pages have found their own views.
        View view = getView();
        if (view != null) {
            bindQuestion(view, savedInstanceState);
            onStartView(view, savedInstanceState);
        }
    }

    /** Shows the question in the page's views. */
    public void bindQuestion(View view, Bundle savedInstanceState) {
        if (question != null && titleView != null && question.title != null) {
            titleView.setText(question.title);
        }
    }

    /** Called after bindQuestion; the text page fills and focuses its answer field here. */
    public void onStartView(View view, Bundle savedInstanceState) {
    }

    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /** The answer the page holds: the question's answer, unless the page reads it from its views. */
    public String getAnswer() {
        return question != null ? question.answer : null;
    }

    public String getAnswerText() {
        return getAnswer();
    }

    public String getComment() {
        return getAnswer();
    }

    public String getQuestionText() {
        return question != null ? question.text : null;
    }

    /** Moves the focus, and the accessibility focus, to the page's view with the given id. */
    public void focusView(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.requestFocus();
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public void focusAnswer(int viewId) {
        focusView(viewId);
    }

    public void bindViewId(int viewId) {
        focusView(viewId);
    }

    /** Hands the survey to the survey screen to show all its questions. */
    public void showSurvey(surveymodel.SurveyQuestionList list, boolean animate) {
        if (controller != null) {
            controller.showSurvey(list, animate);
        }
    }

    public void showQuestion(surveymodel.SurveyQuestionList list, boolean animate) {
        showSurvey(list, animate);
    }

    public void submitSurvey(surveymodel.SurveyQuestionList list, boolean animate) {
        if (controller != null) {
            controller.submitSurvey(list, animate);
        }
    }

    /** The send button submits the survey. */
    @Override
    public void onClick(View view) {
        if (survey != null) {
            submitSurvey(survey, false);
        }
    }

    /** A tap on the page's content shows the whole survey. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && questionList != null) {
            showSurvey(questionList, true);
        }
        return true;
    }
}
