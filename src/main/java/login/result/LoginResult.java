package login.result;

/**
 * Outcome of a login step: DomainSet, BranchSet, Empty, TwoFactorRequired, LoginSuccess or
 * LoginFailure.
 */
public abstract class LoginResult {
}
