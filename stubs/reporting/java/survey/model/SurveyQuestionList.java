/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package survey.model;

public class SurveyQuestionList extends models.SurveyQuestionList {
}
