/* Stand-in for part of the embedded reporting library's core: the bus of screen-recording events (declared nowhere in the tree;
 * see README "Stand-ins"). One sink for the process. */
package eventbus;

import shared.EventSink;

public final class RecordingEvents {
    private static final EventSink INSTANCE = new EventSink();

    private RecordingEvents() {
    }

    public static EventSink getInstance() {
        return INSTANCE;
    }

    /** The sink as a publisher (app.task.BackgroundTask kind 16 publishes the finished recording on it). */
    public static app.events.EventPublisher getPublisher() {
        return new app.events.EventPublisher(INSTANCE);
    }
}
