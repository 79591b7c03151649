package app.sso;

/**
 * Outcome of single sign-on in the web view: LoginSsoSuccess or LoginSsoFailure.
 */
public abstract class LoginSsoResult {
}
