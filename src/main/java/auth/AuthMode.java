package auth;

/**
 * How a request authenticates: ANONYMOUS sends no Authorization header, USER_SESSION sends the
 * stored session token, and a BasicAuth sends its own username and password.
 */
public class AuthMode {
    public static final AuthMode ANONYMOUS = new AuthMode();
    public static final AuthMode USER_SESSION = new AuthMode();

    AuthMode() {
    }
}
