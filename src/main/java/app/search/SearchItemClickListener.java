/*
 * Routes a tap on a recent-search row to one of the owning adapter's two subjects: kind 0 emits
 * the item on itemClickSubject, and any other kind emits it on actionClickSubject.
 */
package app.search;

import android.view.View;

import search.item.RecentSearchListItem;

/**
 * Search Item Click Listener
 */
public final class SearchItemClickListener implements View.OnClickListener {

    public final SearchResultsAdapter owner;
    /**
     * Captured when the row is bound, so a tap reports the item shown at bind time.
     */
    public final RecentSearchListItem item;
    public final int kind;

    public SearchItemClickListener(SearchResultsAdapter owner, RecentSearchListItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                owner.itemClickSubject.onNext(item);
                break;
            }
            default: {
                owner.actionClickSubject.onNext(item);
                break;
            }
        }
    }
}
