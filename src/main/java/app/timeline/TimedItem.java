package app.timeline;

/** An item with a timestamp (the sessions and session entries that SessionComparator orders). */
public interface TimedItem {
    Long getTimestamp();
}
