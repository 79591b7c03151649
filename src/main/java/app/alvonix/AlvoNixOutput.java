package app.alvonix;

import app.rx3.RxStream;

import io.reactivex.rxjava3.core.Observable;

/**
 * The streams the domain-users screen observes, as AlvoNixViewModel.transform builds them.
 */
public final class AlvoNixOutput {
    /** The first page of each search, as a ReloadEvent. */
    public final RxStream users;
    /** The pages after the first (a scroll event, then the page), handed to the list. */
    public final RxStream nextPage;
    /** The first pages handed to the list (subscribe after users, which resets it). */
    public final Observable loadingState;
    /** Whether the signed-in user may open a domain user's profile. */
    public final RxStream filterResults;
    /** The selected users, each opened on its profile. */
    public final Observable filterChanges;
    public final RxStream loading;
    /** The number of users on the first page of each search. */
    public final RxStream resultCount;
    public final RxStream errors;

    public AlvoNixOutput(RxStream users, RxStream nextPage, Observable loadingState, RxStream filterResults, Observable filterChanges, RxStream loading, RxStream resultCount, RxStream errors) {
        this.users = users;
        this.nextPage = nextPage;
        this.loadingState = loadingState;
        this.filterResults = filterResults;
        this.filterChanges = filterChanges;
        this.loading = loading;
        this.resultCount = resultCount;
        this.errors = errors;
    }
}
