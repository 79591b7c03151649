/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package models;

public class SurveyQuestionList extends model.SurveyQuestionList {
}
