/*
 * Holds four long column keys, e to h. copy overwrites each of the target's fields with the
 * source's, and both arguments must be e0_2 or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class e0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    @Override
    public final void copy(
        ColumnInfo columnInfo,
        ColumnInfo columnInfo2
    ) {
        e0_2 source = (e0_2) columnInfo;
        e0_2 target = (e0_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
    }

    public e0_2(int n, boolean bl) {
        super(n, bl);
    }
}
