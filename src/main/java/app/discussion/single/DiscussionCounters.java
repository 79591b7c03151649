/*
 * Holds paging values (an offset, a limit, a total and a cursor string), all final and nullable.
 * The constructor takes them in that order, not in field order.
 */
package app.discussion.single;

public final class DiscussionCounters {
    public final String cursor;
    public final Integer limit;
    public final Integer offset;
    public final Integer total;

    public DiscussionCounters(Integer offset, Integer limit, Integer total, String cursor) {
        this.offset = offset;
        this.limit = limit;
        this.total = total;
        this.cursor = cursor;
    }
}
