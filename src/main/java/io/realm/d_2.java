/*
 * Holds the realm, row, column info, default-value flag and field list that
 * realm$injectObjectContext copies into a proxy. b sets all five, and a resets them to null or
 * false.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public final class d_2 {
    public BaseRealm a;
    public Row b;
    public ColumnInfo c;
    public boolean d;
    public List e;

    public final void a() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = false;
        this.e = null;
    }

    public final void b(BaseRealm realmSession, Row row, ColumnInfo columnInfo, boolean bl, List list) {
        this.a = realmSession;
        this.b = row;
        this.c = columnInfo;
        this.d = bl;
        this.e = list;
    }
}
