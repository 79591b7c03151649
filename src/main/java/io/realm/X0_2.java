/*
 * Binds a `SingleLinkEntity` with one optional link, "scorm" to a `ContentRecord`, to rows of the
 * "ExtraParamsDb" table. `copyOrUpdate` creates a managed proxy through the thread-local
 * `BaseRealm.objectContext` and then copies the link. `insert`/`insertList` write rows directly by
 * key. Each path keeps a `HashMap` from source objects to results, so shared or repeated linked
 * records are written once. The instance methods read and write the link through `proxyState` and
 * `columnInfo`, which `realm$injectObjectContext` must fill before use.
 */
package io.realm;

import app.data.realm.ContentRecord;
import app.data.realm.SingleLinkEntity;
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

public final class X0_2 extends SingleLinkEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads from `createExpectedObjectSchemaInfo`.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by `realm$injectObjectContext`: `d` gets the realm, `c` the row, `b`
     * `acceptDefaultValue` and `e` `excludeFields`.
     */
    public Q4.d_2 proxyState;

    /**
     * Holds `scormColumnIndex`, the only column index this proxy uses.
     */
    public W0_2 columnInfo;

    @Override
    public final void realm$injectObjectContext() {
        // Leaves the context in place if one was already injected.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that `copyOrUpdate` sets just before constructing a proxy. Without it,
        // the next line throws a `NullPointerException`.
        final ThreadLocal threadLocal = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.columnInfo = (W0_2) realmObjectContext.columnInfo;
        this.proxyState = new Q4.d_2(2);
        proxyState.d = realmObjectContext.realm;
        proxyState.c = realmObjectContext.row;
        proxyState.b = realmObjectContext.acceptDefaultValue;
        proxyState.e = realmObjectContext.excludeFields;
    }

    public X0_2() {
        this.proxyState.e();
    }

    /**
     * Returns a managed `SingleLinkEntity` for `object`. In `map`, source objects point to the
     * proxies created for them.
     */
    public static SingleLinkEntity copyOrUpdate(Realm realm, SingleLinkEntity object, boolean update, HashMap map, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().d != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().d;
                // A proxy from a realm on another thread is refused even when the paths match.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with the same path is returned unchanged, and nothing
                // is copied.
                if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }

        final ThreadLocal currentLocalRealmThread = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext cache = (BaseRealm.RealmObjectContext) currentLocalRealmThread.get();
        // An object copied earlier in this call tree returns its existing proxy. This keeps shared
        // references shared and stops cycles from recursing forever.
        final Object cachedExtraParamsDb = (RealmObjectProxy) map.get(object);
        if (cachedExtraParamsDb != null) {
            return (SingleLinkEntity) cachedExtraParamsDb;
        }

        final RealmObjectProxy extraParamsFromMemory = (RealmObjectProxy) map.get(object);
        if (extraParamsFromMemory != null) {
            return (SingleLinkEntity) extraParamsFromMemory;
        }
        // Rows here have no primary key, so each copy gets a new row instead of updating a
        // matching one.
        final Table table = realm.schema.getTable(SingleLinkEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        UncheckedRow newUncheckedRow = osObjectBuilder.C();

        Object existing = currentLocalRealmThread.get();
        RealmSchema schema = realm.schema;
        BaseRealm.RealmObjectContext existingCasted = (BaseRealm.RealmObjectContext) existing;
        // The context must be set before `new X0_2()` and cleared right after, so the constructed
        // proxy binds to `newUncheckedRow`. `acceptDefaultValue` is false and `excludeFields` is
        // empty.
        existingCasted.set(realm, newUncheckedRow, schema.getColumnInfo(SingleLinkEntity.class), false, Collections.EMPTY_LIST);
        final X0_2 obj = new X0_2();

        existingCasted.clear();
        // The mapping is stored before the link is copied, so a linked record that leads back to
        // `object` finds this proxy.
        map.put(object, obj);

        final ContentRecord contentRecord = object.getScorm();
        // The link is rebuilt from the source: null clears it, a record already in `map` is
        // reused, and any other record is passed to `x1_2.copyOrUpdate` with the same `update`,
        // `map` and `set`.
        if (contentRecord == null) {
            obj.setScorm(null);
        } else {
            final ContentRecord scormDbCached = (ContentRecord) map.get(contentRecord);
            if (scormDbCached != null) {
                obj.setScorm(scormDbCached);
            } else {
                ContentRecord linkContent = x1_2.copyOrUpdate(realm, (w1_2) schema.getColumnInfo(ContentRecord.class), contentRecord, update, map, set);
                obj.setScorm(linkContent);
            }
        }
        return obj;
    }

    /**
     * Writes `object` as a new row and returns its key. This `map` holds `Long` row keys rather
     * than proxies, so it must not be shared with `copyOrUpdate`.
     */
    public static long insert(Realm realm, SingleLinkEntity object, HashMap map) {
        // A proxy from a realm with the same path keeps its current key and is not recorded in
        // `map`.
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(SingleLinkEntity.class);
        final long tablePtr = table.a;
        final W0_2 extraParamsDbColumnInfo = (W0_2) realm.schema.getColumnInfo(SingleLinkEntity.class);

        // A row is always created, with no lookup for an existing one.
        long rowKey = OsObject.createRow(table);

        // Stored before the link is followed, so recursion into the linked record sees this row as
        // already written.
        map.put(object, Long.valueOf(rowKey));

        final ContentRecord contentRecord = object.getScorm();

        if (contentRecord != null) {
            // A record already written in this batch reuses its key. Otherwise `x1_2.insert`
            // writes it, which also adds it to `map`.
            Long fieldCached = (Long) map.get(contentRecord);
            if (fieldCached == null) {
                fieldCached = Long.valueOf(x1_2.insert(realm, contentRecord, map));
            }
            final long fieldCachedAsLong = fieldCached.longValue();
            Table.nativeSetLink(tablePtr, extraParamsDbColumnInfo.scormColumnIndex, rowKey, fieldCachedAsLong, false);
        } else {
            // A null link is cleared explicitly.
            Table.nativeNullifyLink(tablePtr, extraParamsDbColumnInfo.scormColumnIndex, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of `insert` that shares one `map` across all items. Table and column info are
     * looked up once before the loop.
     */
    public static void insertList(Realm realm, Iterator it, HashMap map) {
        final Table table = realm.schema.getTable(SingleLinkEntity.class);
        final long tablePtr = table.a;
        final W0_2 extraParamsDbColumnInfo = (W0_2) realm.schema.getColumnInfo(SingleLinkEntity.class);

        while (it.hasNext()) {
            SingleLinkEntity object = (SingleLinkEntity) it.next();
            // Objects already in `map`, whether from an earlier item or as a linked record, are
            // skipped.
            if (map.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                    map.put(object, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            map.put(object, Long.valueOf(rowKey));

            final ContentRecord contentRecord = object.getScorm();

            if (contentRecord != null) {
                Long fieldCached = (Long) map.get(contentRecord);
                if (fieldCached == null) {
                    fieldCached = Long.valueOf(x1_2.insert(realm, contentRecord, map));
                }
                final long fieldCachedAsLong = fieldCached.longValue();
                Table.nativeSetLink(tablePtr, extraParamsDbColumnInfo.scormColumnIndex, rowKey, fieldCachedAsLong, false);
            } else {
                Table.nativeNullifyLink(tablePtr, extraParamsDbColumnInfo.scormColumnIndex, rowKey);
            }
        }
    }

    /**
     * Declares class "ExtraParamsDb" with a single persisted link property, "scorm", whose second
     * name is "_scorm". It is typed OBJECT toward class "ScormDb" and not required, so the link
     * may be null. The second array passed to `OsObjectSchemaInfo.a` is empty.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] noProperties = new long[0];
        final long[] propertiesToCreate = new long[1];
        final String propertyName = "scorm";
        final String linkedObjectName = "ScormDb";
        final RealmFieldType propertyTypeObject = RealmFieldType.OBJECT;
        final boolean isRequired = false;
        final long propertyNativeValue = Property.a(propertyTypeObject, isRequired);
        propertiesToCreate[0] = Property.nativeCreatePersistedLinkProperty(propertyName, "_scorm", propertyNativeValue, linkedObjectName);
        final String className = "ExtraParamsDb";
        final OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className);
        OsObjectSchemaInfo.a(schemaInfo.a, propertiesToCreate, noProperties);
        return schemaInfo;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final Q4.d_2 realmGet$proxyState() {
        return proxyState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        String path;
        String path2;
        String tableName;
        String tableName2;
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        final Class objClass = obj.getClass();
        final Class thisClass = getClass();

        if (thisClass != objClass) {
            return false;
        }

        final X0_2 extraParamsDbProxy = (X0_2) obj;
        final BaseRealm realm = (BaseRealm) proxyState.d;
        final BaseRealm otherRealm = (BaseRealm) extraParamsDbProxy.proxyState.d;

        path = realm.configuration.c;
        path2 = otherRealm.configuration.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (realm.v() != otherRealm.v()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        tableName = ((Row) this.proxyState.c).getTable().m();
        tableName2 = ((Row) extraParamsDbProxy.proxyState.c).getTable().m();

        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        if (((Row) this.proxyState.c).getObjectKey() == ((Row) extraParamsDbProxy.proxyState.c).getObjectKey()) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String tableName;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        String realmPath = baseRealm.configuration.c;

        tableName = ((Row) proxyState.c).getTable().m();
        long objectKey = ((Row) proxyState.c).getObjectKey();

        int result = 17;
        int tableNameHash = 0;
        int realmPathHash = 0;
        if (realmPath != null) {
            realmPathHash = realmPath.hashCode();

        }
        result = result * 31 + realmPathHash;
        result *= 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }

        return (result + tableNameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    /**
     * Follows the same rules as the scalar setters. When `proxyState.a` is set, it does nothing
     * unless `acceptDefaultValue` is true. It also skips the write when "_scorm" is listed in
     * `excludeFields`.
     */
    public final void setScorm(ContentRecord contentRecord) {
        X0_2 extraParamsDbProxy = this;
        Q4.d_2 proxyState = extraParamsDbProxy.proxyState;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm casted = (Realm) baseRealm;
        if (proxyState.a) {
            if (!proxyState.b) {
                return;
            }
            if (!((List) proxyState.e).contains("_scorm")) {
                // Unmanaged objects are copied into the Realm before linking
                if (contentRecord != null && !(contentRecord instanceof RealmObjectProxy)) {
                    contentRecord = (ContentRecord) casted.D(contentRecord);
                }
                final Row row = (Row) extraParamsDbProxy.proxyState.c;
                if (contentRecord == null) {
                    row.nullifyLink(extraParamsDbProxy.columnInfo.scormColumnIndex);
                } else {
                    // `proxyState.b` is called with the record before its key is read.
                    extraParamsDbProxy.proxyState.b(contentRecord);
                    // Writes through the table with this row's key and the linked record's key,
                    // without the `checkIfValid` call made in the other branch.
                    row.getTable().x(extraParamsDbProxy.columnInfo.scormColumnIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) contentRecord).realmGet$proxyState().c).getObjectKey());
                }
            }
        } else {
            // In this branch `contentRecord` must already be a `RealmObjectProxy`. It is not
            // copied first, so a plain object fails at the cast below with a `ClassCastException`.
            baseRealm.checkIfValid();
            if (contentRecord == null) {
                ((Row) extraParamsDbProxy.proxyState.c).nullifyLink(extraParamsDbProxy.columnInfo.scormColumnIndex);
            } else {
                extraParamsDbProxy.proxyState.b(contentRecord);

                long columnIndex = extraParamsDbProxy.columnInfo.scormColumnIndex;
                long linkedKey = ((Row) ((RealmObjectProxy) contentRecord).realmGet$proxyState().c).getObjectKey();

                ((Row) extraParamsDbProxy.proxyState.c).setLink(columnIndex, linkedKey);

            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it passes the linked row key to
     * `realm.g` for `ContentRecord` with an empty list and returns that result.
     */
    @Override
    public final ContentRecord getScorm() {

        ((BaseRealm) proxyState.d).checkIfValid();

        final Row row = (Row) proxyState.c;
        // An empty link is checked first, so `getLink` only runs on a set link.
        if (row.isNullLink(this.columnInfo.scormColumnIndex)) {
            return null;
        }
        final Q4.d_2 proxyState = this.proxyState;
        final BaseRealm realm = (BaseRealm) proxyState.d;
        long linkIndex = this.columnInfo.scormColumnIndex;
        long linkedKey = ((Row) proxyState.c).getLink(linkIndex);

        return (ContentRecord) realm.g(ContentRecord.class, linkedKey, Collections.emptyList());
    }

    /**
     * Prints only whether a link exists, as "ScormDb" or "null", and never reads the linked
     * record's fields. When `RealmObject.g5` returns false, it returns "Invalid object" instead.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        String append;

        final StringBuilder extraParamsDb = new StringBuilder("ExtraParamsDb = proxy[");
        extraParamsDb.append("{_scorm:");
        if (getScorm() != null) {
            append = "ScormDb";
        } else {
            append = "null";
        }
        extraParamsDb.append(append);
        extraParamsDb.append("}");

        extraParamsDb.append("]");

        return extraParamsDb.toString();
    }

}
