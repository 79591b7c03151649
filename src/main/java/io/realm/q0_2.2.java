/*
 * Holds twelve column keys, e through p, and copies all of them from one instance to another. Both
 * arguments to copy must be q0_2, or the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class q0_2 extends ColumnInfo {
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
     * copy assigns fields in a different order from their declaration, but all twelve are set and
     * each assignment is independent.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        q0_2 source = (q0_2) columnInfo;
        q0_2 target = (q0_2) columnInfo2;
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

    public q0_2(int i, boolean z) {
        super(i, z);
    }
}
