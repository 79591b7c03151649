/* Stand-in name (see surveymodel.SurveyQuestion, the survey question model; README "Stand-ins"). */
package survey.model;

public class SurveyQuestion extends surveymodel.SurveyQuestion {
}
