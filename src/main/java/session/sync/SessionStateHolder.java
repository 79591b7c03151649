/*
 * Stores the current session state under the holder's lock and signals survey visibility: an
 * ActiveSurvey state passes ShowSurvey to uf.y_2.x, the InactiveSurvey instance passes HideSurvey,
 * and any other state is only stored.
 */
package session.sync;

import session.model.ActiveSurvey;
import session.model.InactiveSurvey;

import session.signals.HideSurvey;
import session.signals.ShowSurvey;

import session.state.SessionState;

public final class SessionStateHolder {
    public static volatile SessionState currentState;
    public static final SessionStateHolder instance = new SessionStateHolder();

    public final void setState(SessionState state) {
        synchronized (this) {
            currentState = state;
            if (state instanceof ActiveSurvey) {
                uf.y_2.x(ShowSurvey.instance);
            } else if (state.equals(InactiveSurvey.instance)) {
                uf.y_2.x(HideSurvey.instance);
            }
        }
    }
}
