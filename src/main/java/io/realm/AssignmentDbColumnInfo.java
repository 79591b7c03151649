/*
 * Holds the three column keys that AssignmentDbProxy uses to read and write rows: the reply link,
 * the graded timestamp and the comments.
 */
package io.realm;

public final class AssignmentDbColumnInfo extends io.realm.internal.ColumnInfo {

    public long replyColumn;
    public long gradedTimestampColumn;
    public long commentsColumn;

    @Override
    public final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo to) {
        // Both arguments must be AssignmentDbColumnInfo instances; any other ColumnInfo throws
        // ClassCastException at these casts.
        final AssignmentDbColumnInfo src = (AssignmentDbColumnInfo) other;
        final AssignmentDbColumnInfo dst = (AssignmentDbColumnInfo) to;
        dst.replyColumn = src.replyColumn;
        dst.gradedTimestampColumn = src.gradedTimestampColumn;
        dst.commentsColumn = src.commentsColumn;
    }

    public AssignmentDbColumnInfo(int deletedCount, boolean mutable) {
        super(deletedCount, mutable);
    }
}
