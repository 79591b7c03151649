/*
 * Proxy for MetricsEntity objects stored in the Realm table registered as UnitViewedUpdateDb, with
 * integer columns course_id, unit_id and viewed_timestamp. The static block builds that schema
 * once. k5 writes a plain object into the table keyed by course_id, and the getters read the row
 * bound to the proxy. realm$injectObjectContext fills d and e from the thread-local BaseRealm.t;
 * the getters, equals, hashCode and toString all dereference e and d, so they depend on it having
 * run.
 */
package io.realm;

import app.data.realm.MetricsEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

public final class T1_2 extends MetricsEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys: k5 and the getters use e for course_id, f for unit_id and g for
     * viewed_timestamp.
     */
    public S1_2 d;
    /**
     * Null until realm$injectObjectContext runs; its d is read as the owning BaseRealm and its c
     * as the backing Row.
     */
    public Q4.d_2 e;

    static {
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("course_id", "", Property.convertFromRealmFieldType(type, true), true, false),
                Property.nativeCreatePersistedProperty("unit_id", "", Property.convertFromRealmFieldType(type, true), false, false),
                Property.nativeCreatePersistedProperty("viewed_timestamp", "", Property.convertFromRealmFieldType(type, true), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UnitViewedUpdateDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    public T1_2() {
        e.e();
    }

    /**
     * Upserts by course_id and returns the row's object key. If a row with that id exists, its key
     * is reused; otherwise a row is created with the id as primary key. Either way, unit_id and
     * viewed_timestamp are then overwritten. Example: course_id 7 already at key 3 returns 3 and
     * rewrites that row's other two columns. cache records object to key for callers that link to
     * it.
     */
    public static long k5(Realm realm, MetricsEntity object, HashMap cache) {
        // An object already managed by this Realm keeps its existing row
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        Table table = realm.u.f(MetricsEntity.class);
        long nativePtr = table.a;
        S1_2 columnInfo = (S1_2) realm.u.c(MetricsEntity.class);
        long courseIdColumn = columnInfo.e;
        object.getCourseId();
        // Returns -1 when no row holds this course_id.
        long nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, courseIdColumn, object.getCourseId());
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, courseIdColumn, Integer.valueOf(object.getCourseId()));
        }
        cache.put(object, Long.valueOf(nativeFindFirstInt));
        long unitIdColumn = columnInfo.f;
        Table.nativeSetLong(nativePtr, unitIdColumn, nativeFindFirstInt, object.getUnitId(), false);
        long viewedTimestampColumn = columnInfo.g;
        Table.nativeSetLong(nativePtr, viewedTimestampColumn, nativeFindFirstInt, object.getViewedTimestamp(), false);
        return nativeFindFirstInt;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (e != null) {
            return;
        }
        // The early return above keeps a second call from replacing the state taken from this
        // thread-local context.
        d_2 objectContext = (d_2) BaseRealm.t.get();
        d = (S1_2) objectContext.c;
        Q4.d_2 state = new Q4.d_2(2);
        e = state;
        state.d = objectContext.a;
        state.c = objectContext.b;
        state.b = objectContext.d;
        state.e = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (T1_2.class == otherClass) {
                T1_2 other = (T1_2) o;
                BaseRealm realm = (BaseRealm) e.d;
                BaseRealm otherRealm = (BaseRealm) other.e.d;
                String realmPath = realm.c.c;
                String otherRealmPath = otherRealm.c.c;
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                if (realm.v() != otherRealm.v()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) e.c).getTable().m();
                String otherTableName = ((Row) other.e.c).getTable().m();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) e.c).getObjectKey() == ((Row) other.e.c).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int getCourseId() {
        ((BaseRealm) e.d).d();
        // The stored long is narrowed to int, keeping the low 32 bits, so 4294967301 (2^32 + 5)
        // would read as 5.
        return (int) ((Row) e.c).getLong(d.e);
    }

    @Override
    public final int hashCode() {
        Q4.d_2 state = e;
        String realmPath = ((BaseRealm) state.d).c.c;
        String tableName = ((Row) state.c).getTable().m();
        long objectKey = ((Row) e.c).getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final int getUnitId() {
        ((BaseRealm) e.d).d();
        // Same narrowing to int as getCourseId.
        return (int) ((Row) e.c).getLong(d.f);
    }

    @Override
    public final long getViewedTimestamp() {
        ((BaseRealm) e.d).d();
        // Returned as the full long, unlike the two id getters.
        return ((Row) e.c).getLong(d.g);
    }

    @Override
    public final Q4.d_2 realmGet$proxyState() {
        return e;
    }

    @Override
    public final String toString() {
        // Stops before any getter touches the row when g5 returns false.
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        return "UnitViewedUpdateDb = proxy[{course_id:" + getCourseId() + "},{unit_id:" + getUnitId() + "},{viewed_timestamp:" + getViewedTimestamp()
                + "}]";
    }
}
