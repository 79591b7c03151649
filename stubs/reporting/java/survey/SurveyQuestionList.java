/* Stand-in name for the bug-report library's survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package survey;

public class SurveyQuestionList extends surveymodel.SurveyQuestionList {
}
