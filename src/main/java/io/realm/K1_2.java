/*
 * Holds eight column positions and no other state, passing capacity and isMutable straight to
 * ColumnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class K1_2 extends ColumnInfo {
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;

    public K1_2(int capacity, boolean isMutable) {
        super(capacity, isMutable);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Copies all eight positions from src to dst; both must be K1_2 instances, or the casts
        // throw ClassCastException before any field is written.
        final K1_2 srcInfo = (K1_2) src;
        final K1_2 dstInfo = (K1_2) dst;
        dstInfo.columnIndex1 = srcInfo.columnIndex1;
        dstInfo.columnIndex2 = srcInfo.columnIndex2;
        dstInfo.columnIndex3 = srcInfo.columnIndex3;
        dstInfo.columnIndex4 = srcInfo.columnIndex4;
        dstInfo.columnIndex5 = srcInfo.columnIndex5;
        dstInfo.columnIndex6 = srcInfo.columnIndex6;
        dstInfo.columnIndex7 = srcInfo.columnIndex7;
        dstInfo.columnIndex8 = srcInfo.columnIndex8;
    }
}
