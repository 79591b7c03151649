package app.sso.login;

/** The login and password typed into the SSO credentials sheet. */
public final class Credentials {
    public final String login;
    public final String password;

    public Credentials(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
