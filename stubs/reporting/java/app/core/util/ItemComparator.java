/* Stand-in for the bug-report library's list comparator (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its ordering is not here: it orders Comparable items by their natural order (DownloadQueueCleaner.sortSafely, its one user, logs the error for anything else). */
package app.core.util;

import java.util.Comparator;

public final class ItemComparator implements Comparator<Object> {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
