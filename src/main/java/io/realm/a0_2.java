/*
 * Backs an AvailabilityDb with a stored row of three nullable scalar columns, two Long and one
 * Boolean, read through getters that return null for null cells. Q4 takes the column indexes, held
 * in a Z_2, and the row from a shared construction context. k5 copies an unmanaged object by
 * putting all three values into an OsObjectBuilder before the row exists, then wraps the row in a
 * new proxy. l5 and m5 instead create the row first and write each value or null through native
 * table calls, caching object keys. equals and hashCode identify an object by c.c string, table
 * name and object key.
 */
package io.realm;

import core.ObjectState;
import course.model.AvailabilityDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class a0_2 extends AvailabilityDb
        implements RealmObjectProxy {

    /**
     * Schema description built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo f;

    /**
     * Column indexes: d.e is read as from_timestamp, d.f as to_timestamp and d.g as
     * retain_when_completed.
     */
    public Z_2 d;
    /**
     * Holds realm, row and construction flags; null until Q4 runs, and every accessor dereferences
     * it.
     */
    public ObjectState e;

    static {
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Three persisted scalar properties, two integer and one boolean, with no computed
        // properties, under the type name "AvailabilityDb".
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("from_timestamp", "", Property.a(integerType, false), false,
                false),
                Property.nativeCreatePersistedProperty("to_timestamp", "", Property.a(integerType, false), false, false),
                Property.nativeCreatePersistedProperty("retain_when_completed", "",
                Property.a(RealmFieldType.BOOLEAN, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AvailabilityDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    /**
     * e must already be non-null here or finishConstruction throws NullPointerException; Q4 is the
     * method that assigns it.
     */
    public a0_2() {
        e.finishConstruction();
    }

    @Override
    public final void Q4() {
        if (e != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.t.get();
        this.d = (Z_2) context.c;
        ObjectState newState = new ObjectState(2);
        this.e = newState;
        newState.realm = context.a;
        newState.row = context.b;
        newState.acceptDefaultValue = context.d;
        newState.excludeFields = context.e;
    }

    @Override
    public final Long getFromTimestamp() {
        ((BaseRealm) e.realm).d();
        if (((Row) e.row).isNull(d.e)) {
            return null;
        }
        return (java.lang.Long) ((Row) e.row).getLong(d.e);
    }

    @Override
    public final Long getToTimestamp() {
        ((BaseRealm) e.realm).d();
        if (((Row) e.row).isNull(d.f)) {
            return null;
        }
        return (java.lang.Long) ((Row) e.row).getLong(d.f);
    }

    @Override
    public final Boolean getRetainWhenCompleted() {
        ((BaseRealm) e.realm).d();
        if (((Row) e.row).isNull(d.g)) {
            return null;
        }
        return (java.lang.Boolean) ((Row) e.row).getBoolean(d.g);
    }

    /**
     * Copies object into realm and returns the managed instance. A proxy from a realm with a
     * different b throws, one from a realm with the same c.c string is returned unchanged, and a
     * cached source returns its earlier copy. There are no links, so nothing is copied
     * recursively.
     */
    public static AvailabilityDb k5(Realm realm, Z_2 columnInfo, AvailabilityDb object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.s3().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) cachedProxy.s3().realm;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final d_2 objectContext = (d_2) BaseRealm.t.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailabilityDb) cachedRealmObject;
        }

        AvailabilityDb realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (AvailabilityDb) cachedRealmObject;
        } else {
            Table table = realm.u.f(AvailabilityDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All three values, nulls included, go into the builder before C() returns the row, so
            // the proxy is built on a row that already carries them; j takes the Long columns and
            // a takes the Boolean one.
            builder.j(columnInfo.e, object.getFromTimestamp());
            builder.j(columnInfo.f, object.getToTimestamp());
            builder.a(columnInfo.g, object.getRetainWhenCompleted());
            UncheckedRow row = builder.C();
            objectContext.b(realm, row, realm.u.c(AvailabilityDb.class), false, Collections.emptyList());
            realmObject = new a0_2();
            objectContext.a();
            // With no links to follow, this entry only serves later references to the same source.
            cache.put(object, realmObject);

        }
        return realmObject;
    }

    /**
     * Writes object through native table calls and returns its new object key, or the existing key
     * for a proxy already in this realm. Each column gets either its value or nativeSetNull, so a
     * null getter result is stored as null rather than skipped.
     */
    public static long l5(Realm realm, AvailabilityDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(AvailabilityDb.class);
        long tableNativePtr = table.a;
        Z_2 columnInfo = (Z_2) realm.u.c(AvailabilityDb.class);
        long objKey = OsObject.createRow(table);
        // l5 does not itself check cache for object, so calling it twice on one source creates two
        // rows; callers that check the cache first reuse this key.
        cache.put(object, objKey);
        Long fromTimestampValue = object.getFromTimestamp();
        if (fromTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, fromTimestampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }


        Long toTimestampValue = object.getToTimestamp();
        if (toTimestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, toTimestampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }


        Boolean retainWhenCompletedValue = object.getRetainWhenCompleted();
        if (retainWhenCompletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, retainWhenCompletedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        return objKey;
    }

    /**
     * Writes each object from the iterator as l5 does, with the table and column info looked up
     * once. Sources already in cache are skipped, and proxies already in this realm only have
     * their existing key recorded.
     */
    public static void m5(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(AvailabilityDb.class);
        long tableNativePtr = table.a;
        Z_2 columnInfo = (Z_2) realm.u.c(AvailabilityDb.class);
        AvailabilityDb object = null;
        while (objects.hasNext()) {
            object = (AvailabilityDb) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.s3().row).getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long fromTimestampValue = object.getFromTimestamp();
            if (fromTimestampValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, fromTimestampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }


            Long toTimestampValue = object.getToTimestamp();
            if (toTimestampValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, toTimestampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }


            Boolean retainWhenCompletedValue = object.getRetainWhenCompleted();
            if (retainWhenCompletedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, retainWhenCompletedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }

        }
    }

    @Override
    public final ObjectState s3() {
        return e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        a0_2 aAvailabilityDb = (a0_2) o;

        BaseRealm realm = (BaseRealm) e.realm;
        BaseRealm otherRealm = (BaseRealm) aAvailabilityDb.e.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.v() != otherRealm.v()) return false;

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = ((Row) e.row).getTable().m();
        String otherTableName = ((Row) aAvailabilityDb.e.row).getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) e.row).getObjectKey() != ((Row) aAvailabilityDb.e.row).getObjectKey()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) e.realm).c.c;
        String tableName = ((Row) e.row).getTable().m();
        long objKey = ((Row) e.row).getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailabilityDb = proxy[");
        {
            stringBuilder.append("{from_timestamp:");
            stringBuilder.append(getFromTimestamp() != null ? (Object) getFromTimestamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{to_timestamp:");
            stringBuilder.append(getToTimestamp() != null ? (Object) getToTimestamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{retain_when_completed:");
            stringBuilder.append(getRetainWhenCompleted() != null ? (Object) getRetainWhenCompleted() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
