/* Stand-in for the bug-report library's SDK core event (declared nowhere in the tree; see README "Stand-ins"): the repro-steps configuration the SDK was built with. */
package hubevents;

import java.util.Map;

public class ReproConfigEvent extends events.CoreEvent {
    /** The configured (mode, value) pairs as a map. */
    public final Map modes;

    public ReproConfigEvent(Map modes) {
        super("repro_config");
        this.modes = modes;
    }
}
