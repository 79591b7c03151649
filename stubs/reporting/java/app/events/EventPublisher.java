/* An event sink (shared.EventSink) as a publisher: what is published is emitted on the sink (eventbus.RecordingEvents.getPublisher, app.task.BackgroundTask kind 16). */
package app.events;

import shared.EventSink;

public final class EventPublisher {
    public final EventSink sink;

    public EventPublisher(EventSink sink) {
        this.sink = sink;
    }

    public void publish(Object event) {
        sink.emit(event);
    }
}
