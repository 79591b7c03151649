/* Stand-in for the bug-report library's SDK core event (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the network became available (coreevents.NetworkActivated holds it); INSTANCE is the one event. */
package events;

public class NetworkActivatedEvent extends coreevents.NetworkActivated {

    public static final NetworkActivatedEvent INSTANCE = new NetworkActivatedEvent();

    private NetworkActivatedEvent() {
    }
}
