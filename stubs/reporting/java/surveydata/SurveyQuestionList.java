/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package surveydata;

public class SurveyQuestionList extends survey.model.SurveyQuestionList {
}
