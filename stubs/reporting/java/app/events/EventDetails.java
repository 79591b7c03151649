/* Stand-in for the reporting library's lifecycle step details (declared nowhere in the tree; see README "Stand-ins"): the step's event name, the screen (class) it happened in, and two further values that the lifecycle callers leave null. */
package app.events;

public class EventDetails {
    public final String eventName;
    public final String screenName;
    public final Object first;
    public final Object second;

    public EventDetails(String eventName, String screenName, Object first, Object second) {
        this.eventName = eventName;
        this.screenName = screenName;
        this.first = first;
        this.second = second;
    }
}
