/*
 * Immutable pair of an access status and a search list item, both required non-null, with equality
 * and hash over both fields in that order.
 */
package app.search;

import access.AccessStatus;

public final class ShowItem {
    public final AccessStatus status;
    public final search.item.SearchListItem item;

    public ShowItem(AccessStatus accessStatus, search.item.SearchListItem searchListItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessStatus, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchListItem, "item");
        this.status = accessStatus;
        this.item = searchListItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowItem)) {
            return false;
        }
        ShowItem showItem = (ShowItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, showItem.status)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, showItem.item);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with the status first. For example, status hash 2 and item
        // hash 5 give 5 + 62 = 67.
        return this.item.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowItem(status=" + this.status + ", item=" + this.item + ")";
    }
}
