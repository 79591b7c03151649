/* Stand-in for the reporting library's lifecycle step record (declared nowhere in the tree; see README "Stand-ins"): a screen lifecycle step (its id is the event name, such as ACTIVITY_RESUMED), when it happened, the message shown for it and its details. app.monitoring.DataRetrievalTask fills one and hands it to an EventSink. */
package app.events;

public class TraceEvent {
    public long timestamp;
    public String id;
    public String message;
    public EventDetails details;

    public void setId(String id) {
        this.id = id;
    }
}
