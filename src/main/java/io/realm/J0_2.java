/*
 * Backs a CaptionsEntry with one row of the CaptionsEntryDb table, whose integer file_id and
 * string url columns are described once in the static block. Getters read that row through the
 * column positions in columnInfo and the Row in proxyState, both of which Q4 takes from the
 * thread-local context in BaseRealm.t. copyOrUpdate writes a source entry through an
 * OsObjectBuilder and wraps the new row in a fresh proxy, while insert and insertAll write cells
 * directly through the table's native pointer and record only row keys. Equality and hashing go by
 * the realm string that hashCode calls path, the table name and the object key, not by field
 * values.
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

import model.CaptionsEntry;

public final class J0_2 extends CaptionsEntry implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public I0_2 columnInfo;
    /**
     * Set only in Q4, together with columnInfo, so both stay null until then; every getter
     * dereferences them, and s3, equals and hashCode read the realm and Row from here.
     */
    public Q4.d_2 proxyState;

    static {
        String className = "CaptionsEntryDb";
        long[] computedProperties = new long[0];
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("file_id", "", Property.a(RealmFieldType.INTEGER, false), false, false),
                Property.nativeCreatePersistedProperty("url", "", Property.a(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public J0_2() {
        this.proxyState.e();
    }

    // Takes the column info and row from the thread's pending object context.
    @Override
    public void Q4() {
        // Returns at once when state already exists, so a second call keeps the row first bound
        // rather than whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.t.get();
        this.columnInfo = (I0_2) context.c;

        this.proxyState = new Q4.d_2(2);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.b = context.d;
        this.proxyState.e = context.e;
    }

    /**
     * Returns false at the first difference, checking in order: the realm strings (null matches
     * only null), the results of v() on each realm, the version IDs from getVersionID, the table
     * names, and finally the object keys.
     */
    private static boolean areTheSameObject(J0_2 object1, J0_2 object2) {
        BaseRealm realm1 = ((BaseRealm) object1.s3().d);
        BaseRealm realm2 = ((BaseRealm) object2.s3().d);

        String className1 = realm1.c.c;
        String className2 = realm2.c.c;
        if (!(className1 == null ? className2 == null : className1.equals(className2))) {
            return false;
        }

        if (realm1.v() != realm2.v()){
            return false;
        }
        if (!realm1.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }

        // Table names are compared so that rows with the same key in different tables are not
        // taken as equal.
        String tableName1 = ((Row) object1.s3().c).getTable().m();
        String tableName2 = ((Row) object2.s3().c).getTable().m();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }

        if ((((Row) object1.s3().c).getObjectKey() != ((Row) object2.s3().c).getObjectKey())) {
            return false;
        }

        return true;
    }

    /**
     * Returns the source itself when it is a proxy tied to a realm with this realm's string, the
     * mapped proxy when cache already holds the source, and otherwise a proxy over a newly built
     * row; no existing row is looked up, so each new source yields a new row.
     */
    public static CaptionsEntry copyOrUpdate(Realm realm, I0_2 columnInfo, CaptionsEntry object, HashMap cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            if (((RealmObjectProxy) object).s3().d != null) {
                BaseRealm otherRealm = ((BaseRealm) ((RealmObjectProxy) object).s3().d);
                // Copying between realms whose b fields differ is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " + "threads cannot be copied into this Realm instance.");
                }
                // Same realm string means the object already lives here, so it is returned
                // unchanged and nothing is cached.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        d_2 objectContext = (d_2) BaseRealm.t.get();
        // cache maps each source to the proxy made for it, so a source met twice yields one row;
        // its values must be RealmObjectProxy instances or this cast throws.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CaptionsEntry) cachedRealmObject;
        } else {
            CaptionsEntry realmObject = null;
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (CaptionsEntry) cachedRealmObject;
            }

            // Create a new object.
            Table table = realm.u.f(CaptionsEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);


            // Add all non-"object reference" fields
            
            builder.g(columnInfo.fileIdIndex, object.getFileId());
            builder.A(columnInfo.urlIndex, object.getUrl());

            UncheckedRow uncheckedRow = builder.C();
            d_2 context = (d_2) BaseRealm.t.get();
            // The proxy is constructed between context.b, which receives the realm, the new row
            // and this class's column info, and context.a; Q4 takes its values from this same
            // thread-local context object.
            context.b(realm, uncheckedRow, realm.u.c(CaptionsEntry.class), false, Collections.emptyList());
            realmObject = new J0_2();
            context.a();
            cache.put(object, realmObject);

            return realmObject;
        }
    }

    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(CaptionsEntry.class);
        long tableNativePtr = table.a;
        I0_2 columnInfo = (I0_2) realm.u.c(CaptionsEntry.class);
        CaptionsEntry object = null;
        while (objects.hasNext()) {
            object = (CaptionsEntry) objects.next();
            // Objects already in cache, including repeats earlier in the same iterator, are
            // skipped, so each gets one row.
            if(!cache.containsKey(object)) {
                // A proxy of a realm with the same string is not copied; its existing key is
                // recorded instead.
                if (object instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).s3().c).getObjectKey());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);

                    
                    Integer fileIdObj = (Integer) object.getFileId();
                    if (fileIdObj != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.fileIdIndex, rowIndex, fileIdObj, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileIdIndex, rowIndex, false);
                    }

                    
                    String urlObj = (String) object.getUrl();
                    if (urlObj != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlObj, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Single-object form of insertAll: a same-realm proxy returns its key without touching cache;
     * otherwise a row is created, its key cached, both columns written with explicit nulls for
     * null values, and that key returned.
     */
    public static long insert(Realm realm, CaptionsEntry object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) object).s3().c).getObjectKey();
        }
        Table table = realm.u.f(CaptionsEntry.class);
        long tableNativePtr = table.a;
        I0_2 columnInfo = (I0_2) realm.u.c(CaptionsEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        
        Integer fileIdObj = (Integer) object.getFileId();
        if (fileIdObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fileIdIndex, rowIndex, fileIdObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileIdIndex, rowIndex, false);
        }

        
        String urlObj = (String) object.getUrl();
        if (urlObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        return rowIndex;

    }

    @Override
    public Integer getFileId() {
        ((BaseRealm) this.proxyState.d).d();
        if (((Row) this.proxyState.c).isNull(this.columnInfo.fileIdIndex)) {
            return null;
        }
        // The stored long is narrowed to int, keeping its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) ((Row) this.proxyState.c).getLong(this.columnInfo.fileIdIndex);
    }

    @Override
    public String getUrl() {
        ((BaseRealm) this.proxyState.d).d();
        return (String) ((Row) this.proxyState.c).getString(this.columnInfo.urlIndex);
    }

    @Override
    public String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CaptionsEntryDb = proxy[");
        stringBuilder.append("{file_id:");
        stringBuilder.append(getFileId() != null ? getFileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public Q4.d_2 s3() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes realm string, table name and object key with the factors 17 and 31, a null string
        // counting as 0; these are values equals also compares, so equal proxies share a hash,
        // while the version check in equals does not enter it.
        String path = ((BaseRealm) proxyState.d).c.c;
        String tableName = ((Row) proxyState.c).getTable().m();
        long rowIndex = ((Row) proxyState.c).getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high half is XORed into its low half before the int cast: key 5 contributes 5,
        // and 4294967297 (high 1, low 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so the cast below cannot fail and a proxy never equals
        // a plain CaptionsEntry.
        if (this.getClass() != o.getClass()) return false;

        J0_2 a = (J0_2)o;

        return areTheSameObject(this, a);
    }
}
