/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package surveys;

public class SurveyQuestionList extends surveydata.SurveyQuestionList {
}
