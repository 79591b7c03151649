package auth;

import java.util.HashMap;

import login.result.LoginResult;

/**
 * An account switch under way (app.domain.MultiRoleAdapter kind 5): the account switched from (domain, username), the
 * values cached for the switch, and the login result the switch waits for.
 */
public final class AccountSwitcher {
    public final String domain;
    public final String username;
    public final HashMap<Object, Object> cache = new HashMap<>();
    public LoginResult pendingResult;

    public AccountSwitcher(String domain, String username) {
        this.domain = domain;
        this.username = username;
    }

    /** True when loginResult is the result the switch waits for. */
    public static boolean matches(AccountSwitcher switcher, LoginResult loginResult) {
        return loginResult.equals(switcher.pendingResult);
    }
}
