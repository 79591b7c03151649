/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package surveys.model;

public class SurveyQuestionList extends surveys.SurveyQuestionList {
}
