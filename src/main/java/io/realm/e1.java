/*
 * Holds twenty-one long column keys, e through y, on top of ColumnInfo. copy transfers each one
 * from source to target individually.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class e1 extends ColumnInfo {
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
    public long x;
    public long y;

    @Override
    public final void copy(
        ColumnInfo columnInfo,
        ColumnInfo columnInfo2
    ) {
        // Both arguments are cast to e1, so passing any other ColumnInfo subclass throws
        // ClassCastException. A field added to this class must also be copied here, or the target
        // keeps its old value for it.
        e1 source = (e1) columnInfo;
        e1 target = (e1) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.j = source.j;
        target.k = source.k;
        target.l = source.l;
        target.m = source.m;
        target.n = source.n;
        target.o = source.o;
        target.p = source.p;
        target.q = source.q;
        target.r = source.r;
        target.s = source.s;
        target.t = source.t;
        target.u = source.u;
        target.v = source.v;
        target.w = source.w;
        target.x = source.x;
        target.y = source.y;
    }

    public e1(int n, boolean bl) {
        super(n, bl);
    }
}
