/* Stand-in for the bug-report library's session-replay configuration holder (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The settings and their logic are in app.config.ReplayConfigurationsImpl; session replay stays off until a configuration turns it on. */
package config;

public final class ReplayConfigurationsHolder extends app.replayconfig.ReplayConfigurationsImpl {
}
