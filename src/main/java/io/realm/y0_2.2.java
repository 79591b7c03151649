/*
 * Holds five column keys for one table in a ColumnInfo. copy overwrites all five keys of dst with
 * those of src; both arguments must be y0_2 instances or the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class y0_2 extends ColumnInfo {

    public long colKey1;
    public long colKey2;
    public long colKey3;
    public long colKey4;
    public long colKey5;

    public y0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final y0_2 source = (y0_2) src;
        final y0_2 target = (y0_2) dst;
        target.colKey1 = source.colKey1;
        target.colKey2 = source.colKey2;
        target.colKey3 = source.colKey3;
        target.colKey4 = source.colKey4;
        target.colKey5 = source.colKey5;
    }

}
