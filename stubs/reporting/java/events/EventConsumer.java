/* Stand-in for the bug-report library's log consumer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): takes one log entry. The full interface; app.logs.LogConsumer is this interface under another name. */
package events;

import reporting.log.LogEntry;

public interface EventConsumer {
    void consume(LogEntry log);
}
