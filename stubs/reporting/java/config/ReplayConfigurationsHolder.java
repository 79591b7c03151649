/* Stand-in for the bug-report library's session-replay configuration holder (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). No remote configuration reaches the stand-in, so session replay stays off. */
package config;

public final class ReplayConfigurationsHolder implements ReplayConfigurations {

    public boolean srEnabled;
}
