/*
 * Holds three column indices for one schema class; copy moves all three from the first argument
 * into the second, and both arguments must be ThreeColumnInfo or the casts throw
 * ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ThreeColumnInfo extends ColumnInfo {
    public long firstColumnIndex;
    public long secondColumnIndex;
    public long thirdColumnIndex;

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo otherInfo)
    {
        final ThreeColumnInfo origin = (ThreeColumnInfo) columnInfo;
        final ThreeColumnInfo dest = (ThreeColumnInfo) otherInfo;
        dest.firstColumnIndex = origin.firstColumnIndex;
        dest.secondColumnIndex = origin.secondColumnIndex;
        dest.thirdColumnIndex = origin.thirdColumnIndex;
    }

    public ThreeColumnInfo(int classCount, boolean validate)
    {
        super(classCount, validate );
    }
}
