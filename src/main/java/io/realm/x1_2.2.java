/*
 * Backs ContentRecord objects with rows of a native table registered under the schema name
 * "ScormDb". The static block declares the expected schema: seven string columns, one integer, one
 * boolean and one object link. The static copy and insert methods move unmanaged objects into a
 * Realm. copy builds a row and returns a new proxy, while insert writes native columns directly
 * and returns row keys. Both take a cache keyed by source object and recurse through z1_2 for the
 * parent link. Instance getters and setters read and write the bound row using the column keys
 * held in columnInfo.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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

import app.data.realm.ContentRecord;
import app.data.realm.UnitDetailsDb;
import schema.SchemaBuilder;
import state.ObjectState;

public final class x1_2 extends ContentRecord implements RealmObjectProxy {
    /**
     * Built once in the static block; lists the ten properties the table is expected to have, in
     * declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this table; set by realm$injectObjectContext from the thread-local context
     * and read by every getter and setter.
     */
    public w1_2 columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction flags; stays null until
     * realm$injectObjectContext fills it.
     */
    public ObjectState proxyState;

    static {
        SchemaBuilder builder = new SchemaBuilder("ScormDb", 10);
        RealmFieldType type = RealmFieldType.STRING;
        builder.addProperty("", "commit_url", type, false, false, false);
        builder.addProperty("", "datafromlms", type, false, false, false);
        builder.addProperty("", "lesson_status", type, false, false, false);
        builder.addProperty("", "lesson_location", type, false, false, false);
        builder.addProperty("", "student_id", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("", "student_name", type, false, false, false);
        builder.addProperty("", "suspend_data", type, false, false, false);
        builder.addProperty("", "total_time", type, false, false, false);
        builder.addProperty("", "objectives", RealmFieldType.BOOLEAN, false, false, false);
        // The only link property, targeting class "ScormExtraDb"; every other property above is a
        // scalar.
        builder.addLinkProperty("_scorm_extra", "scorm_extra", RealmFieldType.OBJECT, "ScormExtraDb");
        expectedObjectSchemaInfo = builder.build();
    }

    public x1_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed copy of object. A proxy with a realm whose c.c equals this realm's is
     * returned unchanged, and one whose realm has a different b throws. Otherwise a copy already
     * in cache is reused, or a new row is built from the scalar getters and wrapped in a new
     * proxy. Here cache maps source objects to proxies and is passed on to the recursive parent
     * copy, so an object already in it is not copied again.
     */
    public static ContentRecord copy(Realm realm, w1_2 columnInfo, ContentRecord object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // This check runs before any row is created, so a throw here leaves the realm
                // unchanged.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same c.c string as the target realm: the object already lives there and is
                // returned as is, not duplicated.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.t;
        d_2 context = (d_2) objectContext.get();
        // An object copied earlier in this call tree returns its existing copy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentRecord) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ContentRecord result;
        if (cachedCopy != null) {
            result = (ContentRecord) cachedCopy;
        } else {
            // All scalar columns go into one OsObjectBuilder together with flags; the parent link
            // is not part of the builder and is set on the proxy afterwards.
            Table table = realm.u.f(ContentRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.commitUrlIndex, object.realmGet$commitUrl());
            builder.A(columnInfo.datafromlmsIndex, object.realmGet$datafromlms());
            builder.A(columnInfo.lessonStatusIndex, object.realmGet$lessonStatus());
            builder.A(columnInfo.lessonLocationIndex, object.realmGet$lessonLocation());
            builder.g(columnInfo.studentIdIndex, object.realmGet$studentId());
            builder.A(columnInfo.studentNameIndex, object.realmGet$studentName());
            builder.A(columnInfo.suspendDataIndex, object.realmGet$suspendData());
            builder.A(columnInfo.totalTimeIndex, object.realmGet$totalTime());
            builder.a(columnInfo.objectivesIndex, object.realmGet$objectives());
            UncheckedRow row = builder.C();
            d_2 rowContext = (d_2) objectContext.get();
            m_2 schema = realm.u;
            rowContext.b(realm, row, schema.c(ContentRecord.class), false, Collections.emptyList());
            // The proxy is created between rowContext.b(...) and rowContext.a().
            // realm$injectObjectContext reads its realm, row, column info and flags from this same
            // thread-local object, so the constructor must stay inside that pair.
            x1_2 realmObjectCopy = new x1_2();
            rowContext.a();
            // The copy is cached before the parent is followed, so a recursive copy that reaches
            // this object again gets this proxy rather than building another row.
            cache.put(object, realmObjectCopy);
            UnitDetailsDb parentObj = object.realmGet$parent();
            if (parentObj == null) {
                realmObjectCopy.realmSet$parent(null);
            } else {
                // A parent copied earlier in this call is linked directly. Otherwise it is copied
                // recursively with the parent's column info cast to y1, using the same cache and
                // flags.
                UnitDetailsDb cachedParent = (UnitDetailsDb) cache.get(parentObj);
                if (cachedParent != null) {
                    realmObjectCopy.realmSet$parent(cachedParent);
                } else {
                    realmObjectCopy.realmSet$parent(z1_2.copy(realm, (y1) schema.c(UnitDetailsDb.class), parentObj, update, cache, flags));
                }
            }
            result = realmObjectCopy;
        }
        return result;
    }

    /**
     * Writes object into a new row through native table calls and returns its object key; no proxy
     * is created. An object managed by a realm with the same c.c is not written again, and its
     * existing key is returned. Here cache maps source objects to Long keys, and the parent lookup
     * casts cached values to Long, so a cache filled by copy cannot be reused.
     */
    public static long insert(Realm realm, ContentRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.u.f(ContentRecord.class);
        long tableNativePtr = table.a;
        w1_2 columnInfo = (w1_2) realm.u.c(ContentRecord.class);
        // The key is cached right after the empty row is created, before any field or the parent
        // is written, so a recursive insert that reaches this object again finds the key instead
        // of adding a duplicate row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String commitUrl = object.realmGet$commitUrl();
        // Every nullable column is written explicitly: a null getter result stores null rather
        // than leaving the column untouched. The same pattern repeats for each field below.
        if (commitUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commitUrlIndex, objKey, commitUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commitUrlIndex, objKey, false);
        }
        String datafromlms = object.realmGet$datafromlms();
        if (datafromlms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.datafromlmsIndex, objKey, datafromlms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datafromlmsIndex, objKey, false);
        }
        String lessonStatus = object.realmGet$lessonStatus();
        if (lessonStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonStatusIndex, objKey, lessonStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonStatusIndex, objKey, false);
        }
        String lessonLocation = object.realmGet$lessonLocation();
        if (lessonLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonLocationIndex, objKey, lessonLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonLocationIndex, objKey, false);
        }
        // studentId is read as a Number and stored through longValue(), so an Integer 7 is stored
        // as the long 7.
        Number studentId = object.realmGet$studentId();
        if (studentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studentIdIndex, objKey, studentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, objKey, false);
        }
        String studentName = object.realmGet$studentName();
        if (studentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentNameIndex, objKey, studentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentNameIndex, objKey, false);
        }
        String suspendData = object.realmGet$suspendData();
        if (suspendData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suspendDataIndex, objKey, suspendData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suspendDataIndex, objKey, false);
        }
        String totalTime = object.realmGet$totalTime();
        if (totalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalTimeIndex, objKey, totalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTimeIndex, objKey, false);
        }
        Boolean objectives = object.realmGet$objectives();
        if (objectives != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.objectivesIndex, objKey, objectives, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectivesIndex, objKey, false);
        }
        UnitDetailsDb parentObj = object.realmGet$parent();
        if (parentObj != null) {
            // A parent with a cached key is linked to that key; otherwise it is inserted first
            // through z1_2.insert and linked to the key that call returns.
            Long cachedParent = (Long) cache.get(parentObj);
            Long parentKey = cachedParent == null ? Long.valueOf(z1_2.insert(realm, parentObj, cache)) : cachedParent;
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, objKey, parentKey, false);
        } else {
            // No parent: the link column is cleared explicitly rather than left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are looked up once,
     * then each object from the iterator is written. It returns nothing; the keys of written and
     * already managed objects are left in cache. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(ContentRecord.class);
        long tableNativePtr = table.a;
        w1_2 columnInfo = (w1_2) realm.u.c(ContentRecord.class);
        while (objects.hasNext()) {
            ContentRecord object = (ContentRecord) objects.next();
            // Objects already in the cache, written earlier in this loop or by a recursive parent
            // insert, are skipped, so an object that appears twice in the iterator produces one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed in a realm with the same c.c: record the existing row key in the cache and
            // write nothing.
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String commitUrl = object.realmGet$commitUrl();
            if (commitUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commitUrlIndex, objKey, commitUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commitUrlIndex, objKey, false);
            }
            String datafromlms = object.realmGet$datafromlms();
            if (datafromlms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.datafromlmsIndex, objKey, datafromlms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.datafromlmsIndex, objKey, false);
            }
            String lessonStatus = object.realmGet$lessonStatus();
            if (lessonStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonStatusIndex, objKey, lessonStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonStatusIndex, objKey, false);
            }
            String lessonLocation = object.realmGet$lessonLocation();
            if (lessonLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonLocationIndex, objKey, lessonLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonLocationIndex, objKey, false);
            }
            Number studentId = object.realmGet$studentId();
            if (studentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studentIdIndex, objKey, studentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studentIdIndex, objKey, false);
            }
            String studentName = object.realmGet$studentName();
            if (studentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.studentNameIndex, objKey, studentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studentNameIndex, objKey, false);
            }
            String suspendData = object.realmGet$suspendData();
            if (suspendData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suspendDataIndex, objKey, suspendData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.suspendDataIndex, objKey, false);
            }
            String totalTime = object.realmGet$totalTime();
            if (totalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalTimeIndex, objKey, totalTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalTimeIndex, objKey, false);
            }
            Boolean objectives = object.realmGet$objectives();
            if (objectives != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.objectivesIndex, objKey, objectives, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.objectivesIndex, objKey, false);
            }
            UnitDetailsDb parentObj = object.realmGet$parent();
            if (parentObj != null) {
                Long parentKey = (Long) cache.get(parentObj);
                if (parentKey == null) {
                    parentKey = z1_2.insert(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, objKey, parentKey, false);
                // continue skips the nullify below, which runs only when the parent is null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, objKey);
        }
    }

    /**
     * Fills proxyState and columnInfo from the context object in the BaseRealm.t thread-local. Its
     * a becomes the realm, b the row, c the column info, d acceptDefaultValue and e the excluded
     * field list. A second call returns at once because proxyState is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.t.get();
        this.columnInfo = (w1_2) context.c;
        ObjectState state = new ObjectState(2);
        proxyState = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Two proxies are equal only when both are exactly x1_2, since subclasses fail the class
     * check. Their realms must agree on c.c, on v() and on the version ID of e, and their rows
     * must share a table name and an object key. Paths or table names that are null on both sides
     * count as matching.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (x1_2.class == otherClass) {
                x1_2 other = (x1_2) o;
                BaseRealm realm = (BaseRealm) proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.v() != otherRealm.v()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) proxyState.row).getTable().m();
                String otherTableName = ((Row) other.proxyState.row).getTable().m();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Returns null when the link column is null. Otherwise it asks the realm's g for the
     * UnitDetailsDb object at the linked key, with an empty exclusion list.
     */
    @Override
    public final UnitDetailsDb realmGet$parent() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        ObjectState state = this.proxyState;
        return (UnitDetailsDb) ((BaseRealm) state.realm).g(UnitDetailsDb.class, ((Row) state.row).getLink(columnInfo.parentIndex), Collections.emptyList());
    }

    /**
     * Combines the realm's c.c, the table name and the object key with factor 31, starting from
     * 527; a null string contributes 0. Example: both names null and key 5 give (527*31)*31 + 5 =
     * 506452. All three inputs must also match for equals to hold.
     */
    @Override
    public final int hashCode() {
        ObjectState state = this.proxyState;
        String realmName = ((BaseRealm) state.realm).c.c;
        String tableName = ((Row) state.row).getTable().m();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        // The key is folded to 32 bits by XOR of its high and low halves: key 4294967297 (high 1,
        // low 1) folds to 0.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String realmGet$commitUrl() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.commitUrlIndex);
    }

    @Override
    public final String realmGet$datafromlms() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.datafromlmsIndex);
    }

    @Override
    public final String realmGet$lessonLocation() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.lessonLocationIndex);
    }

    @Override
    public final String realmGet$lessonStatus() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.lessonStatusIndex);
    }

    /**
     * Checks isNull first, so a null column yields null instead of a value read by getBoolean.
     */
    @Override
    public final Boolean realmGet$objectives() {
        ((BaseRealm) proxyState.realm).d();
        if (((Row) proxyState.row).isNull(columnInfo.objectivesIndex)) {
            return null;
        }
        return ((Row) proxyState.row).getBoolean(columnInfo.objectivesIndex);
    }

    /**
     * A null column gives null. Otherwise the stored long is narrowed to int, which keeps only the
     * low 32 bits, so a stored 4294967301 reads back as 5.
     */
    @Override
    public final Integer realmGet$studentId() {
        ((BaseRealm) proxyState.realm).d();
        if (((Row) proxyState.row).isNull(columnInfo.studentIdIndex)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.studentIdIndex);
    }

    @Override
    public final String realmGet$studentName() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.studentNameIndex);
    }

    @Override
    public final String realmGet$suspendData() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.suspendDataIndex);
    }

    @Override
    public final String realmGet$totalTime() {
        ((BaseRealm) proxyState.realm).d();
        return ((Row) proxyState.row).getString(columnInfo.totalTimeIndex);
    }

    /**
     * While the object is under construction, it writes only if acceptDefaultValue is set and the
     * excluded list lacks "_scorm_extra", then links through the row's table by object key. After
     * construction, it calls the realm's d() and sets or clears the link on the row. On both paths
     * a non-null value passes checkValidObject before its row key is used as the link target.
     */
    @Override
    public final void realmSet$parent(UnitDetailsDb value) {
        ObjectState state = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("_scorm_extra")) {
                return;
            }
            // Only non-proxy values are passed through realm.D, and its result is linked; values
            // that are already proxies are linked as given.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (UnitDetailsDb) realm.D(value);
            }
            ObjectState currentState = this.proxyState;
            Row row = (Row) currentState.row;
            // A null value clears the link and skips the validity check.
            if (value == null) {
                row.nullifyLink(columnInfo.parentIndex);
                return;
            }
            currentState.checkValidObject(value);
            row.getTable().x(columnInfo.parentIndex, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            return;
        }

        baseRealm.d();
        if (value == null) {
            ((Row) this.proxyState.row).nullifyLink(columnInfo.parentIndex);
            return;
        }

        this.proxyState.checkValidObject(value);
        ((Row) this.proxyState.row).setLink(columnInfo.parentIndex,
                ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
    }

    @Override
    public final ObjectState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * During construction the value is dropped unless acceptDefaultValue is set, and it is written
     * through the row's table by object key: z for null, A otherwise. After construction, d() runs
     * on the realm and the row's setNull or setString stores the value.
     */
    @Override
    public final void realmSet$lessonLocation(String value) {
        ObjectState state = this.proxyState;
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            if (value == null) {
                row.getTable().z(columnInfo.lessonLocationIndex, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.lessonLocationIndex, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.lessonLocationIndex);
        } else {
            ((Row) this.proxyState.row).setString(columnInfo.lessonLocationIndex, value);
        }
    }

    /**
     * Same two-path write as realmSet$lessonLocation, applied to the lessonStatusIndex column.
     */
    @Override
    public final void realmSet$lessonStatus(String value) {
        ObjectState state = this.proxyState;
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            if (value == null) {
                row.getTable().z(columnInfo.lessonStatusIndex, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.lessonStatusIndex, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.lessonStatusIndex);
        } else {
            ((Row) this.proxyState.row).setString(columnInfo.lessonStatusIndex, value);
        }
    }

    /**
     * Returns "Invalid object" when g5 is false for this proxy. Otherwise it lists every property
     * as {name:value}, with null shown as the text "null" and the link shown only by the class
     * name "ScormExtraDb", never its contents. Each getter runs twice per non-null field, once for
     * the check and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        return b0_2.t(new StringBuilder("ScormDb = proxy[{commit_url:").append(realmGet$commitUrl() != null ? realmGet$commitUrl() : "null")
                .append("},{datafromlms:").append(realmGet$datafromlms() != null ? realmGet$datafromlms() : "null").append("},{lesson_status:")
                .append(realmGet$lessonStatus() != null ? realmGet$lessonStatus() : "null").append("},{lesson_location:").append(realmGet$lessonLocation() != null ? realmGet$lessonLocation() : "null")
                .append("},{student_id:").append(realmGet$studentId() != null ? (Object) realmGet$studentId() : "null").append("},{student_name:")
                .append(realmGet$studentName() != null ? realmGet$studentName() : "null").append("},{suspend_data:").append(realmGet$suspendData() != null ? realmGet$suspendData() : "null")
                .append("},{total_time:").append(realmGet$totalTime() != null ? realmGet$totalTime() : "null").append("},{objectives:")
                .append(realmGet$objectives() != null ? (Object) realmGet$objectives() : "null").append("},{_scorm_extra:"),
                realmGet$parent() != null ? "ScormExtraDb" : "null", "}]");
    }

    /**
     * Same two-path write as realmSet$lessonLocation, applied to the suspendDataIndex column.
     */
    @Override
    public final void realmSet$suspendData(String value) {
        ObjectState state = this.proxyState;
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = (Row) state.row;
            if (value == null) {
                row.getTable().z(columnInfo.suspendDataIndex, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.suspendDataIndex, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) state.realm).d();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(columnInfo.suspendDataIndex);
        } else {
            ((Row) this.proxyState.row).setString(columnInfo.suspendDataIndex, value);
        }
    }
}
