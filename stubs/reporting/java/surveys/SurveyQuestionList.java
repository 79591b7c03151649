/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package surveys;

public class SurveyQuestionList extends surveydata.SurveyQuestionList {
    /** The user's stored interaction with the survey (BackgroundTaskRunnable kind 12 attaches it). */
    public binding.BindingFactory answer;
}
