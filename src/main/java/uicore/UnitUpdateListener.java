package uicore;

import app.survey.support.SurveyUtils;

/**
 * Receives unit update events (a unit or a unit status changed on the server).
 */
public interface UnitUpdateListener {

    void onUnitUpdate(SurveyUtils event);
}
