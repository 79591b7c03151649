/*
 * A single shared LoginResult with no fields, compared through INSTANCE.
 */
package login.result;

public final class Empty extends LoginResult {
    public static final Empty INSTANCE = new Empty();
}
