/* Stand-in name for the survey module's survey screen (see survey.question.SurveyController; README "Stand-ins"). */
package surveyui;

public abstract class SurveyController extends survey.question.SurveyController {
}
