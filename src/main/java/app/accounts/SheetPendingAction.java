package app.accounts;

/**
 * A stored account that the user can switch to.
 */
public interface SheetPendingAction {
    int getId();

    String domainName();

    String displayDomainName();

    String branchName();

    String usernameValue();

    boolean isAccountActive();
}
