package surveycache;

import java.util.LinkedHashMap;
import java.util.Map;

import surveymodel.SurveyQuestionList;

/**
 * The surveys held in memory by id; a survey updated here is written to surveys_table afterwards
 * (WrappedCallback posts surveys.SurveyDbTask kind 1).
 */
public final class SurveyCacheHelper {
    private static final Map<Long, SurveyQuestionList> surveys = new LinkedHashMap<>();

    public static void updateSurvey(SurveyQuestionList survey) {
        synchronized (surveys) {
            surveys.put(Long.valueOf(survey.id), survey);
        }
    }
}
