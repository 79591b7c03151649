package app.login;

/**
 * State of the domain step of the login screen: DomainLoading, DomainIdle, CredentialsEntry,
 * SsoOnly or SsoOnlyWithBranchSelection.
 */
public abstract class DomainResultState {
}
