/*
 * Holds four column index values for one table and copies them between instances of this type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class V_2 extends ColumnInfo {
    public long firstColumnIndex;
    public long fourthColumnIndex;
    public long secondColumnIndex;
    public long thirdColumnIndex;

    /**
     * Copies each of the four indexes from source to target. Both arguments are cast to V_2, so
     * any other ColumnInfo subtype throws ClassCastException.
     */
    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
        V_2 sourceInfo = (V_2) source;
        V_2 targetInfo = (V_2) target;
        targetInfo.firstColumnIndex = sourceInfo.firstColumnIndex;
        targetInfo.secondColumnIndex = sourceInfo.secondColumnIndex;
        targetInfo.thirdColumnIndex = sourceInfo.thirdColumnIndex;
        targetInfo.fourthColumnIndex = sourceInfo.fourthColumnIndex;
    }

    public V_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
