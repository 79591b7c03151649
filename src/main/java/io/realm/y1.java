/*
 * Holds ten column keys for one table in a ColumnInfo; x1_2.copy casts the parent's column info to
 * this type. copy overwrites all ten keys of dst with those of src. Both arguments must be y1
 * instances or the casts throw ClassCastException, and the constructor passes its count and
 * mutable flag unchanged to ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class y1 extends ColumnInfo {

    public long colKey1;
    public long colKey2;
    public long colKey3;
    public long colKey4;
    public long colKey5;
    public long colKey6;
    public long colKey7;
    public long colKey8;
    public long colKey9;
    public long colKey10;

    public y1(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final y1 source = (y1) src;
        final y1 target = (y1) dst;
        target.colKey1 = source.colKey1;
        target.colKey2 = source.colKey2;
        target.colKey3 = source.colKey3;
        target.colKey4 = source.colKey4;
        target.colKey5 = source.colKey5;
        target.colKey6 = source.colKey6;
        target.colKey7 = source.colKey7;
        target.colKey8 = source.colKey8;
        target.colKey9 = source.colKey9;
        target.colKey10 = source.colKey10;
    }

}
