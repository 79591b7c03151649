/* Stand-in name (see surveymodel.SurveyQuestion, the survey question model; README "Stand-ins"). The lowest of the names: questions are
 * created as this class, so each passes as every other name of the model. */
package surveys;

public class SurveyQuestion extends surveydata.SurveyQuestion {
}
