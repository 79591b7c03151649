/* Stand-in name (see surveymodel.SurveyQuestion, the survey question model; README "Stand-ins"). */
package surveydata;

public class SurveyQuestion extends models.SurveyQuestion {
}
