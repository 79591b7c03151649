/*
 * Column info with one long value, e; P1 casts the SlotEntity column info to this type before
 * passing it to R1_2.i5.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class Q1_2 extends ColumnInfo {

    public long e;

    public Q1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final Q1_2 src = (Q1_2) rawSrc;
        final Q1_2 dst = (Q1_2) rawDst;
        dst.e = src.e;
    }
}
