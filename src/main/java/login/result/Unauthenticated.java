package login.result;

/**
 * Shared unauthenticated result. This class overrides no equals, so compare against this instance.
 */
public final class Unauthenticated extends LoginResult {
    public static final Unauthenticated INSTANCE = new Unauthenticated();
    /** The same object under the name older callers read. */
    public static final Unauthenticated instance = INSTANCE;
}
