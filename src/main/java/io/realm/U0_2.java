/*
 * Two-slot column-key holder; copy duplicates both slots, and V0_2 uses e for the scorm_extra link
 * and f for craft_extra.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class U0_2 extends ColumnInfo {
    public long e;
    public long f;

    @Override
    public final void copy(ColumnInfo source, ColumnInfo target) {
        U0_2 from = (U0_2) source;
        U0_2 to = (U0_2) target;
        to.e = from.e;
        to.f = from.f;
    }

    public U0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
