/* Stand-in for the ANR-v2 migration result of a session with a validated ANR trace (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its directory and whether the app was in the background. */
package anr;

import java.io.File;

public final class AnrTraceResult extends AnrResult {
    public final File sessionDir;
    public final boolean background;

    public AnrTraceResult(File sessionDir, long startTime, boolean background, Long incidentTime) {
        super(startTime, incidentTime);
        this.sessionDir = sessionDir;
        this.background = background;
    }
}
