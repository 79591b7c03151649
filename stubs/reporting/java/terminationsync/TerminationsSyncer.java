/* Stand-in for the terminations syncer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as
 * app.dispatch.DispatchRunnable kind 24 drives it: the validator of already-handled terminations and the network manager, made on first use,
 * and the step for a termination already reported. As every sending feature of this stand-in core, the later upload steps are off:
 * a reported termination is only logged. */
package terminationsync;

import kotlin.Lazy;
import terminationmodel.Termination;

public class TerminationsSyncer {
    public final Lazy validator;
    public final Lazy networkManager;

    public TerminationsSyncer(Lazy validator, Lazy networkManager) {
        this.validator = validator;
        this.networkManager = networkManager;
    }

    public void handleTermination(Termination termination) {
        logging.AccessUtils.logDebug("IBG-CR", "Termination " + termination.timestamp + " reported, uploading its files is off in this build");
    }
}
