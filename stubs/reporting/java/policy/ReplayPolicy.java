/* Stand-in for the bug-report library's session-replay sync policy (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the configuration it is built with. */
package policy;

import config.ReplayConfigurations;

public final class ReplayPolicy {

    public final ReplayConfigurations configurations;

    public ReplayPolicy(ReplayConfigurations configurations) {
        this.configurations = configurations;
    }
}
