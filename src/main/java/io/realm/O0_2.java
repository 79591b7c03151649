/*
 * Holds thirty-nine long values, e through z and then A through Q, on top of what ColumnInfo
 * keeps. It copies them all from one instance to another. The constructor only forwards capacity
 * and mutable to ColumnInfo, so every field stays zero until it is assigned.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class O0_2 extends ColumnInfo {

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
    public long P;
    public long Q;

    public O0_2(int capacity, boolean mutable) {
        super(capacity, mutable);
    }

    /**
     * Both arguments must be O0_2 instances, or the casts throw ClassCastException before anything
     * is copied. Each of the 39 fields declared here is copied from rawSrc to rawDst, and nothing
     * else is touched.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final O0_2 src = (O0_2) rawSrc;
        final O0_2 dst = (O0_2) rawDst;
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
        dst.x = src.x;
        dst.y = src.y;
        dst.z = src.z;
        dst.A = src.A;
        dst.B = src.B;
        dst.C = src.C;
        dst.D = src.D;
        dst.E = src.E;
        dst.F = src.F;
        dst.G = src.G;
        dst.H = src.H;
        dst.I = src.I;
        dst.J = src.J;
        dst.K = src.K;
        dst.L = src.L;
        dst.M = src.M;
        dst.N = src.N;
        dst.O = src.O;
        dst.P = src.P;
        dst.Q = src.Q;
    }
}
