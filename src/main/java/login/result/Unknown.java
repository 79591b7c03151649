/*
 * A shared TwoFactorApiError built with 0 and reached through instance. The public constructor
 * still allows other instances to be made.
 */
package login.result;


public final class Unknown extends TwoFactorApiError {
    public static final Unknown instance = new Unknown();

    public Unknown() {
        super(0);
    }
}
