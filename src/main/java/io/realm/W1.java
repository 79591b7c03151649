/*
 * Holds thirteen column index values, numbered first to thirteenth, for one table, and copies them
 * between two W1 instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class W1 extends ColumnInfo {
    public long eighthColumnIndex;
    public long eleventhColumnIndex;
    public long fifthColumnIndex;
    public long firstColumnIndex;
    public long fourthColumnIndex;
    public long ninthColumnIndex;
    public long secondColumnIndex;
    public long seventhColumnIndex;
    public long sixthColumnIndex;
    public long tenthColumnIndex;
    public long thirdColumnIndex;
    public long thirteenthColumnIndex;
    public long twelfthColumnIndex;

    /**
     * Copies all thirteen indexes from source to target field by field. The assignments are
     * independent, so their order does not matter. Both arguments are cast to W1, so any other
     * ColumnInfo subtype throws ClassCastException.
     */
    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
        W1 sourceInfo = (W1) source;
        W1 targetInfo = (W1) target;
        targetInfo.firstColumnIndex = sourceInfo.firstColumnIndex;
        targetInfo.secondColumnIndex = sourceInfo.secondColumnIndex;
        targetInfo.thirdColumnIndex = sourceInfo.thirdColumnIndex;
        targetInfo.fourthColumnIndex = sourceInfo.fourthColumnIndex;
        targetInfo.fifthColumnIndex = sourceInfo.fifthColumnIndex;
        targetInfo.sixthColumnIndex = sourceInfo.sixthColumnIndex;
        targetInfo.seventhColumnIndex = sourceInfo.seventhColumnIndex;
        targetInfo.eighthColumnIndex = sourceInfo.eighthColumnIndex;
        targetInfo.ninthColumnIndex = sourceInfo.ninthColumnIndex;
        targetInfo.tenthColumnIndex = sourceInfo.tenthColumnIndex;
        targetInfo.eleventhColumnIndex = sourceInfo.eleventhColumnIndex;
        targetInfo.twelfthColumnIndex = sourceInfo.twelfthColumnIndex;
        targetInfo.thirteenthColumnIndex = sourceInfo.thirteenthColumnIndex;
    }

    /**
     * columnCount and mutable are passed unchanged to ColumnInfo. The index fields stay 0 until
     * they are assigned.
     */
    public W1(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
