/* Stand-in name for the survey module's question page (see surveyui.BaseQuestionFragment; README "Stand-ins"). The text page holds its
 * question as survey.model.SurveyQuestion. */
package survey.question;

public abstract class BaseQuestionFragment extends surveyui.BaseQuestionFragment {
    public survey.model.SurveyQuestion question;

    @Override
    public String getQuestionText() {
        return question != null ? question.text : null;
    }
}
