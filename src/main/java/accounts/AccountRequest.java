package accounts;

/**
 * The stored account asked for, as the stored-account sign-in reports it when no such account is
 * stored (app.dispatch3.MultiDispatcher); app.accounts.SheetPendingAction is the account itself.
 */
public interface AccountRequest {
}
