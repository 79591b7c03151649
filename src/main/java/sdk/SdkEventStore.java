package sdk;

import java.util.ArrayList;
import java.util.List;

import app.dispatch3.MultiDispatcher;
import app.event.SdkEvent;

/**
 * The counted SDK events ("sdk_events" table), as app.tasks.SdkEventsTask / SdkEventsRunnable and
 * fragments.ListHandler use them: the recording, decrementing and deleting are
 * MultiDispatcher's (recordEvent, decrementEvents, deleteEvents).
 */
public final class SdkEventStore {
    public final MultiDispatcher events;

    public SdkEventStore(MultiDispatcher events) {
        this.events = events;
    }

    /** Adds the event's count to its key. */
    public void insertEvent(SdkEvent event) {
        events.recordEvent(event);
    }

    /** Adds each event's count to its key. */
    public void saveEvents(List list) {
        for (Object event : list) {
            events.recordEvent((SdkEvent) event);
        }
    }

    /** Takes the events' counts (those sent) off their keys. */
    public void updateEvents(List list) {
        events.decrementEvents(new ArrayList(list));
    }

    /** Deletes the events' keys. */
    public void deleteEvents(List list) {
        ArrayList keys = new ArrayList();
        for (Object event : list) {
            keys.add(((SdkEvent) event).key);
        }
        events.deleteEvents(keys);
    }
}
