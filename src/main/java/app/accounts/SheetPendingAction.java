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

    /** The account in use now (the active one). */
    default boolean isCurrent() {
        return isAccountActive();
    }
}
