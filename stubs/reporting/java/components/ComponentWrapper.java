/* Stand-in for a component of the embedded reporting library that app.courses.testing.ResponseHandler.release tears down (core of the library, declared nowhere in the tree; see README "Stand-ins"): its listener (registered with the battery level and power-save receivers), its frame timer (a frame tracker that a FrameDispatcher runs) and its session monitoring record (null when it has none). Nothing in the tree builds one yet. */
package components;

public class ComponentWrapper {
    public final listeners.Listener listener;
    public final app.frame.SpringFrameCallback timer;
    public final sessions.SessionRecord session;

    public ComponentWrapper(listeners.Listener listener, app.frame.SpringFrameCallback timer, sessions.SessionRecord session) {
        this.listener = listener;
        this.timer = timer;
        this.session = session;
    }
}
