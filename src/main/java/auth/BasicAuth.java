package auth;

/**
 * Authenticates with a username and password of its own.
 */
public final class BasicAuth extends AuthMode {
    public final String username;
    public final String password;

    public BasicAuth(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
