/* Stand-in for the terminations feature's configuration syncer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the handler that app.dispatch.DispatchRunnable kind 14 hands the terminations configuration to (configs.ConfigurationHandler), made on first use. */
package crashconfig;

import kotlin.Lazy;

public class TerminationsConfigSyncer {
    public final Lazy configurationHandler;

    public TerminationsConfigSyncer(Lazy configurationHandler) {
        this.configurationHandler = configurationHandler;
    }
}
