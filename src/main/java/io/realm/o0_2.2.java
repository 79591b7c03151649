/*
 * Holds twelve long fields, e through p, for a ColumnInfo subclass, and copy transfers all twelve
 * from one instance to another. The fields are declared in a different order from the one copy
 * uses, but every field is covered.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class o0_2 extends ColumnInfo
{

    /**
     * Both arguments must be o0_2 instances, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst)
    {
        o0_2 source = (o0_2)src;
        o0_2 target = (o0_2)dst;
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

    public long e;
    public long n;
    public long o;
    public long p;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;

    public o0_2(int columnCount, boolean mutable)
    {
        super(columnCount, mutable);
    }
}
