package uicore;

import app.survey.support.SurveyUtils;
import events.UnitEventDispatcher;

/**
 * Receives unit update events (a unit or a unit status changed on the server).
 */
public interface UnitUpdateListener extends UnitEventDispatcher {

    void onUnitUpdate(SurveyUtils event);
}
