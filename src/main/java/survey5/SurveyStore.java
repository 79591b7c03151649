package survey5;

import common.LazyHolder;

/**
 * Holds the survey cache lazily, so it is not built when the class loads.
 */
public abstract class SurveyStore {
    public static final LazyHolder surveyLazy;

    static {
        SurveyCacheProvider surveyCacheProvider = SurveyCacheProvider.instance;
        surveyLazy = new LazyHolder(surveyCacheProvider, null);
    }
}
