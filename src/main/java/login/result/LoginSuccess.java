package login.result;

/**
 * Shared signed-in result. This class overrides no equals, so compare against this instance.
 */
public final class LoginSuccess extends LoginResult {
    public static final LoginSuccess INSTANCE = new LoginSuccess();
    /** The same object under the name older callers read. */
    public static final LoginSuccess instance = INSTANCE;
}
