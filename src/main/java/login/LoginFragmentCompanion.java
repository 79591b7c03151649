package login;

/**
 * LoginFragment's companion helpers of {@link app.login.LoginTypeSpec} (newInstance) under the name their callers use.
 */
public class LoginFragmentCompanion extends app.login.LoginTypeSpec {

    private LoginFragmentCompanion() {
        super(10);
    }
}
