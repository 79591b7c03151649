/*
 * Holds twelve column keys, e through p, and copies every one of them between two instances. copy
 * casts both arguments to q1, so any other ColumnInfo subclass throws ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class q1 extends ColumnInfo {
    public long e;
    public long f;
    public long o;
    public long p;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    /**
     * o and p are declared after f but copied last; the order does not matter because each field
     * is assigned independently.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        q1 source = (q1) columnInfo;
        q1 target = (q1) columnInfo2;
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
    }

    public q1(int i, boolean z) {
        super(i, z);
    }
}
