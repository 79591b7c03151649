/*
 * Holds two column indices for one schema class; copy moves both from the first argument into the
 * second, and both must be TwoColumnInfo or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class TwoColumnInfo extends ColumnInfo {

    public long firstColumnIndex;
    public long secondColumnIndex;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo otherInfo)
    {
        final TwoColumnInfo origin = (TwoColumnInfo) columnInfo;
        final TwoColumnInfo dest = (TwoColumnInfo) otherInfo;
        dest.firstColumnIndex = origin.firstColumnIndex;
        dest.secondColumnIndex = origin.secondColumnIndex;
    }

    public TwoColumnInfo(int classCount, boolean validate)
    {
        super(classCount, validate );
    }
}
