/*
 * Column info with one long value, e, which R0_2 uses as the published_url column; b copies it
 * across.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class Q0_2 extends ColumnInfo {

    public long e;

    public Q0_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final Q0_2 src = (Q0_2) rawSrc;
        final Q0_2 dst = (Q0_2) rawDst;
        dst.e = src.e;
    }
}
