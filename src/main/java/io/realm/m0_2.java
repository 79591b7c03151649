/*
 * Holds nineteen long fields, e to w, on top of ColumnInfo. The constructor forwards the initial
 * column count and the mutability flag unchanged.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class m0_2 extends ColumnInfo {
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
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;

    public m0_2(int initialColumnCount, boolean mutable) {
        super(initialColumnCount, mutable);
    }

    /**
     * Copies all nineteen fields from the first argument into the second. Both arguments must be
     * m0_2, or the casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo other, ColumnInfo other2) {
        final m0_2 src = (m0_2) other;
        final m0_2 dst = (m0_2) other2;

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
        dst.o = src.o;
        dst.p = src.p;
        dst.q = src.q;
        dst.r = src.r;
        dst.s = src.s;
        dst.t = src.t;
        dst.u = src.u;
        dst.v = src.v;
        dst.w = src.w;
    }
}
