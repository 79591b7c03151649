package android.support.v4.media.session;

/**
 * How a login screen was opened: one of the app.login.LoginStatus instances, or
 * app.login.TwoFactorStepUp carrying the challenge to verify.
 */
public abstract class LoginType {
}
