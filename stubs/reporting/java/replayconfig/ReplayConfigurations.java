/* Stand-in name for the bug-report library's session-replay configurations (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full type is config.ReplayConfigurations, which extends this one; app.config.ReplayConfigurationsImpl says when sessions sync. */
package replayconfig;

public interface ReplayConfigurations {

    boolean isSyncEnabled();
}
