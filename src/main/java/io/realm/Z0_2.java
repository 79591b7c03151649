/*
 * Backs a MultisessionRealm with a stored row. getUnit and n5 read and write one object link in
 * column c.e, and getMultisessions and setMultisessions handle a list of SessionRealm links in
 * column c.f. All of them go through the ObjectState d, which Q4 fills from a shared context. k5
 * copies an unmanaged object by building an empty row, constructing a proxy on it, then filling
 * the link and list through that proxy's own setters. l5 and m5 write the same data through native
 * table calls and record object keys instead of proxies. A cache map passed through these
 * recursive calls lets repeated or cyclic references resolve to one copy.
 */
package io.realm;

import common.ListSteps;
import core.ObjectState;
import app.data.realm.MultisessionRealm;
import app.data.realm.ScoreRecord;
import app.data.realm.SessionRealm;
import io.realm.internal.OsList;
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
import java.util.List;
import java.util.Set;

public final class Z0_2 extends MultisessionRealm
        implements RealmObjectProxy {

    /**
     * Schema description built once in the static block and shared by every instance; it names the
     * stored type "ILTDb".
     */
    public static final OsObjectSchemaInfo f;

    /**
     * Column indexes taken from the construction context in Q4; c.e is read as the single link
     * column and c.f as the list column.
     */
    public Y0_2 c;
    /**
     * Holds realm, row and construction flags; null until Q4 runs, and every accessor dereferences
     * it.
     */
    public ObjectState d;
    /**
     * List wrapper created lazily by getMultisessions; once set, later calls hand back this same
     * instance.
     */
    public RealmList<SessionRealm> e;

    static {
        long[] computedProperties = new long[0];
        // Declares two persisted links and no computed properties: an object link to
        // InstructorReplyDb and a list link to ILTMultisessionDb. The excluded-field checks in n5
        // and setMultisessions compare against the underscore-prefixed second names given here.
        long[] persistedProperties = {Property.nativeCreatePersistedLinkProperty("instructor_reply", "_instructor_reply",
                Property.a(RealmFieldType.OBJECT, false), "InstructorReplyDb"),
                Property.nativeCreatePersistedLinkProperty("multisessions", "_multisessions",
                Property.a(RealmFieldType.LIST, false), "ILTMultisessionDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ILTDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    /**
     * d must already be non-null here or finishConstruction throws NullPointerException; Q4 is the
     * method that assigns it.
     */
    public Z0_2() {
        d.finishConstruction();
    }

    @Override
    public final void Q4() {
        if (d != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.t.get();
        this.c = (Y0_2) context.c;
        ObjectState newState = new ObjectState(2);
        this.d = newState;
        newState.realm = context.a;
        newState.row = context.b;
        newState.acceptDefaultValue = context.d;
        newState.excludeFields = context.e;
    }

    @Override
    public final ScoreRecord getUnit() {
        ((BaseRealm) d.realm).d();
        if (((Row) d.row).isNullLink(c.e)) {
            return null;
        }
        return (ScoreRecord) ((BaseRealm) d.realm).g(ScoreRecord.class, ((Row) d.row).getLink(c.e), Collections.emptyList());
    }

    /**
     * Sets the c.e link to value, or clears it for null. During construction it writes only when
     * defaults are accepted and "_instructor_reply" is not excluded, and a non-proxy value is
     * first replaced by realm.D's result. Outside construction value is cast to RealmObjectProxy
     * with no conversion, so it must already be a proxy.
     */
    public final void n5(ScoreRecord value) {
        if (d.underConstruction) {
            if (!d.acceptDefaultValue) {
                return; // Don't populate the default
            }
            if (((List) d.excludeFields).contains("_instructor_reply")) {
                return; // Ignore explicitly excluded field
            }
            Realm realm = (Realm) d.realm;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ScoreRecord) realm.D(value);
            }

            final Row row = (Row) d.row;
            if (value == null) {
                row.nullifyLink(c.e);
            } else {
                d.checkValidObject(value);
                // Writes the link through the table using this row's key and the target's key,
                // where the non-construction branch uses Row.setLink instead.
                row.getTable().x(c.e, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).s3().row).getObjectKey());
            }
        } else {
            ((BaseRealm) d.realm).d();
            if (value == null) {
                ((Row) d.row).nullifyLink(c.e);
                return;
            }
            d.checkValidObject(value);
            ((Row) d.row).setLink(c.e, ((Row) ((RealmObjectProxy) value).s3().row).getObjectKey());
        }
    }

    @Override
    public final RealmList<SessionRealm> getMultisessions() {
        ((BaseRealm) d.realm).d();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = ((Row) d.row).getModelList(c.f);
            e = new RealmList<SessionRealm>((BaseRealm) d.realm, osList, SessionRealm.class);
            return e;
        }
    }

    @Override
    public final void setMultisessions(RealmList<SessionRealm> value) {
        if (d.underConstruction) {
            if (!d.acceptDefaultValue) {
                return; // Don't populate the default
            }
            if (((List) d.excludeFields).contains("_multisessions")) {
                return; // Ignore explicitly excluded field
            }
            // A list for which p() is false is rebuilt into a fresh RealmList, with each non-null,
            // non-proxy element replaced by realm.D's result; nulls and proxies are kept as they
            // are.
            if (value != null && !value.p()) {
                Realm realm = (Realm) d.realm;
                RealmList<SessionRealm> original = value;
                value = new RealmList<SessionRealm>();
                for (SessionRealm obj : original) {
                    if (obj == null || obj instanceof RealmObjectProxy) {
                        value.add(obj);
                    } else {
                        value.add((SessionRealm) realm.D(obj));
                    }
                }
            }
        }

        ((BaseRealm) d.realm).d();
        OsList osList = ((Row) d.row).getModelList(c.f);
        // A null value empties the list. After construction, every element must already be a
        // proxy, because each one is cast to RealmObjectProxy.
        int objects = value == null ? 0 : value.size();
        // Example: with 3 elements and osList.V() equal to 3, the in-place branch runs; with V()
        // equal to 5, H() is called and k() then receives three keys. In the in-place loop the
        // index is whatever b0_2.g returns, so it must return a larger index or the loop never
        // ends.
        if (objects == osList.V()) {
            // Lists of equal length: set each element in place
            for (int i = 0; i < objects; ) {
                SessionRealm linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                i = b0_2.g((Row) ((RealmObjectProxy) linkedObject).s3().row, osList, i, i, 1);
            }
        } else {
            osList.H();
            for (int i = 0; i < objects; i++) {
                SessionRealm linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                osList.k(((Row) ((RealmObjectProxy) linkedObject).s3().row).getObjectKey());
            }
        }
    }

    /**
     * Copies object into realm and returns the managed instance. A proxy whose realm has a
     * different b is rejected with IllegalArgumentException. One whose realm has the same c.c
     * string is returned unchanged, and a proxy with a null realm is copied like an unmanaged
     * object.
     */
    public static MultisessionRealm k5(Realm realm, MultisessionRealm object, boolean update, HashMap cache, Set flags) {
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
        // A source already in cache returns its earlier copy, so an object reached twice through
        // links is copied only once.
        if (cachedRealmObject != null) {
            return (MultisessionRealm) cachedRealmObject;
        }

        MultisessionRealm realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (MultisessionRealm) cachedRealmObject;
        } else {
            Table table = realm.u.f(MultisessionRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The row is built with no field values; the link and list are set afterwards through
            // the new proxy's setters.
            UncheckedRow row = builder.C();
            m_2 schema = realm.u;
            objectContext.b(realm, row, schema.c(MultisessionRealm.class), false, Collections.emptyList());
            realmObject = new Z0_2();
            objectContext.a();
            // The source is cached before its links are followed, so a cycle leading back to
            // object finds this proxy instead of recursing without end.
            cache.put(object, realmObject);

            // The link target comes from the cache if present, otherwise from j1_2.k5; a null link
            // is written as null.
            ScoreRecord unitObj = object.getUnit();
            if (unitObj == null) {
                ((Z0_2) realmObject).n5(null);
            } else {
                ScoreRecord cacheinstructor_reply = (ScoreRecord) cache.get(unitObj);
                if (cacheinstructor_reply != null) {
                    ((Z0_2) realmObject).n5(cacheinstructor_reply);
                } else {
                    ((Z0_2) realmObject).n5(j1_2.k5(realm, (i1_2) schema.c(ScoreRecord.class), unitObj, cache, flags));
                }
            }

            // A null source list leaves the new list untouched. Otherwise the managed list is
            // cleared and refilled in source order, each element taken from the cache or copied by
            // b1_2.y5.
            RealmList<SessionRealm> multisessionsList = object.getMultisessions();
            if (multisessionsList != null) {
                RealmList<SessionRealm> multisessionsRealmList = ((Z0_2) realmObject).getMultisessions();
                multisessionsRealmList.clear();
                for (int i = 0; i < multisessionsList.size(); i++) {
                    SessionRealm item = multisessionsList.get(i);
                    SessionRealm cachemultisessions = (SessionRealm) cache.get(item);
                    if (cachemultisessions != null) {
                        multisessionsRealmList.add(cachemultisessions);
                    } else {
                        multisessionsRealmList.add(b1_2.y5(realm, (a1_2) schema.c(SessionRealm.class), item, update, cache, flags));
                    }
                }
            }

        }
        return realmObject;
    }

    /**
     * Writes object through native table calls and returns its object key. A proxy already in this
     * realm (same c.c string) just returns its existing key and writes nothing.
     */
    public static long l5(Realm realm, MultisessionRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(MultisessionRealm.class);
        long tableNativePtr = table.a;
        Y0_2 columnInfo = (Y0_2) realm.u.c(MultisessionRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are written, so cycles and repeated references resolve to
        // this row. Values in this cache are Long keys, unlike k5 where they are proxies, because
        // each lookup here casts to Long.
        cache.put(object, objKey);

        ScoreRecord unitObj = object.getUnit();
        if (unitObj != null) {
            Long cacheinstructor_reply = (Long) cache.get(unitObj);
            if (cacheinstructor_reply == null) {
                cacheinstructor_reply = j1_2.l5(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheinstructor_reply, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
        }

        // The list is opened on the newly created row. If the source is null or its size differs
        // from V(), H() is called and each element key is passed to k. Otherwise elements are
        // written in place, with the index advanced by ListSteps.setRowAndStep's return value.
        OsList multisessionsOsList = new OsList(table.o(objKey), columnInfo.f);
        RealmList<SessionRealm> multisessionsList = object.getMultisessions();
        if (multisessionsList == null || multisessionsList.size() != multisessionsOsList.V()) {
            multisessionsOsList.H();
            if (multisessionsList != null) {
                for (SessionRealm row : multisessionsList) {
                    Long cacheItemIndexRow = (Long) cache.get(row);
                    if (cacheItemIndexRow == null) {
                        cacheItemIndexRow = b1_2.z5(realm, row, cache);
                    }
                    multisessionsOsList.k(cacheItemIndexRow);
                }
            }
        } else {
            int objectCount = multisessionsList.size();
            for (int i = 0; i < objectCount; ) {
                SessionRealm row = multisessionsList.get(i);
                Long cacheItemIndexRow = (Long) cache.get(row);
                if (cacheItemIndexRow == null) {
                    cacheItemIndexRow = b1_2.z5(realm, row, cache);
                }
                i = ListSteps.setRowAndStep(cacheItemIndexRow, multisessionsOsList, i, i, 1);
            }
        }

        return objKey;
    }

    /**
     * Applies the l5 writing to each object from the iterator, with the table and column info
     * looked up once. Sources already in cache are skipped, and proxies already in this realm only
     * have their existing key recorded. Nothing is returned; callers read the keys from cache.
     */
    public static void m5(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(MultisessionRealm.class);
        long tableNativePtr = table.a;
        Y0_2 columnInfo = (Y0_2) realm.u.c(MultisessionRealm.class);
        MultisessionRealm object = null;
        while (objects.hasNext()) {
            object = (MultisessionRealm) objects.next();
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

            ScoreRecord unitObj = object.getUnit();
            if (unitObj != null) {
                Long cacheinstructor_reply = (Long) cache.get(unitObj);
                if (cacheinstructor_reply == null) {
                    cacheinstructor_reply = j1_2.l5(realm, unitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheinstructor_reply, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
            }

            OsList multisessionsOsList = new OsList(table.o(objKey), columnInfo.f);
            RealmList<SessionRealm> multisessionsList = object.getMultisessions();
            if (multisessionsList == null || multisessionsList.size() != multisessionsOsList.V()) {
                multisessionsOsList.H();
                if (multisessionsList != null) {
                    for (SessionRealm row : multisessionsList) {
                        Long cacheItemIndexRow = (Long) cache.get(row);
                        if (cacheItemIndexRow == null) {
                            cacheItemIndexRow = b1_2.z5(realm, row, cache);
                        }
                        multisessionsOsList.k(cacheItemIndexRow);
                    }
                }
            } else {
                int objectCount = multisessionsList.size();
                for (int i = 0; i < objectCount; ) {
                    SessionRealm row = multisessionsList.get(i);
                    Long cacheItemIndexRow = (Long) cache.get(row);
                    if (cacheItemIndexRow == null) {
                        cacheItemIndexRow = b1_2.z5(realm, row, cache);
                    }
                    i = ListSteps.setRowAndStep(cacheItemIndexRow, multisessionsOsList, i, i, 1);
                }
            }

        }
    }

    @Override
    public final ObjectState s3() {
        return d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Z0_2 aILTDb = (Z0_2) o;

        BaseRealm realm = (BaseRealm) d.realm;
        BaseRealm otherRealm = (BaseRealm) aILTDb.d.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.v() != otherRealm.v()) return false;

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = ((Row) d.row).getTable().m();
        String otherTableName = ((Row) aILTDb.d.row).getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) d.row).getObjectKey() != ((Row) aILTDb.d.row).getObjectKey()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) d.realm).c.c;
        String tableName = ((Row) d.row).getTable().m();
        long objKey = ((Row) d.row).getObjectKey();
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
        StringBuilder stringBuilder = new StringBuilder("ILTDb = proxy[");
        {
            stringBuilder.append("{_instructor_reply:");
            stringBuilder.append(((getUnit() != null) ? "InstructorReplyDb" : "null"));
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_multisessions:");
            stringBuilder.append("RealmList<ILTMultisessionDb>[").append(getMultisessions().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
