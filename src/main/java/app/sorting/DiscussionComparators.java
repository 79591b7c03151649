package app.sorting;

import app.coordinator.SortComparator;

/**
 * Orders of a discussion's posts (discussions.post.list.DiscussionItem), as SortComparator kinds
 * 12 to 14 give them: ascending id (the tie breaker), newest created first (the Recent sort) and
 * the other sort by the posts' second time, latest first.
 */
public final class DiscussionComparators {
    public static final SortComparator discussionSortByIdAsc = new SortComparator(12);
    public static final SortComparator primaryComparator = new SortComparator(13);
    public static final SortComparator alternateComparator = new SortComparator(14);

    private DiscussionComparators() {
    }
}
