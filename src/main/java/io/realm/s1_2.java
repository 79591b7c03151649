/*
 * Holds three column keys, e, f and g, and copies all three from one instance into another; both
 * copy arguments must be s1_2, or the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class s1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        s1_2 source = (s1_2) columnInfo;
        s1_2 target = (s1_2) columnInfo2;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
    }

    public s1_2(int i, boolean z) {
        super(i, z);
    }
}
