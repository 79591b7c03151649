/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). */
package model;

public class SurveyQuestionList extends survey.SurveyQuestionList {
}
