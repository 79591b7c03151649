/*
 * Holds a single column key. copy moves it between two ReplyColumnInfo instances and throws
 * ClassCastException for any other ColumnInfo.
 */
package io.realm;

public final class ReplyColumnInfo extends io.realm.internal.ColumnInfo {

    public long column;

    @Override
    public final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo to) {
        final ReplyColumnInfo src = (ReplyColumnInfo) other;
        final ReplyColumnInfo dst = (ReplyColumnInfo) to;
        dst.column = src.column;
    }

    public ReplyColumnInfo(int deletedCount, boolean mutable) {
        super(deletedCount, mutable);
    }
}
