/*
 * Holds five column keys, e to i, which j0_2 uses for points, level, certifications_count,
 * badges_count and the badges list; b copies all five from one i0_2 into another.
 */
package io.realm;

import io.realm.internal.c_2;

public final class i0_2 extends c_2 {
    public long h;
    public long i;
    public long g;
    public long f;
    public long e;

    public i0_2(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void b(c_2 columnInfo, c_2 mutableColumnInfo) {
        i0_2 source = (i0_2) columnInfo;
        i0_2 target = (i0_2) mutableColumnInfo;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
    }
}
