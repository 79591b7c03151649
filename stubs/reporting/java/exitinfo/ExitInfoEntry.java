/* Stand-in for one process exit record of the ANR-v2 module (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the platform's ApplicationExitInfo (details.info) with its time, reason and importance. */
package exitinfo;

import android.app.ApplicationExitInfo;

public class ExitInfoEntry {
    public final long timestamp;
    public final int reason;
    public final int importance;
    public final Details details;

    public ExitInfoEntry(ApplicationExitInfo info) {
        this.timestamp = info.getTimestamp();
        this.reason = info.getReason();
        this.importance = info.getImportance();
        this.details = new Details(info);
    }

    public static final class Details {
        public final Object info;

        public Details(Object info) {
            this.info = info;
        }
    }

    @Override
    public String toString() {
        return "ExitInfo(timestamp=" + timestamp + ", reason=" + reason + ", importance=" + importance + ")";
    }
}
