/*
 * Lazily creates one shared SurveyState with ready and enabled false; getInstance and initialize
 * both lock the class, so concurrent first calls through them create a single instance.
 */
package survey.state;

public final class SurveyState {
    public static SurveyState instance;
    public boolean ready;
    public boolean enabled;
    public Object payload;

    public static synchronized SurveyState getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static synchronized void initialize() {
        if (instance == null) {
            SurveyState surveyState = new SurveyState();
            surveyState.ready = false;
            surveyState.enabled = false;
            instance = surveyState;
        }
    }
}
