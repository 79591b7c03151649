package auth;

/**
 * Brings back the session of an account (app.domain.MultiRoleAdapter kind 5, when an account switch did not end in the
 * awaited login).
 */
public interface SessionRestorer {
    void restore(String domain, String username);
}
