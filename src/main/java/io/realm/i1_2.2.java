/*
 * Holds three long keys, e, f and g; b copies each from the source into the target, and both
 * arguments must be i1_2 instances.
 */
package io.realm;

import io.realm.internal.c_2;

public final class i1_2 extends c_2 {
    public long g;
    public long f;
    public long e;

    public i1_2(int maxColumnCount, boolean mutable) {
        super(maxColumnCount, mutable);
    }

    @Override
    public final void b(c_2 columnInfo, c_2 mutableColumnInfo) {
        i1_2 source = (i1_2) columnInfo;
        i1_2 target = (i1_2) mutableColumnInfo;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
    }
}
