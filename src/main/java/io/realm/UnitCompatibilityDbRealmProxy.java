/*
 * Backs LabelEntity with a Realm-managed row whose single string column is read through that row,
 * and offers static helpers that copy or insert plain LabelEntity objects into a Realm. A proxy
 * gets its realm, row and column info from the thread-local BaseRealm.objectContext via
 * realm$injectObjectContext, so copyOrUpdate fills that context before constructing a proxy and
 * clears it afterwards. The copy and insert helpers share a caller-supplied cache from source
 * object to its copy or row key, which lets a repeated object be written only once.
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
import java.util.Set;

import app.data.realm.LabelEntity;
import support.ObjectState;

@SuppressWarnings("all")
public final class UnitCompatibilityDbRealmProxy extends LabelEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads; it declares one persisted string property named url.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Both this and proxyState stay null until realm$injectObjectContext runs, and the accessors,
     * equals and hashCode all dereference them, so they assume an injected proxy.
     */
    public ReplyColumnInfo columnInfo;
    public ObjectState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitCompatibilityDb", 1, 0);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);

        schemaInfo = builder.build();
    }

    public UnitCompatibilityDbRealmProxy() {
        this.proxyState.markConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the realm and row already bound
        // instead of taking whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The caller must already have set this thread's context to this object's realm, row and
        // column info, as copyOrUpdate does before constructing a proxy.
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ReplyColumnInfo) context.columnInfo;
        this.proxyState = new ObjectState(2);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String getStoredLabel()
    {
        BaseRealm realm = (BaseRealm) proxyState.realm;
        // The realm is checked before each read so a realm failing its checks throws before the
        // row is touched.
        realm.checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.column);
    }

    @Override
    public final ObjectState realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("all")
    public static LabelEntity copyOrUpdate(Realm realm, ReplyColumnInfo columnInfo, LabelEntity object, HashMap cache, Set flags) {
        // Rejects an unfrozen object still managed by a realm on another thread; frozen objects
        // and unmanaged ones, whose realm is null, go on to the later steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An unfrozen object already managed by a realm with the same canonical path is returned
        // unchanged, so no duplicate row is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // The cache maps each source object to its copy, so the same object met twice within one
        // copy operation yields a single row.
        if (cachedRealmObject != null) {
            return (LabelEntity) cachedRealmObject;
        }

        LabelEntity realmObject;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (LabelEntity) cachedCopy;
        } else {
            // No copy exists yet: build a new row holding the label, with flags passed straight to
            // OsObjectBuilder, then wrap the row in a proxy.
            final Table table = realm.schema.getTable(LabelEntity.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.column, object.getStoredLabel());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
            // The context is filled just before the proxy is created and cleared right after,
            // because realm$injectObjectContext reads the realm, row and column info from it;
            // leaving it set would let this row bind to a later proxy on the same thread.
            objectContext.set(realm, row, realm.schema.getColumnInfo(LabelEntity.class), false, Collections.<String>emptyList());
            realmObject = new UnitCompatibilityDbRealmProxy();
            objectContext.clear();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static long insert(Realm realm, LabelEntity object, HashMap cache) {
        // An object already managed by this same realm is not written again; its existing object
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(LabelEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ReplyColumnInfo columnInfo = (ReplyColumnInfo) realm.schema.getColumnInfo(LabelEntity.class);
        long rowKey = OsObject.createRow(table);
        // The new key is cached before any field is written, mapping the source object to its row.
        cache.put(object, rowKey);
        String realmGet$storedLabel = object.getStoredLabel();
        // A null label is stored as an explicit null cell rather than left unset.
        if (realmGet$storedLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.column, rowKey, realmGet$storedLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.column, rowKey, false);
        }
        return rowKey;
    }

    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        // Table, native pointer and column info are fetched once and reused for every object in
        // the iterator.
        Table table = realm.schema.getTable(LabelEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ReplyColumnInfo columnInfo = (ReplyColumnInfo) realm.schema.getColumnInfo(LabelEntity.class);
        LabelEntity object = null;
        while (objects.hasNext()) {
            object = (LabelEntity) objects.next();
            // Objects already in the cache, including duplicates earlier in this same iterator,
            // are skipped so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Objects managed by this realm are only recorded under their existing key,
                    // not copied.
                    cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                continue;
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$storedLabel = ((LabelEntity) object).getStoredLabel();
            if (realmGet$storedLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.column, rowKey, realmGet$storedLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.column, rowKey, false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class<?> otherClass = o.getClass();
        Class<?> thisClass = getClass();
        if (thisClass != otherClass) {
            return false;
        }
        // Equal only when both proxies share the class, the realm canonical path, the frozen
        // state, the version, the table name and the object key; a null path or table name matches
        // only another null.
        UnitCompatibilityDbRealmProxy aUnitCompatibilityDb = (UnitCompatibilityDbRealmProxy)o;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aUnitCompatibilityDb.proxyState.realm;
        String otherPath = otherRealm.configuration.canonicalPath;
        String path = realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two views of the same row at different versions count as different objects, for example
        // a frozen snapshot against a newer live one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String otherTableName = ((Row) aUnitCompatibilityDb.proxyState.row).getTable().getName();
        String tableName = ((Row) proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (((Row) proxyState.row).getObjectKey() != ((Row) aUnitCompatibilityDb.proxyState.row).getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key in the usual 17 and 31 scheme; frozen state and
        // version are left out, which stays consistent with equals because equal proxies share all
        // three inputs.
        int result = 17;
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves, so key 0x100000002 contributes 1
        // ^ 2 = 3, while a small key such as 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker without reading its row; otherwise the output
        // looks like UnitCompatibilityDb = proxy[{url:abc}], with a null label printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitCompatibilityDb = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(getStoredLabel() != null ? getStoredLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
