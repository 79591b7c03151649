/* Stand-in name for the user events log (see README "Stand-ins"): app.logging.EventLogStore under the name app.dispatch.FatalHangDetector reads
 * a report's user events by (the share of the log the report takes, as app.rx4.CrashReportHelper does for an ANR). */
package logs;

import java.util.List;

import app.logging.EventLogStore;

public final class EventsLogStore {
    private static final EventsLogStore INSTANCE = new EventsLogStore();

    private EventsLogStore() {
    }

    public static EventsLogStore getInstance() {
        return INSTANCE;
    }

    public List getLogs(float share) {
        return EventLogStore.getInstance().getRecentEntries(share);
    }
}
