package login.result;


/**
 * Shared pending state. This class overrides no equals, so compare against this instance.
 */
public final class Pending extends LoginError {
    public static final Pending INSTANCE = new Pending();
    /** The same object under the name older callers read. */
    public static final Pending instance = INSTANCE;
}
