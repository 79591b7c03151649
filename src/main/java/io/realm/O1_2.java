/*
 * Column info with two extra long values, e and f; P1 reads e as the low link column and f as the
 * high one.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class O1_2 extends ColumnInfo {

    public long e;
    public long f;

    public O1_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final O1_2 src = (O1_2) rawSrc;
        final O1_2 dst = (O1_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
    }
}
