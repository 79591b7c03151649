/* Stand-in for the request extra that carries the application token (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (the SDK log upload, app.dispatch3.MultiDispatcher
 * uploadLogFiles): the token and the extra's code. */
package requestextras;

public final class TokenExtra {
    public final String token;
    public final int code;

    public TokenExtra(String token, int code) {
        this.token = token;
        this.code = code;
    }
}
