/*
 * Orders items by their timestamps, and kind chooses which item type is compared.
 */
package app.sectionlist;

import app.support.ErrorHandler;
import app.timeline.TimedItem;

import java.util.Comparator;

public final class SessionComparator implements Comparator {
    public final int kind;

    public SessionComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kind 0 casts both items to SessionItemModel and compares their nullable Long timestamps.
        // Any other kind casts them to TimedItem, so an element of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ErrorHandler.compareValues(((SessionItemModel) obj).timestamp, ((SessionItemModel) obj2).timestamp);
            default:
                return ErrorHandler.compareValues(((TimedItem) obj).getTimestamp(), ((TimedItem) obj2).getTimestamp());
        }
    }
}
