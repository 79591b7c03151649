/* Stand-in name for the ANR report (e3.a_2; embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the name
 * app.dispatch2.MultiRoleHandler.createAnrReport makes it by. */
package app.anr;

import app.core.util.IncidentMetadata;
import app.replay.ReplayMetadata;

public class AnrReport extends e3.a_2 {
    public AnrReport(String id, String mainThreadData, String restOfThreadsData, String message, ReplayMetadata state, IncidentMetadata metadata) {
        super(id, mainThreadData, restOfThreadsData, message, state, metadata);
    }
}
