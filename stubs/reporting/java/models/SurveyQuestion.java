/* Stand-in name (see surveymodel.SurveyQuestion, the survey question model; README "Stand-ins"). */
package models;

public class SurveyQuestion extends survey.model.SurveyQuestion {
}
