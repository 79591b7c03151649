package app.sessionstate;

/**
 * Keeps the reporting session's state; ConfigurationUpdateTask kind 3 sets it after the session
 * sync has run.
 */
public final class SessionStateHolder {
    public static final SessionStateHolder instance = new SessionStateHolder();

    /** volatile, so readers on other threads see the latest state. */
    public volatile SessionState state = SessionState.INACTIVE;

    public void setState(SessionState state) {
        this.state = state;
    }
}
