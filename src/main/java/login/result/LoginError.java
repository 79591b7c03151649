package login.result;

/**
 * Why a login failed, as carried by LoginFailure: GeneralError, Loading, Pending, Ready,
 * Cancelled, SsoError or TwoFactorAuthError.
 */
public abstract class LoginError {
}
