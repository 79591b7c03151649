/* Stand-in for a session activity tracker (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether its session is active (SdkEventHandler kind 2 sets it inactive). */
package app.session;

public class SessionTracker {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
