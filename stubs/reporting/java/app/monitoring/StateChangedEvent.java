/* Stand-in name for the bug-report library's session-replay state change (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full class is app.monitoring.ApplicationState. */
package app.monitoring;

import app.replayconfig.ReplayConfigurations;

public class StateChangedEvent extends ApplicationState {
    public StateChangedEvent(ReplayConfigurations configurations, boolean featureEnabled) {
        super(configurations, featureEnabled);
    }
}
