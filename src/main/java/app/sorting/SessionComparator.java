package app.sorting;

import java.util.Comparator;

/**
 * app.sectionlist.SessionComparator (the full class) under the name CoreUtils sorts the
 * multisessions of a unit with: kind 2 orders them by start time (TimedItem).
 */
public final class SessionComparator implements Comparator {
    private final app.sectionlist.SessionComparator comparator;

    public SessionComparator(int kind) {
        this.comparator = new app.sectionlist.SessionComparator(kind);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return comparator.compare(obj, obj2);
    }
}
