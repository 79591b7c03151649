/* Stand-in name for the bug-report library's session-replay configurations (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full class is app.config.ReplayConfigurationsImpl. */
package app.configurations;

public class ReplayConfigurationsImpl extends app.config.ReplayConfigurationsImpl {
}
