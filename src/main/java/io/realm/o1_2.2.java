/*
 * Holds three long fields that copy transfers together; p1_2 uses e, f and g as the keys of the
 * columns it prints as course_id, course_name and rule_set.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class o1_2 extends ColumnInfo
{

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst)
    {
        o1_2 source = (o1_2)src;
        o1_2 target = (o1_2)dst;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
    }

    public long e;
    public long f;
    public long g;

    public o1_2(int columnCount, boolean mutable)
    {
        super(columnCount, mutable);
    }
}
