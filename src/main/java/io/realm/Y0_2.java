/*
 * Holds two column keys, e and f, of one Realm table; copy overwrites the second instance's keys
 * with the first's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class Y0_2 extends ColumnInfo {
    public long e;
    public long f;

    @Override 
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        Y0_2 pairColumnInfo = (Y0_2) columnInfo;
        Y0_2 pairColumnInfo2 = (Y0_2) columnInfo2;
        pairColumnInfo2.e = pairColumnInfo.e;
        pairColumnInfo2.f = pairColumnInfo.f;
    }

    public Y0_2(int size, boolean mutable) {
        super(size, mutable);
    }
}
