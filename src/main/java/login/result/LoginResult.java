package login.result;

/**
 * Outcome of a login step: DomainSet, BranchSet, Empty, TwoFactorRequired, Unauthenticated or
 * LoginFailure.
 */
public abstract class LoginResult {
}
