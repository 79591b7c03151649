/* Stand-in for the APM session provider (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it keeps the current APM session, null while there is none. */
package events;

public class EventSourceImpl implements EventSource {
    /** The one provider. */
    public static final EventSourceImpl INSTANCE = new EventSourceImpl();

    public volatile models.ApmSession currentSession;

    @Override
    public models.ApmSession getCurrentSession() {
        return currentSession;
    }
}
