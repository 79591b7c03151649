/*
 * Stores one long column index for each of the five instructor fields; the proxy getters and
 * insert paths pass these to row and table calls to pick a column.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class InstructorDbColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long surnameIndex;
    public long nameFormattedIndex;
    public long avatarUrlIndex;

    public InstructorDbColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both sides must be this class; fields are copied one by one, so a new field needs its
        // own line here.
        final InstructorDbColumnInfo src = (InstructorDbColumnInfo) rawSrc;
        final InstructorDbColumnInfo dst = (InstructorDbColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.nameIndex = src.nameIndex;
        dst.surnameIndex = src.surnameIndex;
        dst.nameFormattedIndex = src.nameFormattedIndex;
        dst.avatarUrlIndex = src.avatarUrlIndex;
    }
}
