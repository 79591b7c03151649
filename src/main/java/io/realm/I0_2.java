/*
 * Holds two column keys, and copy overwrites both keys in the destination with the source's; H0_2
 * passes this type to J0_2 when copying entries.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

// Column keys of the caption entry table.
public final class I0_2 extends ColumnInfo {
    public long e;
    public long f;

    @Override
    public final void copy(ColumnInfo source, ColumnInfo destination) {
        I0_2 sourceInfo = (I0_2) source;
        I0_2 destinationInfo = (I0_2) destination;
        destinationInfo.e = sourceInfo.e;
        destinationInfo.f = sourceInfo.f;
    }

    public I0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
