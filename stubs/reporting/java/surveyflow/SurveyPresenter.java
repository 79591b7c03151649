/* Stand-in for the survey module's presenter of the survey screen (declared nowhere in the tree; see README "Stand-ins").
 * It holds the survey that com.instabug.survey.ui.SurveyActivity shows and how it is shown (viewType: PARTIAL while a page shows
 * only the first question, PRIMARY once the whole survey is shown; the thank-you page reads it), and marks the survey answered
 * when it is submitted. surveyui.SurveyPresenter is this class under another name (the one to create). */
package surveyflow;

import com.instabug.survey.ui.g_2;

import presentation.PresenterRef;

import surveymodel.SurveyQuestionList;

public class SurveyPresenter implements PresenterRef {
    /** The survey the screen shows. */
    public SurveyQuestionList survey;
    public g_2 viewType = g_2.PRIMARY;

    public SurveyPresenter(SurveyQuestionList survey) {
        this.survey = survey;
    }

    /** Records that the survey was answered; the pages have copied each answer into its questions. */
    public void submit(SurveyQuestionList answered) {
        if (answered != null && answered.state != null) {
            answered.state.answered = true;
        }
    }
}
