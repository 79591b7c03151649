/*
 * Holds three column indexes e, f and g; b copies all three from src to dst, and both arguments
 * must be Z_2 or the casts throw.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class Z_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final Z_2 src = (Z_2) rawSrc;
        final Z_2 dst = (Z_2) rawDst;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }

    public Z_2(int initialColumnCount, boolean mutable) {
        super(initialColumnCount, mutable);
    }
}
