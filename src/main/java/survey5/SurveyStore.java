/*
 * Holds a survey preferences handle that SurveyCacheProvider builds lazily on the first read, then
 * caches.
 */
package survey5;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SurveyStore {
    public static final Lazy surveyLazy;

    static {
        SurveyCacheProvider surveyCacheProvider = SurveyCacheProvider.instance;
        surveyLazy = LazyKt.lazy(surveyCacheProvider);
    }
}
