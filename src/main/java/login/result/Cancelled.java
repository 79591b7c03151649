package login.result;


/**
 * Shared cancelled state. This class overrides no equals, so compare against this instance.
 */
public final class Cancelled extends LoginError {
    public static final Cancelled INSTANCE = new Cancelled();
    /** The same object under the name older callers read. */
    public static final Cancelled instance = INSTANCE;
}
