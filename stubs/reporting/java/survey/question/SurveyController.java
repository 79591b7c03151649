/* Stand-in for the survey module's survey screen, as its question pages see it (declared nowhere in the tree; see README "Stand-ins").
 * It holds the survey being answered and pages through its questions; each question page (surveyui.BaseQuestionFragment) is a child
 * fragment of it. surveyui.SurveyController is the same class under another name. */
package survey.question;

import androidx.fragment.app.Fragment;

import surveymodel.SurveyQuestion;

public abstract class SurveyController extends Fragment {
    /** The survey being answered; the pages copy each answer into its own question objects. */
    public survey.model.SurveyQuestionList survey;

    /** The pager of the survey's question pages, while the screen has one. */
    public com.instabug.library.ui.custom.InstabugViewPager viewPager;

    /** The position in the survey of the question with the given id, or -1 when it holds none. */
    public int indexOfQuestion(long questionId) {
        if (survey == null || survey.questions == null) {
            return -1;
        }
        for (int i = 0; i < survey.questions.size(); i++) {
            if (((SurveyQuestion) survey.questions.get(i)).id == questionId) {
                return i;
            }
        }
        return -1;
    }

    /** Enables or disables the button that submits the survey. */
    public abstract void setSubmitEnabled(boolean enabled);

    /** Enables or disables the button that goes on to the next question. */
    public abstract void setNextButtonEnabled(boolean enabled);

    /** Marks the current question answered (the NPS page, once a score is chosen). */
    public abstract void setAnswered(boolean answered);

    /** Shows the whole survey, from a page that showed only its first question. */
    public abstract void showSurvey(surveymodel.SurveyQuestionList survey, boolean animate);

    /** Submits the survey with the answers given so far. */
    public abstract void submitSurvey(surveymodel.SurveyQuestionList survey, boolean animate);
}
