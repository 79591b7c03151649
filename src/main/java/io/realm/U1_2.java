/*
 * Column-key holder with sixteen long slots, e through t. copy overwrites every slot of target
 * with the matching value from source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class U1_2 extends ColumnInfo {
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

    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subtype.
        U1_2 from = (U1_2) source;
        U1_2 to = (U1_2) target;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
        to.o = from.o;
        to.p = from.p;
        to.q = from.q;
        to.r = from.r;
        to.s = from.s;
        to.t = from.t;
    }

    public U1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
