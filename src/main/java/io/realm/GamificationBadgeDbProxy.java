/*
 * Maps one stored badge row to the GamificationBadgeDb model and writes models into the database.
 * A proxy takes its realm, row and column indices from the thread-local object context in
 * realm$injectObjectContext, and each getter checks the realm before reading its column from the
 * row. copyOrUpdate turns any object that is not a live object of this Realm file into a new
 * managed proxy through OsObjectBuilder. The two insertOrUpdate variants write rows through native
 * table setters and return or cache object keys. A per-call cache keyed by the source object keeps
 * one row per object within an operation.
 */
package io.realm;

import badges.GamificationBadgeDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class works as interface between the app Model {@link GamificationBadgeDb} and its dedicated
 * C++ counterpart and has the responsibility of mapping Native Realm data in to Java.
 */
public final class GamificationBadgeDbProxy extends GamificationBadgeDb
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; describes the six string properties this proxy expects
     * under the GamificationBadgeDb name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Indices used by every getter; assigned only in realm$injectObjectContext, so a getter called
     * before that dereferences null.
     */
    public GamificationBadgeDbColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set, it also makes later injection calls
     * return early.
     */
    public ProxyState proxyState;

    public GamificationBadgeDbProxy() {
        // proxyState has no initializer, so realm$injectObjectContext must have run before this
        // body; otherwise this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills with context.set just before it
        // constructs a proxy; the cast assumes the context was prepared for this model.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (GamificationBadgeDbColumnInfo) context.columnInfo;
        proxyState = new ProxyState(2);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String realmGet$badgeName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs first so an unusable realm is reported before the row is read; the
        // column is found through the index resolved into columnInfo.
        return ((Row) proxyState.row).getString(columnInfo.badgeNameIndex);
    }

    @Override
    public final String realmGet$badgeType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.badgeTypeIndex);
    }

    @Override
    public final String realmGet$badgeCriteria() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.badgeCriteriaIndex);
    }

    @Override
    public final String realmGet$badgeImage() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.badgeImageIndex);
    }

    @Override
    public final String realmGet$issuedOn() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.issuedOnIndex);
    }

    @Override
    public final String realmGet$issuedOnTimestamp() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.issuedOnTimestampIndex);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property names added below must match the names createColumnInfo looks up, or those
        // lookups will not find them.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("GamificationBadgeDb", 6);
        builder.addPersistedProperty("", "badge_name", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "badge_type", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "badge_criteria", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "badge_image", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "issued_on", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "issued_on_timestamp", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static GamificationBadgeDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each index field receives what addColumnDetails returns for the matching column name in
        // the GamificationBadgeDb entry of schemaInfo; getters and native setters then address
        // columns only through these values.
        GamificationBadgeDbColumnInfo columnInfo = new GamificationBadgeDbColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GamificationBadgeDb");
        columnInfo.badgeNameIndex = columnInfo.addColumnDetails("badge_name", "badge_name", objectSchemaInfo);
        columnInfo.badgeTypeIndex = columnInfo.addColumnDetails("badge_type", "badge_type", objectSchemaInfo);
        columnInfo.badgeCriteriaIndex = columnInfo.addColumnDetails("badge_criteria", "badge_criteria", objectSchemaInfo);
        columnInfo.badgeImageIndex = columnInfo.addColumnDetails("badge_image", "badge_image", objectSchemaInfo);
        columnInfo.issuedOnIndex = columnInfo.addColumnDetails("issued_on", "issued_on", objectSchemaInfo);
        columnInfo.issuedOnTimestampIndex = columnInfo.addColumnDetails("issued_on_timestamp", "issued_on_timestamp", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed badge for object: the object itself when it is a live proxy of the same
     * Realm file, an earlier copy from cache, or a new row filled from its getters. A live proxy
     * from another thread throws IllegalArgumentException. Frozen objects and proxies of a
     * different file are copied, so two calls with separate caches create two rows.
     */
    public static GamificationBadgeDb copyOrUpdate(Realm realm, GamificationBadgeDbColumnInfo columnInfo, GamificationBadgeDb object, HashMap cache, Set flags) {
        // Only live managed objects can be reused; a frozen object falls through to the copy path
        // even when it belongs to this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a same-file object from another
                // thread throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to copies made in this operation; a hit returns that copy,
        // so one source object does not yield a second row with the same cache.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (GamificationBadgeDb) cachedRealmObject;
        } else {
            // the cache is looked up once more before a new copy is made
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            GamificationBadgeDb realmObjectCopy;
            if (cachedCopy != null) {
                realmObjectCopy = (GamificationBadgeDb) cachedCopy;
            } else {
                final Table table = realm.schema.getTable(GamificationBadgeDb.class);
                // Values are collected in getter order and written together by createNewObject;
                // each getter result is passed as returned, null included.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.badgeNameIndex, object.realmGet$badgeName());
                builder.addString(columnInfo.badgeTypeIndex, object.realmGet$badgeType());
                builder.addString(columnInfo.badgeCriteriaIndex, object.realmGet$badgeCriteria());
                builder.addString(columnInfo.badgeImageIndex, object.realmGet$badgeImage());
                builder.addString(columnInfo.issuedOnIndex, object.realmGet$issuedOn());
                builder.addString(columnInfo.issuedOnTimestampIndex, object.realmGet$issuedOnTimestamp());

                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The context must hold the new row and this realm's column info before the proxy
                // is constructed, because realm$injectObjectContext copies them from it.
                context.set(realm, row, realm.schema.getColumnInfo(GamificationBadgeDb.class), false, Collections.emptyList());
                realmObjectCopy = new GamificationBadgeDbProxy();
                // Clearing right after construction keeps this row from staying in the
                // thread-local context for proxies built later on this thread.
                context.clear();
                cache.put(object, realmObjectCopy);
            }
            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing key without writing when object is a live proxy of this same file;
     * otherwise creates a new row, fills all six columns and returns its index. No existing row is
     * looked up, so each call with an unmanaged object adds a row.
     */
    public static long insertOrUpdate(Realm realm, GamificationBadgeDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(GamificationBadgeDb.class);
        long tableNativePtr = table.a;
        GamificationBadgeDbColumnInfo columnInfo = (GamificationBadgeDbColumnInfo) realm.schema.getColumnInfo(GamificationBadgeDb.class);
        long rowIndex = OsObject.createRow(table);
        // The Long key is cached before any column is written; copyOrUpdate, by contrast, stores
        // the proxy copy as the cache value.
        cache.put(object, rowIndex);
        String realmGet$badgeName = object.realmGet$badgeName();
        // Every string column follows this pattern: non-null values go through nativeSetString and
        // null through nativeSetNull, so a null field is stored as null.
        if (realmGet$badgeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeNameIndex, rowIndex, realmGet$badgeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeNameIndex, rowIndex, false);
        }
        String realmGet$badgeType = object.realmGet$badgeType();
        if (realmGet$badgeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeTypeIndex, rowIndex, realmGet$badgeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeTypeIndex, rowIndex, false);
        }
        String realmGet$badgeCriteria = object.realmGet$badgeCriteria();
        if (realmGet$badgeCriteria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeCriteriaIndex, rowIndex, realmGet$badgeCriteria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeCriteriaIndex, rowIndex, false);
        }
        String realmGet$badgeImage = object.realmGet$badgeImage();
        if (realmGet$badgeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeImageIndex, rowIndex, realmGet$badgeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeImageIndex, rowIndex, false);
        }
        String realmGet$issuedOn = object.realmGet$issuedOn();
        if (realmGet$issuedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuedOnIndex, rowIndex, realmGet$issuedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuedOnIndex, rowIndex, false);
        }
        String realmGet$issuedOnTimestamp = object.realmGet$issuedOnTimestamp();
        if (realmGet$issuedOnTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuedOnTimestampIndex, rowIndex, realmGet$issuedOnTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuedOnTimestampIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table and column info are fetched once for all elements.
     * Objects already in cache are skipped, and a live proxy of this file only records its
     * existing key. Returns nothing; new keys are available only through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(GamificationBadgeDb.class);
        long tableNativePtr = table.a;
        GamificationBadgeDbColumnInfo columnInfo = (GamificationBadgeDbColumnInfo) realm.schema.getColumnInfo(GamificationBadgeDb.class);
        GamificationBadgeDb object = null;
        while (objects.hasNext()) {
            // A non-GamificationBadgeDb element throws ClassCastException here, after rows for
            // earlier elements were already written.
            object = (GamificationBadgeDb) objects.next();
            // Example: iterating a, b, a creates rows for a and b only, because the second a finds
            // the key cached during its first pass.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$badgeName = object.realmGet$badgeName();
            if (realmGet$badgeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeNameIndex, rowIndex, realmGet$badgeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeNameIndex, rowIndex, false);
            }
            String realmGet$badgeType = object.realmGet$badgeType();
            if (realmGet$badgeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeTypeIndex, rowIndex, realmGet$badgeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeTypeIndex, rowIndex, false);
            }
            String realmGet$badgeCriteria = object.realmGet$badgeCriteria();
            if (realmGet$badgeCriteria != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeCriteriaIndex, rowIndex, realmGet$badgeCriteria, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeCriteriaIndex, rowIndex, false);
            }
            String realmGet$badgeImage = object.realmGet$badgeImage();
            if (realmGet$badgeImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeImageIndex, rowIndex, realmGet$badgeImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeImageIndex, rowIndex, false);
            }
            String realmGet$issuedOn = object.realmGet$issuedOn();
            if (realmGet$issuedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuedOnIndex, rowIndex, realmGet$issuedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuedOnIndex, rowIndex, false);
            }
            String realmGet$issuedOnTimestamp = object.realmGet$issuedOnTimestamp();
            if (realmGet$issuedOnTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issuedOnTimestampIndex, rowIndex, realmGet$issuedOnTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issuedOnTimestampIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text and none of the getters run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With badge_name Gold and every other field null this builds GamificationBadgeDb =
        // proxy[{badge_name:Gold},{badge_type:null},{badge_criteria:null},{badge_image:null},{issued_on:null},{issued_on_timestamp:null}].
        StringBuilder stringBuilder = new StringBuilder("GamificationBadgeDb = proxy[");
        stringBuilder.append("{badge_name:");
        // Each getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$badgeName() != null ? realmGet$badgeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_type:");
        stringBuilder.append(realmGet$badgeType() != null ? realmGet$badgeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_criteria:");
        stringBuilder.append(realmGet$badgeCriteria() != null ? realmGet$badgeCriteria() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_image:");
        stringBuilder.append(realmGet$badgeImage() != null ? realmGet$badgeImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued_on:");
        stringBuilder.append(realmGet$issuedOn() != null ? realmGet$issuedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued_on_timestamp:");
        stringBuilder.append(realmGet$issuedOnTimestamp() != null ? realmGet$issuedOnTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Equal proxies share path, table name and key, so they hash alike; frozen state and
        // version, which equals also checks, do not affect the hash.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 becomes
        // 4294967296 after the XOR and 0 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match means a proxy never equals a plain GamificationBadgeDb, even with
        // identical field values.
        if (this.getClass() != o.getClass()) return false;

        final GamificationBadgeDbProxy other = (GamificationBadgeDbProxy) o;
        // Both proxies need a non-null proxyState with a realm here, or a NullPointerException
        // follows.
        final BaseRealm realm = (BaseRealm) this.proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different versions, or through one frozen and one live realm,
        // compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) this.proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, version and table already matched, an equal object key means the same stored
        // row.
        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
