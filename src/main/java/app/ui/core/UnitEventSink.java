package app.ui.core;

import app.survey.support.SurveyUtils;

/**
 * Takes the events of unit updates answered by the server (the test screen's mood manager,
 * AppRatingPrompter, is the sink UnitUpdateHandler hands them to).
 */
public interface UnitEventSink {

    void onUnitUpdate(SurveyUtils event);
}
