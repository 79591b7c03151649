/*
 * Holds the id and answers column positions L0_2 uses; b copies both from src to dst, each cast to
 * K0_2.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class K0_2 extends ColumnInfo {
    public long idIndex;
    public long answersIndex;

    public K0_2(int capacity, boolean isMutable) {
        super(capacity, isMutable);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        final K0_2 srcInfo = (K0_2) src;
        final K0_2 dstInfo = (K0_2) dst;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.answersIndex = srcInfo.answersIndex;
    }
}
