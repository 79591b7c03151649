package login.result;


/**
 * Shared loading state. This class overrides no equals, so compare against this instance.
 */
public final class Loading extends LoginError {
    public static final Loading INSTANCE = new Loading();
    /** The same object under the name older callers read. */
    public static final Loading instance = INSTANCE;
}
