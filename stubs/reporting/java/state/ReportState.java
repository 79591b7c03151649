/* Stand-in name for a report's state (see README "Stand-ins"): app.replay.ReplayMetadata (as app.rx4.CrashReportHelper keeps an ANR's) under the
 * name app.dispatch.FatalHangDetector builds a fatal hang's by. */
package state;

import android.content.Context;

public class ReportState extends app.replay.ReplayMetadata {
    public static ReportState fromContext(Context context) {
        return new ReportState();
    }

    /** The state file's text (getStateFileName), under the name FatalHangDetector writes the state file with. */
    public String getId() {
        return getStateFileName();
    }
}
