package surveyprefs;

import app.instabug.core.CompositeCallback;

/**
 * The reporting library's settings preferences (getInstance(), editor) under the name the survey
 * country resolve (TaskHandler) also records its fetch time through; app.instabug.core.CompositeCallback
 * is the full class.
 */
public class SurveyPrefsStore extends CompositeCallback {

    protected SurveyPrefsStore() {
        super(null, 0, null);
    }
}
