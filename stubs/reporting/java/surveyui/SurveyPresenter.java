/* Stand-in name for the survey module's presenter of the survey screen (see surveyflow.SurveyPresenter; README "Stand-ins"). */
package surveyui;

import surveymodel.SurveyQuestionList;

public class SurveyPresenter extends surveyflow.SurveyPresenter {

    public SurveyPresenter(SurveyQuestionList survey) {
        super(survey);
    }
}
