/*
 * Reacts to a schema change by refreshing the realm's cached column info in place and then
 * emptying the schema's four lookup caches. It reads the schema through realm.q(). For each cached
 * entry it asks the mediator for fresh info for that class and copies the three maps and the typed
 * fields into the existing object. When the realm is a w_2, it also rebuilds the key path mapping
 * from the native schema pointer.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.objectstore.OsKeyPathMapping;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class a_2 implements OsSharedRealm.SchemaChangedCallback {
    /**
     * Realm whose schema is refreshed on every notification.
     */
    public final e_2 a;

    public a_2(e_2 realm) {
        this.a = realm;
    }

    @Override // io.realm.internal.OsSharedRealm.SchemaChangedCallback
    public final void onSchemaChanged() {
        e_2 realm = this.a;
        m_2 schema = realm.q();
        if (schema != null) {
            io.realm.internal.b_2 columnIndices = schema.g;
            if (columnIndices != null) {
                // Refresh every cached column info from the current schema
                for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) columnIndices.b).entrySet()) {
                    ColumnInfo freshInfo = ((io.realm.internal.y_2) columnIndices.d).b((Class) entry.getKey(), (OsSchemaInfo) columnIndices.e);
                    ColumnInfo columnInfo = (ColumnInfo) entry.getValue();
                    // Only mutable infos can be refreshed. An immutable one throws mid-loop, and
                    // entries already processed stay updated.
                    if (columnInfo.d) {
                        if (freshInfo != null) {
                            // Updates the cached object in place rather than swapping the map
                            // entry, so code already holding it sees the new values.
                            columnInfo.a.clear();
                            columnInfo.a.putAll(freshInfo.a);
                            columnInfo.b.clear();
                            columnInfo.b.putAll(freshInfo.b);
                            columnInfo.c.clear();
                            columnInfo.c.putAll(freshInfo.c);
                            columnInfo.b(freshInfo, columnInfo);
                        } else {
                            throw new NullPointerException("Attempt to copy null ColumnInfo");
                        }
                    } else {
                        throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
                    }
                }
            }
            // These caches are cleared after the refresh, so stale entries from the old schema are
            // dropped.
            schema.a.clear();
            schema.b.clear();
            schema.c.clear();
            schema.d.clear();
        }
        if (realm instanceof w_2) {
            // The mapping is rebuilt from the current native schema pointer, so it matches the
            // changed schema.
            schema.e = new OsKeyPathMapping(schema.f.e.getNativePtr());
        }
    }
}
