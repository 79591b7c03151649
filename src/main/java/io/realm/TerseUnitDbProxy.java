/*
 * Maps an IdNamePair to a row of the TerseUnitDb table, which has a nullable integer id and a
 * nullable string name. copyOrUpdate builds the row with an OsObjectBuilder and returns a new
 * proxy. insert and insertList write the two columns directly and return or cache row keys, and
 * the caller's cache keeps an object met twice from getting a second row. The table has no links,
 * so no call reaches another proxy. Getters read through the proxyState and columnInfo that Q4
 * takes from BaseRealm.objectContext.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.realm.IdNamePair;
import state.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TerseUnitDbProxy extends IdNamePair
        implements RealmObjectProxy {

    /**
     * Holds the realm, the row and the construction flags. Q4 sets it once and leaves it in place
     * whenever it is already non-null.
     */
    public ProxyState proxyState;

    /**
     * Id and name column keys, set once by Q4 from context.c; both getters index the row with
     * them.
     */
    public TerseUnitDbColumnInfo columnInfo;

    /**
     * Built once in the static block below: two persisted properties registered under the name
     * TerseUnitDb.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    public TerseUnitDbProxy() {
        this.proxyState.markUnmanaged();
    }

    /**
     * Returns a managed IdNamePair. It takes no update flag, and since there is no link to follow,
     * it returns as soon as the new proxy is cached.
     */
    public static IdNamePair copyOrUpdate(Realm realm,
                                          TerseUnitDbColumnInfo columnInfo, IdNamePair newObject, HashMap cache, Set flags) {
        // A proxy on another thread is rejected, and one whose realm has the same configuration.c
        // string is returned unchanged. A proxy with no realm is copied like an unmanaged object.
        boolean alreadyCopy = newObject instanceof RealmObjectProxy && !RealmObject.f5(newObject);
        if (alreadyCopy) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) newObject).s3().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return newObject;
                }
            }
        }
        final d_2 objectContext = (d_2) BaseRealm.objectContext.get();
        // Cache values are proxies here but Long keys in insert, so the two paths cannot share a
        // map.
        RealmObjectProxy results = (RealmObjectProxy) cache.get(newObject);
        if (results != null) {
            return (IdNamePair) results;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (IdNamePair) realmObjectProxy;
        } else {
            final Table table = realm.schema.getTable(IdNamePair.class);
            // Both scalar fields are handed to the builder before the row exists, and C() then
            // yields the UncheckedRow.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.g(columnInfo.idColumn, newObject.getStoredId());
            builder.A(columnInfo.nameColumn, newObject.getStoredName());

            UncheckedRow row = builder.C();
            // Constructing the proxy between b(...) and a() on the BaseRealm.objectContext value
            // lets Q4 read this realm and row from that same object. Keep the constructor call
            // between these two calls.
            final d_2 threadSession = (d_2) BaseRealm.objectContext.get();
            threadSession.b(
                    realm,
                    row,
                    realm.schema.getColumnInfo(IdNamePair.class),
                    false,
                    Collections.emptyList()
            );
            results = new TerseUnitDbProxy();
            threadSession.a();

            // Store the answer (so that when it appears a second time in the graph, user gets same proxy
            // object back)
            cache.put(newObject, results);

            return (IdNamePair) results;
        }
    }

    /**
     * Writes object as a new row and returns its key. An object already in a realm with the same
     * configuration.c string is not written, and its existing key is returned.
     */
    public static long insert(Realm realm, IdNamePair object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).s3().realm;
            if (otherRealm != null && otherRealm.configuration.c.equals(realm.configuration.c)) {
                return ((io.realm.internal.Row) ((RealmObjectProxy) object).s3().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(IdNamePair.class);
        final long tableNativePtr = table.a;
        TerseUnitDbColumnInfo columnInfo = (TerseUnitDbColumnInfo) realm.schema.getColumnInfo(IdNamePair.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached right after the row is created, so later lookups in the same pass
        // reuse it.
        cache.put(object, rowIndex);
        // A null id or name becomes a null cell, not 0 or an empty string. The id is widened to
        // long, so 7 is stored as 7L.
        Number nativeObjectId = object.getStoredId();
        if (nativeObjectId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, nativeObjectId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        String realmGet$name = object.getStoredName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once, then writes each element as insert
     * would. Nothing is returned and each processed key ends up in cache; an empty iterator writes
     * nothing.
     */
    public static void insertList(Realm realm, Iterator objectList, HashMap cache) {
        final Table table = realm.schema.getTable(IdNamePair.class);
        final long tableNativePtr = table.a;
        TerseUnitDbColumnInfo columnInfo = (TerseUnitDbColumnInfo) realm.schema.getColumnInfo(IdNamePair.class);
        IdNamePair object = null;
        while (objectList.hasNext()) {
            object = (IdNamePair) objectList.next();
            // Elements already cached are skipped, including repeats earlier in this iterator.
            if (cache.containsKey(object)) {
                continue;
            }

            // Managed objects from a realm with the same configuration.c string are recorded under
            // their existing key without creating a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).s3().realm;
                if (otherRealm != null && otherRealm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, ((io.realm.internal.Row) ((RealmObjectProxy) object).s3().row).getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number nativeObjectId = object.getStoredId();
            if (nativeObjectId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, nativeObjectId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
            }
            String realmGet$name = object.getStoredName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
        }
    }

    /**
     * Runs at most once per proxy. It builds a new ProxyState from the BaseRealm.objectContext
     * value, copying the realm, row, acceptDefaultValue and excludeFields, and takes the column
     * info from context.c.
     */
    @Override
    public void Q4() {
        if (this.proxyState != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.objectContext.get();
        this.columnInfo = (TerseUnitDbColumnInfo) context.c;
        this.proxyState = new ProxyState(2);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * Two proxies are equal only when they have exactly this class and match on the
     * configuration.c string, the v() result, the shared realm version ID, the table name from m()
     * and the object key. The id and name values are never compared.
     */
    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) return true;
        if (paramObject == null) return false;
        Class<?> paramClass = paramObject.getClass();
        Class<?> thisClass = getClass();
        if (thisClass != paramClass) return false;
        TerseUnitDbProxy otherProxy = (TerseUnitDbProxy) paramObject;
        final BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) otherProxy.proxyState.realm;
        String thisPath = thisRealm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.v() != otherRealm.v()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
        ) return false;
        String thisTableName =  ((io.realm.internal.Row)proxyState.row).getTable().m();
        String otherTableName =  ((io.realm.internal.Row)otherProxy.proxyState.row).getTable().m();
        if (thisTableName != null ? !thisTableName.equals(
                otherTableName
        ) : otherTableName != null) return false;
        if ( ((io.realm.internal.Row)proxyState.row).getObjectKey() != ( ((io.realm.internal.Row)otherProxy.proxyState.row).getObjectKey()
        )) return false;
        return true;
    }

    /**
     * A null cell reads back as null. The stored long is cast to int, so values beyond the int
     * range wrap; for example, a stored 2^32 + 7 reads back as 7.
     */
    @Override
    public Integer getStoredId() {
        ((BaseRealm) proxyState.realm).d();
        if ( ((io.realm.internal.Row)proxyState.row).isNull(columnInfo.idColumn)) return null;
        return (int)  ((io.realm.internal.Row)proxyState.row).getLong(columnInfo.idColumn);
    }
    /**
     * Hashes the same three parts that equals compares, so equal proxies hash alike. With a null
     * path and table name and key 5 the result is 506452, and key 2^32 + 1 contributes 0 after the
     * XOR fold.
     */
    @Override
    public int hashCode() {
        String path = ((BaseRealm) proxyState.realm).configuration.c;
        String tableName =  ((io.realm.internal.Row)proxyState.row).getTable().m();
        long objKey =  ((io.realm.internal.Row)proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * No null check is made before reading, unlike getStoredId.
     */
    @Override
    public String getStoredName() {
        ((BaseRealm) proxyState.realm).d();
        return  ((io.realm.internal.Row)proxyState.row).getString(columnInfo.nameColumn);
    }

    /**
     * Exposes proxyState; copyOrUpdate, insert and insertList read the realm and row of other
     * proxies through it.
     */
    @Override
    public ProxyState s3() {
        return proxyState;
    }

    /**
     * Prints "Invalid object" when g5 is false; otherwise the output looks like TerseUnitDb =
     * proxy[{id:3},{name:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TerseUnitDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getStoredId() != null ? getStoredId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getStoredName() != null ? getStoredName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        // Declares TerseUnitDb with an integer id and a string name, both registered with an empty
        // second name and no link. The empty array is passed as the second property list.
        long[] EMPTY_LONG_ARRAY = new long[0];
        long[] persistedFields = new long[]{
                Property.nativeCreatePersistedProperty("id",
                        "",
                        Property.a(RealmFieldType.INTEGER,
                                false),
                        false, false),
                Property.nativeCreatePersistedProperty("name",
                        "",
                        Property.a(RealmFieldType.STRING,
                                false),
                        false, false)
        };
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TerseUnitDb");
        OsObjectSchemaInfo.a(info.a, persistedFields, EMPTY_LONG_ARRAY);
        schemaInfo = info;
    }
}
