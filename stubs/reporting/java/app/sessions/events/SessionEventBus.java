/* Stand-in for the core's session event bus (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * one event sink (shared.EventSink) for the session events of the process. */
package app.sessions.events;

public final class SessionEventBus extends shared.EventSink {
    public static final SessionEventBus INSTANCE = new SessionEventBus();

    private SessionEventBus() {
    }
}
