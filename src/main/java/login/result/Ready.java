/*
 * A single shared LoginError with no fields, compared by reference through INSTANCE.
 */
package login.result;


public final class Ready extends LoginError {
    public static final Ready INSTANCE = new Ready();
}
