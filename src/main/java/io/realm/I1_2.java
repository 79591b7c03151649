package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Holds forty long column keys, A through R and e through z.
 */
public final class I1_2 extends ColumnInfo {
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
    public long R;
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

    @Override
    public final void copy(ColumnInfo source, ColumnInfo destination) {
        // Both arguments are cast to I1_2, so any other ColumnInfo subclass throws
        // ClassCastException. All forty keys are copied field by field, so a new field needs its
        // own line here, or copies keep the destination's old key.
        I1_2 sourceInfo = (I1_2) source;
        I1_2 destinationInfo = (I1_2) destination;
        destinationInfo.e = sourceInfo.e;
        destinationInfo.f = sourceInfo.f;
        destinationInfo.g = sourceInfo.g;
        destinationInfo.h = sourceInfo.h;
        destinationInfo.i = sourceInfo.i;
        destinationInfo.j = sourceInfo.j;
        destinationInfo.k = sourceInfo.k;
        destinationInfo.l = sourceInfo.l;
        destinationInfo.m = sourceInfo.m;
        destinationInfo.n = sourceInfo.n;
        destinationInfo.o = sourceInfo.o;
        destinationInfo.p = sourceInfo.p;
        destinationInfo.q = sourceInfo.q;
        destinationInfo.r = sourceInfo.r;
        destinationInfo.s = sourceInfo.s;
        destinationInfo.t = sourceInfo.t;
        destinationInfo.u = sourceInfo.u;
        destinationInfo.v = sourceInfo.v;
        destinationInfo.w = sourceInfo.w;
        destinationInfo.x = sourceInfo.x;
        destinationInfo.y = sourceInfo.y;
        destinationInfo.z = sourceInfo.z;
        destinationInfo.A = sourceInfo.A;
        destinationInfo.B = sourceInfo.B;
        destinationInfo.C = sourceInfo.C;
        destinationInfo.D = sourceInfo.D;
        destinationInfo.E = sourceInfo.E;
        destinationInfo.F = sourceInfo.F;
        destinationInfo.G = sourceInfo.G;
        destinationInfo.H = sourceInfo.H;
        destinationInfo.I = sourceInfo.I;
        destinationInfo.J = sourceInfo.J;
        destinationInfo.K = sourceInfo.K;
        destinationInfo.L = sourceInfo.L;
        destinationInfo.M = sourceInfo.M;
        destinationInfo.N = sourceInfo.N;
        destinationInfo.O = sourceInfo.O;
        destinationInfo.P = sourceInfo.P;
        destinationInfo.Q = sourceInfo.Q;
        destinationInfo.R = sourceInfo.R;
    }

    /**
     * Passes the column count and the mutability flag straight to ColumnInfo.
     */
    public I1_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
