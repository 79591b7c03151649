/* Stand-in for the core's session events (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): SYNCED once the stored sessions were synced (app.task.BackgroundTask's default kind). */
package app.sessions.events;

public enum SessionEvent {
    SYNCED
}
