/* Stand-in for the bug-report library's Instabug-log recorder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): hands each recorded entry to the log consumer that the SDK registers (the composite that app.factory.ServiceFactory kinds 6 and 11 build); with none registered the entry is dropped. */
package app.logging;

import events.EventConsumer;
import reporting.log.LogEntry;

public final class InstabugLogRecorder {
    public static volatile EventConsumer consumer;

    private InstabugLogRecorder() {
    }

    public static void add(LogEntry entry) {
        EventConsumer target = consumer;
        if (target != null) {
            target.consume(entry);
        }
    }
}
