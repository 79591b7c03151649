/*
 * Same ColumnInfo pattern with three long fields, e, f and g; b copies all three from the first
 * argument into the second.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class m1_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public m1_2(int initialColumnCount, boolean mutable) {
        super(initialColumnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo other, ColumnInfo other2) {
        final m1_2 src = (m1_2) other;
        final m1_2 dst = (m1_2) other2;

        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
    }
}
