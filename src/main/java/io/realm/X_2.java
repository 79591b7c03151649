/*
 * Holds three column keys, e, f and g, of one Realm table; copy transfers all three from one
 * instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class X_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    @Override 
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        X_2 tripleColumnInfo = (X_2) columnInfo;
        X_2 tripleColumnInfo2 = (X_2) columnInfo2;
        tripleColumnInfo2.e = tripleColumnInfo.e;
        tripleColumnInfo2.f = tripleColumnInfo.f;
        tripleColumnInfo2.g = tripleColumnInfo.g;
    }

    public X_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
