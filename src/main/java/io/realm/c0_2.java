/*
 * Holds thirty-seven long values as a ColumnInfo subclass: the lowercase letters e through z and
 * the uppercase letters A through O. Its b override copies every one of them from one instance to
 * another. The constructor only forwards size and mutable to ColumnInfo, so the values start at
 * zero until the copy or other code fills them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class c0_2 extends ColumnInfo {
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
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
    public long z;

    /**
     * Casts both arguments to this class, so passing another ColumnInfo subtype throws
     * ClassCastException. The copy is one-way: target receives all thirty-seven values, and source
     * is not touched.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void b(ColumnInfo source, ColumnInfo target) {
        c0_2 sourceInfo = (c0_2) source;
        c0_2 targetInfo = (c0_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
        targetInfo.m = sourceInfo.m;
        targetInfo.n = sourceInfo.n;
        targetInfo.o = sourceInfo.o;
        targetInfo.p = sourceInfo.p;
        targetInfo.q = sourceInfo.q;
        targetInfo.r = sourceInfo.r;
        targetInfo.s = sourceInfo.s;
        targetInfo.t = sourceInfo.t;
        targetInfo.u = sourceInfo.u;
        targetInfo.v = sourceInfo.v;
        targetInfo.w = sourceInfo.w;
        targetInfo.x = sourceInfo.x;
        targetInfo.y = sourceInfo.y;
        targetInfo.z = sourceInfo.z;
        targetInfo.A = sourceInfo.A;
        targetInfo.B = sourceInfo.B;
        targetInfo.C = sourceInfo.C;
        targetInfo.D = sourceInfo.D;
        targetInfo.E = sourceInfo.E;
        targetInfo.F = sourceInfo.F;
        targetInfo.G = sourceInfo.G;
        targetInfo.H = sourceInfo.H;
        targetInfo.I = sourceInfo.I;
        targetInfo.J = sourceInfo.J;
        targetInfo.K = sourceInfo.K;
        targetInfo.L = sourceInfo.L;
        targetInfo.M = sourceInfo.M;
        targetInfo.N = sourceInfo.N;
        targetInfo.O = sourceInfo.O;
    }

    /**
     * Sets no field itself; size and mutable go straight to ColumnInfo.
     */
    public c0_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
