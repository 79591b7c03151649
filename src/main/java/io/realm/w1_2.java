/*
 * Holds ten column keys for one table as a ColumnInfo subclass; b copies every key from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class w1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    public w1_2(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void b(ColumnInfo from, ColumnInfo to) {
        final w1_2 src = (w1_2) from;
        final w1_2 dst = (w1_2) to;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
        dst.k = src.k;
        dst.l = src.l;
        dst.m = src.m;
        dst.n = src.n;
    }
}
