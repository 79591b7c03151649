/*
 * Proxy that backs a CountRecord with a row of the PrerequisiteDb table, which holds two integer
 * columns and one string column and no links. The static block builds that schema. k5 copies a
 * record into a Realm as a new proxy through an OsObjectBuilder, while l5 and m5 write records
 * directly into native rows and cache their keys. Q4 fills e and d from the BaseRealm.t context
 * before the constructor runs. The getters then read the row through the o1_2 column keys held in
 * d.
 */
package io.realm;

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

import app.data.realm.CountRecord;
import state.ObjectState;
import util.StringUtil;

public final class p1_2 extends CountRecord
        implements RealmObjectProxy {
    /**
     * Schema built once: course_id and rule_set are INTEGER, course_name is STRING.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys from the context; by toString's labels, e, f and g belong to course_id,
     * course_name and rule_set.
     */
    public o1_2 d;
    public ObjectState e;

    static {
        long[] computedProperties = new long[0];
        // The INTEGER type is shared by course_id and rule_set, while course_name passes STRING
        // directly.
        RealmFieldType type = RealmFieldType.INTEGER;
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("course_id", "", Property.a(type, false), false, false),
                Property.nativeCreatePersistedProperty("course_name", "", Property.a(RealmFieldType.STRING, false),
                        false, false),
                Property.nativeCreatePersistedProperty("rule_set", "", Property.a(type, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PrerequisiteDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    /**
     * e must already be set by Q4, or finishConstruction throws a NullPointerException.
     */
    public p1_2() {
        e.finishConstruction();
    }

    /**
     * Returns a managed CountRecord for object. A managed object whose realm has the same c.c
     * value comes back unchanged, and a cached source object returns its cached proxy. Anything
     * else gets a new row built from its three values, with no link to follow afterwards.
     */
    public static CountRecord k5(Realm realm, o1_2 columnInfo, CountRecord object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.s3().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.s3().realm;
                // A different b on the object's realm is rejected with IllegalArgumentException
                // before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.t;
        d_2 context = (d_2) objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (CountRecord) cachedProxy;
        }
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        CountRecord result;
        if (cachedObject != null) {
            result = (CountRecord) cachedObject;
        } else {
            Table table = realm.u.f(CountRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Count and total go in as integers and the course name as a string, matching the
            // schema types.
            builder.addInteger(columnInfo.e, object.getCount());
            builder.addString(columnInfo.f, object.getCourseName());
            builder.addInteger(columnInfo.g, object.getTotal());
            UncheckedRow row = builder.C();
            d_2 newContext = (d_2) objectContext.get();
            // The row and the column info must be in the context before new p1_2(), since Q4 takes
            // them from there.
            newContext.b(realm, row, realm.u.c(CountRecord.class), false, Collections.emptyList());
            result = new p1_2();
            newContext.a();
            // Caching ties this source object to one proxy for the rest of the copy.
            cache.put(object, result);
        }
        return result;
    }

    /**
     * Writes object into a new row and returns its key, or returns the existing key of a managed
     * object whose realm has the same c.c value. Null numbers and strings are stored as nulls. A
     * number is stored through longValue, so a Double of 3.9 becomes 3.
     */
    public static long l5(Realm realm, CountRecord object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(CountRecord.class);
        long nativeTablePointer = table.a;
        o1_2 columnInfo = (o1_2) realm.u.c(CountRecord.class);
        long createRow = OsObject.createRow(table);
        // The cache value is the boxed row key, whereas k5 stores proxies.
        cache.put
                (object, createRow);
        Number number = object.getCount();
        if (number != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.e, createRow, number.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.e, createRow, false);
        }
        String s = object.getCourseName();
        if (s != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.f, createRow, s, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.f, createRow, false);
        }

        number = object.getTotal();
        if (number != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.g, createRow, number.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.g, createRow, false);
        }
        return createRow;
    }

    /**
     * Inserts every record from the iterator that is not yet in the cache, with the same writes as
     * l5, and leaves all keys in the cache. The table lookups happen once for the whole run.
     */
    public static void m5(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.u.f(CountRecord.class);
        long nativeTablePointer = table.a;
        o1_2 columnInfo = (o1_2) realm.u.c(CountRecord.class);
        // The do loop ends only by the break on an empty iterator; continue returns to the true
        // test and reads the next element.
        do {

            if (!iterator.hasNext())
                break;
            CountRecord object = (CountRecord) iterator.next();
            // Repeats within the iterator and objects cached earlier are skipped, so each one is
            // written at most once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                        && !RealmObject.f5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((BaseRealm) proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {

                        // A managed object whose realm has the same c.c value keeps its row, and
                        // only its key is recorded.
                        cache.put(object, Long.valueOf
                                (((Row) proxy.s3().row).getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(object, Long.valueOf
                        (createRow));
                Number number = object.getCount();
                if (number != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.e, createRow, number.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.e, createRow, false);
                }
                String s = object.getCourseName();
                if (s != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.f, createRow, s, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.f, createRow, false);
                }
                number = object.getTotal();
                if (number != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.g, createRow, number.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.g, createRow, false);
                }
            }
        } while (true);
    }

    @Override
    public final void Q4() {
        // A non-null e means Q4 has already run, so repeated calls keep the first state.
        if (e != null)
            return;
        d_2 context = (d_2) BaseRealm.t.get();
        d = (o1_2) context.c;
        ObjectState state = new ObjectState(2);
        e = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Equal only for two p1_2 proxies whose realms match in c.c, v() and version ID and whose rows
     * match in table name and object key; two null strings count as a match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj != null) {
            if (getClass() != obj.getClass())
                return false;
            p1_2 other = (p1_2) obj;
            BaseRealm realm = (BaseRealm) e.realm;
            BaseRealm otherRealm = (BaseRealm) other.e.realm;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null) {
                if (!path.equals(otherPath))
                    return false;
            } else if (otherPath != null) {
                return false;
            }

            if (realm.v() != otherRealm.v())
                return false;
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
                return false;
            String tableName = ((Row) e.row).getTable().m();
            String otherTableName = ((Row) other.e.row).getTable().m();
            if (tableName != null) {
                if (!tableName.equals(otherTableName))
                    return false;
            } else if (otherTableName != null) {
                return false;
            }
            if (((Row) e.row).getObjectKey() != ((Row) other.e.row).getObjectKey())
                return false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for a null column; otherwise returns the stored long cast to int, so a stored
     * 4294967303 (2^32 + 7) reads back as 7.
     */
    @Override
    public final Integer getCount() {
        ((BaseRealm) e.realm).d();
        if (((Row) e.row).isNull(d.e)) {
            return null;
        } else {
            return Integer.
                    valueOf((int) ((Row) e.row).getLong(d.e));
        }
    }

    /**
     * Uses the same scheme as the other proxy: a row with a null c.c value, a null table name and
     * key 9 hashes to 16337 * 31 + 9 = 506456.
     */
    @Override
    public final int hashCode() {
        ObjectState state = e;
        String path = ((BaseRealm) state.realm).c.c;
        String tableName = ((Row) state.row).getTable().m();
        long objectKey = ((Row) e.row).getObjectKey();
        int i = 0;
        int tableHash = 0;
        if (path != null) {
            i = path.hashCode();
        }
        int j = (i + 527) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // objectKey >>> 32 binds before ^, so the high half of the key is folded into the low half
        // before the int cast.
        return (j + tableHash) * 31 + (int) (objectKey ^ objectKey >>> 32);
    }

    /**
     * Reads column d.f, the value that k5 and l5 write from getCourseName.
     */
    @Override
    public final String getCourseName() {
        ((BaseRealm) e.realm).d();
        return ((Row) e.row).getString(d.f);
    }

    /**
     * Applies the same null check and int cast as getCount, on column d.g.
     */
    @Override
    public final Integer getTotal() {
        ((BaseRealm) e.realm).d();
        if (((Row) e.row).isNull(d.g)) {
            return null;
        } else {
            return Integer.
                    valueOf((int) ((Row) e.row).getLong(d.g));
        }
    }

    @Override
    public final ObjectState s3() {
        return e;
    }

    /**
     * Returns "Invalid object" when RealmObject.g5 is false; otherwise prints the three values,
     * writing "null" for each null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.g5(this))
            return "Invalid object";
        StringBuilder stringbuilder = new StringBuilder("PrerequisiteDb = proxy[{course_id:")
                .append(getCount() != null ? ((Object) getCount()) : "null")
                .append("},{course_name:")
                .append(getCourseName() != null ? getCourseName() : "null")
                .append("},{rule_set:");
        // StringUtil.appendAndBuild receives the builder, the total or "null", and the closing
        // text.
        return StringUtil.appendAndBuild(stringbuilder, getTotal() != null ? getTotal() : "null", "}]");
    }
}
