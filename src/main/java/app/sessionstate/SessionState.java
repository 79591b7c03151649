package app.sessionstate;

/**
 * Whether the reporting session is running (ACTIVE) or not (INACTIVE).
 */
public enum SessionState {
    ACTIVE,
    INACTIVE
}
