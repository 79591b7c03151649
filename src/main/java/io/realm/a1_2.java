/*
 * Holds fourteen long values as a ColumnInfo subclass, and its b override copies all of them from
 * one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class a1_2 extends ColumnInfo {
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

    /**
     * Casts both arguments to this class, so any other ColumnInfo subtype throws
     * ClassCastException. Copies every field from source into target and leaves source unchanged.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void b(ColumnInfo source, ColumnInfo target) {
        a1_2 sourceInfo = (a1_2) source;
        a1_2 targetInfo = (a1_2) target;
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
    }

    /**
     * Passes size and mutable straight to ColumnInfo and sets no field, so all fourteen start at
     * zero.
     */
    public a1_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
