/*
 * Maps RangeRecord objects onto a Realm table registered as ScoreDb, with three integer columns
 * (min, max and raw) that may hold null and no primary key. k5 copies an object and returns a
 * proxy, while l5 and m5 write one object, or every object from an iterator, directly and record
 * row keys in hashMap. With no key to match on, each write of an unmanaged source adds a new row.
 * Proxies get their state from the thread-local d_2 object through realm$injectObjectContext and
 * read through their row.
 */
package io.realm;

import app.data.realm.RangeRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import proxy.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class v1_2 extends RangeRecord implements RealmObjectProxy {
    /**
     * Column info from the thread-local context; its e, f and g fields select the min, max and raw
     * columns.
     */
    public u1_2 d;
    /**
     * Proxy state; null until realm$injectObjectContext binds it, after which later calls leave it
     * alone.
     */
    public ProxyState e;
    /**
     * Schema info built once in the static block.
     */
    public static final OsObjectSchemaInfo f;


    public v1_2() {
        e.setConstructionFinished();
    }

    /**
     * Returns a managed RangeRecord for the source. A same-Realm proxy is returned as is, and a
     * proxy from a realm with a different b field is refused with IllegalArgumentException. A
     * source already in hashMap returns its earlier proxy. Otherwise min, max and raw go into a
     * new row through the builder, and a proxy is bound to it between b(...) and a() on the
     * thread-local context.
     */
    public static RangeRecord k5(Realm realm, u1_2 scoreDbColumnInfo, RangeRecord scoreDb, HashMap hashMap, Set flags) {
        if (scoreDb instanceof RealmObjectProxy && !RealmObject.isFrozen(scoreDb)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) scoreDb;
            if ((realmObjectProxy.realmGet$proxyState().realm != null ? ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) : null) != null) {
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (!(realm2.b == realm.b)) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Matching c.c strings mean the source already lives here, so it is returned
                // unchanged.
                if (realm2.c.c.equals(realm.c.c)) {
                    return scoreDb;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.t;
        d_2 objectContext = (d_2) threadContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(scoreDb);
        if (cachedProxy != null) {
            return (RangeRecord) cachedProxy;
        }

        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(scoreDb);
        RangeRecord realmObject;
        if (realmObjectProxy != null) {
            realmObject = (RangeRecord) realmObjectProxy;
        } else {
            Table table = realm.u.f(RangeRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.g(scoreDbColumnInfo.e, scoreDb.getMin());
            builder.g(scoreDbColumnInfo.f, scoreDb.getMax());
            builder.g(scoreDbColumnInfo.g, scoreDb.getRaw());

            UncheckedRow row = builder.C();
            d_2 newObjectContext = (d_2) threadContext.get();
            newObjectContext.b(realm, row, realm.u.c(RangeRecord.class), false, Collections.<String> emptyList());

            realmObject = new v1_2();
            newObjectContext.a();
            // Recording the proxy lets later references to the same source in this copy reuse it.
            hashMap.put(scoreDb, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes one object into the table and returns its row key; a managed object from the same
     * Realm just returns its own key. The new key is put into hashMap before the columns are set.
     */
    public static long l5(Realm realm, RangeRecord scoreDb, HashMap hashMap) {
        if (scoreDb instanceof RealmObjectProxy && !RealmObject.isFrozen(scoreDb)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) scoreDb;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.u.f(RangeRecord.class);
        long tablePtr = table.a;
        u1_2 columnInfo = (u1_2) realm.u.c(RangeRecord.class);

        // createRow always adds a row, so writing the same unmanaged object in two calls with
        // separate maps leaves two rows.
        long createRow = OsObject.createRow(table);

        hashMap.put(scoreDb, Long.valueOf(createRow));
        
        // Non-null values are stored through longValue, so Integer 10 becomes 10L; a null is
        // stored as null rather than skipped.
        Number min = scoreDb.getMin();
        if (min != null) {
            Table.nativeSetLong(tablePtr, columnInfo.e, createRow, min.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
        }

        Number max = scoreDb.getMax();
        if (max != null) {
            Table.nativeSetLong(tablePtr, columnInfo.f, createRow, max.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
        }

        Number raw = scoreDb.getRaw();
        if (raw != null) {
            Table.nativeSetLong(tablePtr, columnInfo.g, createRow, raw.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
        }

        return createRow;
    }

    /**
     * Bulk form of l5. The table and column info are fetched once for the whole loop. Items
     * already in hashMap are skipped, so a duplicate in the iterator yields one row. Managed items
     * from the same Realm only have their key recorded.
     */
    public static void m5(Realm realm, Iterator iterator, HashMap hashMap) {
        Table table = realm.u.f(RangeRecord.class);
        long tablePtr = table.a;
        u1_2 columnInfo = (u1_2) realm.u.c(RangeRecord.class);

        RangeRecord scoreDb;
        while (iterator.hasNext()) {
            scoreDb = (RangeRecord) iterator.next();
            if (!hashMap.containsKey(scoreDb)) {
                if (scoreDb instanceof RealmObjectProxy && !RealmObject.isFrozen(scoreDb)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) scoreDb;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                        hashMap.put(scoreDb, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey()));
                        continue;
                    }
                }
                
                // Each new item gets its own row; its key is recorded before min, max and raw are
                // set under the same null rule as l5.
                long createRow = OsObject.createRow(table);
                hashMap.put(scoreDb, Long.valueOf(createRow));
                
                Number min = scoreDb.getMin();
                if (min != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.e, createRow, min.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
                }

                Number max = scoreDb.getMax();
                if (max != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.f, createRow, max.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, createRow, false);
                }

                Number raw = scoreDb.getRaw();
                if (raw != null) {
                    Table.nativeSetLong(tablePtr, columnInfo.g, createRow, raw.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, createRow, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields in
     * the thread-local d_2 object that k5 fills with b(...) before constructing a proxy; a second
     * call returns immediately.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.e != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.t.get();
        this.d = (u1_2) context.c;
        this.e = new ProxyState(2);
        e.realm = context.a;
        e.row = context.b;
        e.acceptDefaultValue = context.d;
        e.excludeFields = context.e;
    }

    /**
     * Equal only for another v1_2 that matches on the c.c strings, v(), the version ID, the table
     * string from m() and the object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || v1_2.class != o.getClass()) {
            return false;
        }
        v1_2 scoreDbProxy = (v1_2) o;

        String path = ((BaseRealm) e.realm).c.c;
        String objectName = ((BaseRealm) scoreDbProxy.e.realm).c.c;
        if (!(path == null ? objectName == null : path.equals(objectName))) {
            return false;
        }

        if (((BaseRealm) e.realm).v() != ((BaseRealm) scoreDbProxy.e.realm).v()) {
            return false;
        }

        if (!((BaseRealm) e.realm).e.getVersionID().equals(((BaseRealm) scoreDbProxy.e.realm).e.getVersionID())) {
            return false;
        }

        String table = ((Row) e.row).getTable().m();
        String objectTable = ((Row) scoreDbProxy.e.row).getTable().m();
        if (!(table == null ? objectTable == null : table.equals(objectTable))) {
            return false;
        }

        long row = ((Row) e.row).getObjectKey();
        if (row == ((Row) scoreDbProxy.e.row).getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Each getter calls d() first; a null cell gives null, otherwise the long is cast to int, so a
     * stored 300 returns Integer 300.
     */
    @Override
    public final Integer getMax() {
        ((BaseRealm) this.e.realm).d();
        if (!((Row) this.e.row).isNull(this.d.f)) {
            return Integer.valueOf((int) ((Row) this.e.row).getLong(this.d.f));
        }
        return null;
    }

    @Override
    public final Integer getMin() {
        ((BaseRealm) this.e.realm).d();
        if (!((Row) this.e.row).isNull(this.d.e)) {
            return Integer.valueOf((int) ((Row) this.e.row).getLong(this.d.e));
        }
        return null;
    }

    @Override
    public final Integer getRaw() {
        ((BaseRealm) this.e.realm).d();
        if (!((Row) this.e.row).isNull(this.d.g)) {
            return Integer.valueOf((int) ((Row) this.e.row).getLong(this.d.g));
        }
        return null;
    }

    /**
     * Combines the c.c string, the table string and the object key, all of which equals also
     * compares. With both strings null and key 5, this gives 16337 * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String realmPath = ((BaseRealm) this.e.realm).c.c;
        String tableName = ((Row) this.e.row).getTable().m();
        long objectKey = ((Row) this.e.row).getObjectKey();
        return ((((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return e;
    }

    /**
     * Returns "Invalid object" for an invalid proxy; otherwise it prints min, max and raw as
     * {label:value} under the ScoreDb name used in the schema.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("ScoreDb = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("min");
        stringBuilder.append(":");
        stringBuilder.append(getMin() != null ? getMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("max");
        stringBuilder.append(":");
        stringBuilder.append(getMax() != null ? getMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("raw");
        stringBuilder.append(":");
        stringBuilder.append(getRaw() != null ? getRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    static {
        // No computed properties; three persisted INTEGER properties named min, max and raw are
        // attached to schema info named ScoreDb, which is kept in f.
        long[] computedProperties = new long[0];
        long[] persistedProperties = new long[]{Property.nativeCreatePersistedProperty("min", "", Property.a(RealmFieldType.INTEGER, false), false, false), Property.nativeCreatePersistedProperty("max", "", Property.a(RealmFieldType.INTEGER, false), false, false), Property.nativeCreatePersistedProperty("raw", "", Property.a(RealmFieldType.INTEGER, false), false, false)};
        OsObjectSchemaInfo scoreDbSchemaInfo = new OsObjectSchemaInfo("ScoreDb");
        OsObjectSchemaInfo.a(scoreDbSchemaInfo.a, persistedProperties, computedProperties);
        f = scoreDbSchemaInfo;
    }
}
