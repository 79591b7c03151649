package app.accounts;

/**
 * A stored account that the user can switch to.
 */
public interface SheetPendingAction extends accounts.AccountRequest {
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

    /** The account list's card title: the portal's display domain. */
    default String getName() {
        return displayDomainName();
    }

    /** The account list's card subtitle: the user name. */
    default String getSubtitle() {
        return usernameValue();
    }

    /** The account that the list puts first and styles apart: the one in use now. */
    default boolean isPrimary() {
        return isCurrent();
    }

    /** The account's key for comparing two stored accounts: its domain name. */
    default String getKey() {
        return domainName();
    }
}
