/*
 * Wraps one recent search string as a search list entry, with value semantics based on that
 * string.
 */
package search.item;

import io.realm.b0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list item that holds a recent search string.
 */
public final class RecentSearchListItem extends SearchListItem {

    public final String searchTerm;

    public RecentSearchListItem(String searchTerm) {
        super();
        // A null term is rejected here, so hashCode and equals can use searchTerm without a null
        // check.
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        this.searchTerm = searchTerm;
    }

    @Override
    public final String toString() {
        return b0_2.t(new StringBuilder("RecentSearchItem(searchTerm="), searchTerm, ")");
    }

    @Override
    public final int hashCode() {
        return searchTerm.hashCode();
    }

    /**
     * Items with the same term are equal, so a repeated search produces duplicates that compare
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecentSearchListItem)) return false;
        RecentSearchListItem that = (RecentSearchListItem) other;
        if (!Intrinsics.areEqual(searchTerm, that.searchTerm)) return false;
        return true;
    }

}
