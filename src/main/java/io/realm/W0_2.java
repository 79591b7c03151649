/*
 * Holds one gamification column index, which b copies from a source W0_2 to a target W0_2.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class W0_2 extends ColumnInfo {
    public long gamificationColumnIndex;

    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
        ((W0_2) target).gamificationColumnIndex = ((W0_2) source).gamificationColumnIndex;
    }

    public W0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
