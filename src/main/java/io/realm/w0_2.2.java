/*
 * Holds six column keys for one table as a ColumnInfo subclass; b copies each key between two
 * instances, and since both arguments are cast to this final class, any other ColumnInfo subclass
 * makes it throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class w0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public w0_2(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }

    @Override
    public final void b(ColumnInfo from, ColumnInfo to) {
        final w0_2 src = (w0_2) from;
        final w0_2 dst = (w0_2) to;
        dst.e = src.e;
        dst.f = src.f;
        dst.g = src.g;
        dst.h = src.h;
        dst.i = src.i;
        dst.j = src.j;
    }
}
