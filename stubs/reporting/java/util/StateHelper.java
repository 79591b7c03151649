/* Stand-in name for the step that stamps a report's state with the user's identity (see README "Stand-ins"): app.replay.ReplayMetadata.updateIdentification
 * under the name app.dispatch.FatalHangDetector calls it by (as app.rx4.CrashReportHelper does for an ANR). */
package util;

import app.replay.ReplayMetadata;

public final class StateHelper {
    private StateHelper() {
    }

    public static void update(ReplayMetadata state) {
        state.updateIdentification();
    }
}
