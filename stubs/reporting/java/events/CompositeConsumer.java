/* Stand-in for the bug-report library's composite log consumer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): hands each entry to its consumers in order. */
package events;

import reporting.log.LogEntry;

public final class CompositeConsumer implements EventConsumer {
    private final EventConsumer[] consumers;

    public CompositeConsumer(EventConsumer[] consumers) {
        this.consumers = consumers;
    }

    @Override
    public void consume(LogEntry log) {
        for (EventConsumer consumer : consumers) {
            consumer.consume(log);
        }
    }
}
