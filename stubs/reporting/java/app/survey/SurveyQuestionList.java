/* Stand-in name for the survey model (see surveymodel.SurveyQuestionList, the model; README "Stand-ins"). The lowest of the names: surveys are created as this class, so each passes as every other name of the model. */
package app.survey;

public class SurveyQuestionList extends surveys.model.SurveyQuestionList {
}
