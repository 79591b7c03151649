/*
 * Wraps one unit search result as a search list entry, with value semantics based on that result.
 */
package search.item;

import app.search.UnitSearchResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list item that represents a unit search result.
 */
public final class UnitListItem extends SearchListItem {

    public final UnitSearchResult result;

    public UnitListItem(UnitSearchResult result) {
        super();
        this.result = result;
    }

    @Override
    public final String toString() {
        return "UnitItem(result=" + result + ")";
    }

    /**
     * Hash code and equality come from result alone, so items wrapping equal results are treated
     * as the same entry.
     */
    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitListItem)) return false;
        UnitListItem that = (UnitListItem) other;
        if (!Intrinsics.areEqual(result, that.result)) return false;
        return true;
    }

}
