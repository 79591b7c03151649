/* Stand-in for the bug-report library's session-replay state change (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the configuration and whether the session-replay feature is on, as app.continuation.SessionReplayManager2 hands them to app.monitoring.SessionReplayMonitor (onStateChanged, also named onApplicationStateChanged). app.monitoring.StateChangedEvent is the same thing under the manager's name. */
package app.monitoring;

import app.replayconfig.ReplayConfigurations;

public class ApplicationState {
    public final ReplayConfigurations configurations;
    public final boolean featureEnabled;

    public ApplicationState(ReplayConfigurations configurations, boolean featureEnabled) {
        this.configurations = configurations;
        this.featureEnabled = featureEnabled;
    }
}
