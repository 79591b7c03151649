/*
 * Maps a UnitEntity onto one row of the UnitDownloadStatusDb table in a Realm database. A proxy
 * instance keeps no field values of its own: it holds a ProxyState (realm, row, flags) and a
 * column-info object, and every getter and setter goes through that row by column index. The
 * static copyOrUpdate, insert and insertAll methods take plain UnitEntity objects and write them
 * into the table, each keyed on the integer unitId column, and use a caller-supplied map so that
 * an object seen twice is written once. equals and hashCode compare proxies by realm path, table
 * name and object key. The expected schema of 19 properties is built once, when the class loads.
 */
package io.realm;

import app.data.realm.UnitEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import schema.ObjectSchemaBuilder;
import state.ProxyState;
import util.StringBuilderUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclass of UnitEntity that overrides each read/set accessor so it works on the bound row. The
 * getter names do not match the schema names; the pairing is fixed by the column index each one
 * uses, for example readOrder with unitIdIndex and readTitle with urlIndex.
 */
public final class UnitDownloadStatusDbRealmProxy extends UnitEntity implements RealmObjectProxy {
    /**
     * Built once in a static initializer by createExpectedObjectSchemaInfo and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this table, used by every accessor. Assigned only in
     * realm$injectObjectContext from the thread's object context, so accessors need injection to
     * have run first.
     */
    public UnitDownloadStatusDbColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue and excludeFields for this proxy. It stays null
     * until realm$injectObjectContext fills it, and every accessor, equals and hashCode
     * dereference it.
     */
    public ProxyState proxyState;

    /**
     * The setters branch on proxyState.underConstruction, and this call is where construction is
     * marked finished. It dereferences proxyState, so the proxy must already have been given one
     * by the time the constructor body runs.
     */
    public UnitDownloadStatusDbRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early makes a second call a no-op, so the realm and row the proxy was first
        // bound to are never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is filled by whoever creates the proxy. copyOrUpdate sets
        // it just before constructing a proxy and clears it just after.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UnitDownloadStatusDbColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(2);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        ProxyState proxyState2 = this.proxyState;
        proxyState2.row = realmObjectContext.row;
        // acceptDefaultValue decides what the setters do while the proxy is still under
        // construction: when it is true they write straight to the table, and when it is false
        // they drop the value.
        proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState2.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a managed UnitEntity for the given object. If it is already managed by a Realm at
     * the same path it comes back unchanged, and if the map already holds a proxy made for it,
     * that proxy comes back. Otherwise, with update set and an existing row whose unitId equals
     * readOrder(), that row is overwritten. In every other case a new row is created. The map is
     * shared with the caller across a whole copy, so it must be the same map for every object in
     * one operation.
     */
    public static UnitEntity copyOrUpdate(Realm realm, UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo, UnitEntity unitEntity, boolean update, HashMap map, Set set) {
        // Frozen objects and plain (non-proxy) objects skip this shortcut and are copied as
        // values.
        if ((unitEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(unitEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                // An object managed by a Realm on another thread is rejected before any lookup or
                // write is made.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // no copy is made.
                if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                    return unitEntity;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation; returning the
        // cached proxy keeps one row per source object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(unitEntity);
        if (cachedProxy != null) {
            return (UnitEntity) cachedProxy;
        }
        UnitDownloadStatusDbRealmProxy unitDownloadStatusDbRealmProxy = null;
        if (update) {
            // Only update when a row with the same primary key already exists.
            Table table = realm.schema.getTable(UnitEntity.class);
            long primaryKeyColumn = unitDownloadStatusDbColumnInfo.unitIdIndex;
            long readOrder = unitEntity.readOrder();
            // Searches the primary-key column for readOrder(). With readOrder() == 42, this yields
            // the key of the row whose unitId is 42, or -1 if there is none.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.nativeTableRefPtr, primaryKeyColumn, readOrder);
            // No matching row, so update is turned off here and the method falls through to the
            // create branch below instead of failing.
            if (nativeFindFirstInt == -1) {
                update = false;
            } else {
                try {
                    // The proxy is constructed while the context holds the matched row;
                    // realm$injectObjectContext reads its realm, row and column info from this
                    // same context.
                    realmObjectContext.set(realm, table.getUncheckedRow(nativeFindFirstInt), unitDownloadStatusDbColumnInfo, false, Collections.emptyList());
                    unitDownloadStatusDbRealmProxy = new UnitDownloadStatusDbRealmProxy();
                    map.put(unitEntity, unitDownloadStatusDbRealmProxy);
                } finally {
                    // Clearing in finally keeps this row out of the context even if construction
                    // throws, so the next proxy made on this thread is not bound to it.
                    realmObjectContext.clear();
                }
            }
        }
        // Every column, the key included, is collected into the builder from the source object's
        // getters and then written in one step onto the row matched above.
        if (update) {
            Table table2 = realm.schema.getTable(UnitEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.unitIdIndex, Integer.valueOf(unitEntity.readOrder()));
            osObjectBuilder.addString(unitDownloadStatusDbColumnInfo.urlIndex, unitEntity.readTitle());
            osObjectBuilder.addString(unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, unitEntity.readLocalPath());
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, unitEntity.readDownloaded());
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, unitEntity.readTimestamp());
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.supportsDownloadableContentIndex, Boolean.valueOf(unitEntity.readAvailable()));
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.supportsUrlCachingIndex, Boolean.valueOf(unitEntity.readLocked()));
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.requiresPostProcessingIndex, Boolean.valueOf(unitEntity.readHidden()));
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.groupIdIndex, Integer.valueOf(unitEntity.readGroupIndex()));
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.contentAlreadyDownloadedIndex, Boolean.valueOf(unitEntity.readExpanded()));
            osObjectBuilder.addString(unitDownloadStatusDbColumnInfo.fileIdIndex, unitEntity.readStatus());
            osObjectBuilder.addString(unitDownloadStatusDbColumnInfo.filePathIndex, unitEntity.readType());
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.downloadPercentIndex, unitEntity.readPosition());
            osObjectBuilder.addString(unitDownloadStatusDbColumnInfo.statusIndex, unitEntity.readDownloadStatus());
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.orderWithinCourseIndex, Integer.valueOf(unitEntity.readProgress()));
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.priorityIndex, Integer.valueOf(unitEntity.readRetries()));
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.isRefreshingIndex, Boolean.valueOf(unitEntity.readCached()));
            osObjectBuilder.addInteger(unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, unitEntity.readSize());
            osObjectBuilder.addBoolean(unitDownloadStatusDbColumnInfo.isStaleIndex, unitEntity.readPassed());
            // Writes the collected values onto the row with the same primary key. The proxy
            // created earlier already points at that row and is what this method returns.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // This checks the map a second time on the create path and returns the cached proxy
            // instead of adding a second row.
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(unitEntity);
            if (realmObjectProxy2 != null) {
                return (UnitEntity) realmObjectProxy2;
            }
            Table table3 = realm.schema.getTable(UnitEntity.class);
            // The set argument is handed to the builder unchanged for both paths.
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.unitIdIndex, Integer.valueOf(unitEntity.readOrder()));
            osObjectBuilder2.addString(unitDownloadStatusDbColumnInfo.urlIndex, unitEntity.readTitle());
            osObjectBuilder2.addString(unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, unitEntity.readLocalPath());
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, unitEntity.readDownloaded());
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, unitEntity.readTimestamp());
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.supportsDownloadableContentIndex, Boolean.valueOf(unitEntity.readAvailable()));
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.supportsUrlCachingIndex, Boolean.valueOf(unitEntity.readLocked()));
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.requiresPostProcessingIndex, Boolean.valueOf(unitEntity.readHidden()));
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.groupIdIndex, Integer.valueOf(unitEntity.readGroupIndex()));
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.contentAlreadyDownloadedIndex, Boolean.valueOf(unitEntity.readExpanded()));
            osObjectBuilder2.addString(unitDownloadStatusDbColumnInfo.fileIdIndex, unitEntity.readStatus());
            osObjectBuilder2.addString(unitDownloadStatusDbColumnInfo.filePathIndex, unitEntity.readType());
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.downloadPercentIndex, unitEntity.readPosition());
            osObjectBuilder2.addString(unitDownloadStatusDbColumnInfo.statusIndex, unitEntity.readDownloadStatus());
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.orderWithinCourseIndex, Integer.valueOf(unitEntity.readProgress()));
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.priorityIndex, Integer.valueOf(unitEntity.readRetries()));
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.isRefreshingIndex, Boolean.valueOf(unitEntity.readCached()));
            osObjectBuilder2.addInteger(unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, unitEntity.readSize());
            osObjectBuilder2.addBoolean(unitDownloadStatusDbColumnInfo.isStaleIndex, unitEntity.readPassed());
            // Creates the row with all collected values at once, so the new row never exists with
            // only some columns set.
            UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Column info comes from the realm schema here, rather than from the method's own
            // columnInfo argument as on the update path.
            realmObjectContext2.set(realm, createNewObject, realm.schema.getColumnInfo(UnitEntity.class), false, Collections.emptyList());
            unitDownloadStatusDbRealmProxy = new UnitDownloadStatusDbRealmProxy();
            // Cleared right after construction so the context does not keep pointing at the new
            // row.
            realmObjectContext2.clear();
            // Recording the proxy lets later references to the same source object in this
            // operation resolve to this row.
            map.put(unitEntity, unitDownloadStatusDbRealmProxy);
        }
        // On the update path this is the proxy made for the matched row; on the create path it is
        // the proxy for the new row.
        return unitDownloadStatusDbRealmProxy;
    }

    /**
     * Writes one object into the table by direct native calls without building a proxy, and
     * returns its row key. An object already managed by a Realm at the same path is not written
     * again; its existing key is returned.
     */
    public static long insert(Realm realm, UnitEntity unitEntity, HashMap map) {
        long rowKey;
        if ((unitEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(unitEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.path.equals(realm.configuration.path)) {
                // The key of the row the proxy is already bound to is returned, and nothing is
                // written.
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(UnitEntity.class);
        long tablePtr = table.nativeTableRefPtr;
        // The column info is fetched from the schema for each call, unlike copyOrUpdate, which
        // receives it as an argument.
        UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo = (UnitDownloadStatusDbColumnInfo) realm.schema.getColumnInfo(UnitEntity.class);
        long primaryKeyColumn = unitDownloadStatusDbColumnInfo.unitIdIndex;
        unitEntity.readOrder();
        // Lookup by primary key gives insert upsert behaviour: an existing row with this unitId is
        // overwritten column by column rather than duplicated.
        long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, unitEntity.readOrder());
        if (nativeFindFirstInt == -1) {
            // Creates the row with only its key set; for readOrder() == 42 with no match, the new
            // row has unitId 42 and every other column is filled in below.
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(unitEntity.readOrder()));
        } else {
            rowKey = nativeFindFirstInt;
        }
        // The map records row keys (Long) here, while copyOrUpdate stores proxies in the map, so
        // the two methods must not share one map.
        map.put(unitEntity, Long.valueOf(rowKey));
        // Nullable columns follow one pattern: a null getter result becomes an explicit setNull,
        // so a value left from an earlier write of the same key is cleared.
        String readTitle = unitEntity.readTitle();
        if (readTitle != null) {
            Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.urlIndex, rowKey, readTitle, false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.urlIndex, rowKey, false);
        }
        String readLocalPath = unitEntity.readLocalPath();
        if (readLocalPath != null) {
            Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, rowKey, readLocalPath, false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, rowKey, false);
        }
        Boolean readDownloaded = unitEntity.readDownloaded();
        if (readDownloaded != null) {
            Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, rowKey, readDownloaded.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, rowKey, false);
        }
        Long readTimestamp = unitEntity.readTimestamp();
        if (readTimestamp != null) {
            Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, rowKey, readTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, rowKey, false);
        }
        // These getters return primitives and so cannot be null; they are written directly with no
        // null branch.
        Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.supportsDownloadableContentIndex, rowKey, unitEntity.readAvailable(), false);
        Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.supportsUrlCachingIndex, rowKey, unitEntity.readLocked(), false);
        Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.requiresPostProcessingIndex, rowKey, unitEntity.readHidden(), false);
        Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.groupIdIndex, rowKey, unitEntity.readGroupIndex(), false);
        Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.contentAlreadyDownloadedIndex, rowKey, unitEntity.readExpanded(), false);
        String readStatus = unitEntity.readStatus();
        if (readStatus != null) {
            Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.fileIdIndex, rowKey, readStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.fileIdIndex, rowKey, false);
        }
        String readType = unitEntity.readType();
        if (readType != null) {
            Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.filePathIndex, rowKey, readType, false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.filePathIndex, rowKey, false);
        }
        // readPosition returns Integer; its value is widened to long for storage, so 7 is stored
        // as 7L.
        Integer readPosition = unitEntity.readPosition();
        if (readPosition != null) {
            Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.downloadPercentIndex, rowKey, readPosition.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.downloadPercentIndex, rowKey, false);
        }
        String readDownloadStatus = unitEntity.readDownloadStatus();
        if (readDownloadStatus != null) {
            Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.statusIndex, rowKey, readDownloadStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.statusIndex, rowKey, false);
        }
        // readProgress and readRetries are int getters stored in integer columns with no null
        // handling.
        Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.orderWithinCourseIndex, rowKey, unitEntity.readProgress(), false);
        Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.priorityIndex, rowKey, unitEntity.readRetries(), false);
        Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.isRefreshingIndex, rowKey, unitEntity.readCached(), false);
        Long readSize = unitEntity.readSize();
        if (readSize != null) {
            Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, rowKey, readSize.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, rowKey, false);
        }
        Boolean readPassed = unitEntity.readPassed();
        if (readPassed != null) {
            Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.isStaleIndex, rowKey, readPassed.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.isStaleIndex, rowKey, false);
        }
        // This is the key of either the existing row or the newly created one.
        return rowKey;
    }

    /**
     * Batch form of insert. Table, pointer, column info and key column are resolved once before
     * the loop. Each element is then written with the same find-or-create and per-column steps,
     * and its row key is added to the map.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap map) {
        Table table = realm.schema.getTable(UnitEntity.class);
        long tablePtr = table.nativeTableRefPtr;
        UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo = (UnitDownloadStatusDbColumnInfo) realm.schema.getColumnInfo(UnitEntity.class);
        long primaryKeyColumn = unitDownloadStatusDbColumnInfo.unitIdIndex;
        while (it.hasNext()) {
            UnitEntity unitEntity = (UnitEntity) it.next();
            // Elements already in the map are skipped, so a duplicate in the iterator, or one
            // written by an earlier call with this map, is written only once.
            if (!map.containsKey(unitEntity)) {
                if ((unitEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(unitEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitEntity;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.path.equals(realm.configuration.path)) {
                        // A proxy already managed by a Realm at the same path gets its existing
                        // key recorded and is not rewritten.
                        map.put(unitEntity, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey()));
                        continue;
                    }
                }
                unitEntity.readOrder();
                // Same primary-key lookup as in insert; a match means the loop overwrites that row
                // instead of adding a new one.
                long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, unitEntity.readOrder());
                if (nativeFindFirstInt == -1) {
                    // The created row's key replaces the -1, so the column writes below always
                    // target a real row.
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, unitEntity.readOrder());
                }
                // Recorded before the column writes, as in insert.
                map.put(unitEntity, Long.valueOf(nativeFindFirstInt));
                String readTitle = unitEntity.readTitle();
                if (readTitle != null) {
                    Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.urlIndex, nativeFindFirstInt, readTitle, false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.urlIndex, nativeFindFirstInt, false);
                }
                String readLocalPath = unitEntity.readLocalPath();
                if (readLocalPath != null) {
                    Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, nativeFindFirstInt, readLocalPath, false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.contentMetadataJsonIndex, nativeFindFirstInt, false);
                }
                Boolean readDownloaded = unitEntity.readDownloaded();
                if (readDownloaded != null) {
                    Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, nativeFindFirstInt, readDownloaded.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.hasDeterminedUrlIndex, nativeFindFirstInt, false);
                }
                Long readTimestamp = unitEntity.readTimestamp();
                if (readTimestamp != null) {
                    Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, nativeFindFirstInt, readTimestamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.urlDeterminedTimeStampIndex, nativeFindFirstInt, false);
                }
                Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.supportsDownloadableContentIndex, nativeFindFirstInt, unitEntity.readAvailable(), false);
                Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.supportsUrlCachingIndex, nativeFindFirstInt, unitEntity.readLocked(), false);
                Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.requiresPostProcessingIndex, nativeFindFirstInt, unitEntity.readHidden(), false);
                Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.groupIdIndex, nativeFindFirstInt, unitEntity.readGroupIndex(), false);
                Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.contentAlreadyDownloadedIndex, nativeFindFirstInt, unitEntity.readExpanded(), false);
                String readStatus = unitEntity.readStatus();
                if (readStatus != null) {
                    Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.fileIdIndex, nativeFindFirstInt, readStatus, false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.fileIdIndex, nativeFindFirstInt, false);
                }
                String readType = unitEntity.readType();
                if (readType != null) {
                    Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.filePathIndex, nativeFindFirstInt, readType, false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.filePathIndex, nativeFindFirstInt, false);
                }
                Integer readPosition = unitEntity.readPosition();
                if (readPosition != null) {
                    Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.downloadPercentIndex, nativeFindFirstInt, readPosition.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.downloadPercentIndex, nativeFindFirstInt, false);
                }
                String readDownloadStatus = unitEntity.readDownloadStatus();
                if (readDownloadStatus != null) {
                    Table.nativeSetString(tablePtr, unitDownloadStatusDbColumnInfo.statusIndex, nativeFindFirstInt, readDownloadStatus, false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.statusIndex, nativeFindFirstInt, false);
                }
                Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.orderWithinCourseIndex, nativeFindFirstInt, unitEntity.readProgress(), false);
                Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.priorityIndex, nativeFindFirstInt, unitEntity.readRetries(), false);
                Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.isRefreshingIndex, nativeFindFirstInt, unitEntity.readCached(), false);
                Long readSize = unitEntity.readSize();
                if (readSize != null) {
                    Table.nativeSetLong(tablePtr, unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, nativeFindFirstInt, readSize.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.lastRefreshTimeStampIndex, nativeFindFirstInt, false);
                }
                Boolean readPassed = unitEntity.readPassed();
                if (readPassed != null) {
                    Table.nativeSetBoolean(tablePtr, unitDownloadStatusDbColumnInfo.isStaleIndex, nativeFindFirstInt, readPassed.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, unitDownloadStatusDbColumnInfo.isStaleIndex, nativeFindFirstInt, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when their Realms share a file path, a frozen state and a
     * version, and their rows share a table name and an object key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && UnitDownloadStatusDbRealmProxy.class == obj.getClass()) {
            UnitDownloadStatusDbRealmProxy unitDownloadStatusDbRealmProxy = (UnitDownloadStatusDbRealmProxy) obj;
            BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
            BaseRealm baseRealm2 = (BaseRealm) unitDownloadStatusDbRealmProxy.proxyState.realm;
            String str = baseRealm.configuration.path;
            String str2 = baseRealm2.configuration.path;
            // Paths are compared null-safely: two null paths count as equal.
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            // A frozen and a live view of the same row, or views at different versions, are not
            // equal even when the key matches.
            if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String name = ((Row) this.proxyState.row).getTable().getName();
            String name2 = ((Row) unitDownloadStatusDbRealmProxy.proxyState.row).getTable().getName();
            // Table names are compared null-safely; the object key decides only when the table
            // names match.
            if (name == null ? name2 == null : name.equals(name2)) {
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) unitDownloadStatusDbRealmProxy.proxyState.row).getObjectKey();
            }
            return false;
        }
        return false;
    }

    /**
     * Each getter checks that the realm is still valid before reading, then reads from the bound
     * row. This one reads the column declared as "status" with "_status" in the schema.
     */
    @Override
    public final String readDownloadStatus() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.statusIndex);
    }

    /**
     * Built only from path, table name and object key, all of which equals also compares, so equal
     * proxies always hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String str = ((BaseRealm) proxyState.realm).configuration.path;
        String name = ((Row) proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 527 is 17 * 31. The long key is folded to an int as (int)(key ^ (key >>> 32)); for key
        // 0x1_0000_0002, key >>> 32 is 1, the XOR is 0x1_0000_0003, and the int is 3. The result
        // is ((pathHash + 527) * 31 + nameHash) * 31 + 3.
        return (((((str != null ? str.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // A deleted row or a closed realm gives this fixed text instead of letting the getters
        // below fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels are the schema property names, while the values come from the differently
        // named getters; each null from a nullable getter prints as the text "null".
        return StringBuilderUtil.appendAndBuild(new StringBuilder("UnitDownloadStatusDb = proxy[{unitId:").append(readOrder()).append("},{url:")
                .append(readTitle() != null ? readTitle() : "null").append("},{contentMetadataJson:")
                .append(readLocalPath() != null ? readLocalPath() : "null").append("},{hasDeterminedUrl:")
                .append(readDownloaded() != null ? (Object) readDownloaded() : "null").append("},{urlDeterminedTimeStamp:")
                .append(readTimestamp() != null ? (Object) readTimestamp() : "null").append("},{supportsDownloadableContent:").append(readAvailable())
                .append("},{supportsUrlCaching:").append(readLocked()).append("},{requiresPostProcessing:").append(readHidden())
                .append("},{groupId:").append(readGroupIndex()).append("},{contentAlreadyDownloaded:").append(readExpanded())
                .append("},{fileId:").append(readStatus() != null ? readStatus() : "null").append("},{filePath:")
                .append(readType() != null ? readType() : "null").append("},{downloadPercent:")
                .append(readPosition() != null ? (Object) readPosition() : "null").append("},{_status:")
                .append(readDownloadStatus() != null ? readDownloadStatus() : "null").append("},{orderWithinCourse:").append(readProgress())
                .append("},{priority:").append(readRetries()).append("},{isRefreshing:").append(readCached())
                .append("},{lastRefreshTimeStamp:").append(readSize() != null ? (Object) readSize() : "null").append("},{isStale:"),
                readPassed() != null ? readPassed() : "null", "}]");
    }

    @Override
    public final boolean readExpanded() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A boolean column declared required, so getBoolean is read directly with no null check.
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.contentAlreadyDownloadedIndex);
    }

    @Override
    public final String readLocalPath() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.contentMetadataJsonIndex);
    }

    /**
     * The column is nullable while getLong returns a primitive, so isNull is checked first to
     * return null instead of a number.
     */
    @Override
    public final Integer readPosition() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.downloadPercentIndex)) {
            return null;
        }
        // The stored long is narrowed to int; 7 becomes 7, but 2^32 + 1 would become 1.
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.downloadPercentIndex));
    }

    @Override
    public final String readStatus() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.fileIdIndex);
    }

    @Override
    public final String readType() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.filePathIndex);
    }

    @Override
    public final int readGroupIndex() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A required integer column narrowed to int, with no null check because the schema marks
        // it required.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.groupIdIndex);
    }

    @Override
    public final Boolean readDownloaded() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A nullable boolean: isNull is checked first so a null column gives null rather than
        // false.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.hasDeterminedUrlIndex)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.proxyState.row).getBoolean(this.columnInfo.hasDeterminedUrlIndex));
    }

    @Override
    public final boolean readHidden() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.requiresPostProcessingIndex);
    }

    @Override
    public final String readTitle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.urlIndex);
    }

    @Override
    public final boolean readCached() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isRefreshingIndex);
    }

    @Override
    public final Boolean readPassed() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Same nullable-boolean pattern, for the isStale column.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.isStaleIndex)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.proxyState.row).getBoolean(this.columnInfo.isStaleIndex));
    }

    @Override
    public final int readProgress() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.orderWithinCourseIndex);
    }

    @Override
    public final boolean readAvailable() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.supportsDownloadableContentIndex);
    }

    @Override
    public final int readOrder() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.unitIdIndex);
    }

    @Override
    public final boolean readLocked() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.supportsUrlCachingIndex);
    }

    @Override
    public final int readRetries() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.priorityIndex);
    }

    @Override
    public final Long readSize() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Nullable long column; a null column gives null, and a stored value is boxed unchanged.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.lastRefreshTimeStampIndex)) {
            return null;
        }
        return Long.valueOf(((Row) this.proxyState.row).getLong(this.columnInfo.lastRefreshTimeStampIndex));
    }

    @Override
    public final Long readTimestamp() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.urlDeterminedTimeStampIndex)) {
            return null;
        }
        return Long.valueOf(((Row) this.proxyState.row).getLong(this.columnInfo.urlDeterminedTimeStampIndex));
    }

    /**
     * A setter for the "status" column. Once construction is finished it checks validity and
     * writes through the row. While under construction it writes only if acceptDefaultValue is
     * set, and otherwise the value is dropped.
     */
    @Override
    public final void setDownloadStatus(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setString(this.columnInfo.statusIndex, str);
            return;
        }
        // During construction the write goes through the table by object key instead of through
        // the row accessor.
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setString(this.columnInfo.statusIndex, row.getObjectKey(), str);
        }
    }

    @Override
    public final void setExpanded(boolean value) {
        // The column is set to the argument's value.
        ProxyState proxyState = this.proxyState;
        // Same three-way branch as every setter: after construction, write with validity check;
        // during construction, write through the table only when acceptDefaultValue is set.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.contentAlreadyDownloadedIndex, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.contentAlreadyDownloadedIndex, row.getObjectKey(), value);
        }
    }

    /**
     * A nullable string column: null becomes an explicit setNull on the row or the table, and any
     * other value is stored as given.
     */
    @Override
    public final void setLocalPath(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.contentMetadataJsonIndex);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.contentMetadataJsonIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.contentMetadataJsonIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.contentMetadataJsonIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Nullable integer column: null clears it, and any other value is passed on as its intValue.
     */
    @Override
    public final void setPosition(Integer num) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (num == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.downloadPercentIndex);
                return;
            }
            ((Row) this.proxyState.row).setLong(this.columnInfo.downloadPercentIndex, num.intValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.columnInfo.downloadPercentIndex, row.getObjectKey());
                return;
            }
            // The Integer is unboxed to int and then stored in the integer column.
            row.getTable().setLong(this.columnInfo.downloadPercentIndex, row.getObjectKey(), num.intValue());
        }
    }

    /**
     * Writes the fileId column; null clears it.
     */
    @Override
    public final void setStatus(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.fileIdIndex);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.fileIdIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.fileIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.fileIdIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the filePath column; null clears it.
     */
    @Override
    public final void setType(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.filePathIndex);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.filePathIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.filePathIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.filePathIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Nullable boolean column: null clears it, and true or false is stored as given.
     */
    @Override
    public final void setDownloaded(Boolean bool) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (bool == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.hasDeterminedUrlIndex);
            } else {
                ((Row) this.proxyState.row).setBoolean(this.columnInfo.hasDeterminedUrlIndex, bool.booleanValue());
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.hasDeterminedUrlIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.columnInfo.hasDeterminedUrlIndex, row.getObjectKey(), bool.booleanValue());
            }
        }
    }

    /**
     * A required boolean, so there is no null branch.
     */
    @Override
    public final void setCached(boolean value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isRefreshingIndex, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isRefreshingIndex, row.getObjectKey(), value);
        }
    }

    /**
     * Nullable boolean column for isStale; the early returns keep a null from reaching
     * booleanValue().
     */
    @Override
    public final void setPassed(Boolean bool) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (bool == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.isStaleIndex);
                return;
            }
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isStaleIndex, bool.booleanValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.isStaleIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(this.columnInfo.isStaleIndex, row.getObjectKey(), bool.booleanValue());
        }
    }

    /**
     * Nullable long column; null clears it, and the early returns keep a null from reaching
     * longValue().
     */
    @Override
    public final void setSize(Long l) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (l == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.lastRefreshTimeStampIndex);
                return;
            }
            ((Row) this.proxyState.row).setLong(this.columnInfo.lastRefreshTimeStampIndex, l.longValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.lastRefreshTimeStampIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.lastRefreshTimeStampIndex, row.getObjectKey(), l.longValue());
        }
    }

    /**
     * Required integer column: the int is stored with no null branch.
     */
    @Override
    public final void setRetries(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.priorityIndex, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.priorityIndex, row.getObjectKey(), i);
        }
    }

    /**
     * Writes the url column; null clears it.
     */
    @Override
    public final void setTitle(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.urlIndex);
                return;
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.urlIndex, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.urlIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.urlIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Nullable long column for urlDeterminedTimeStamp; null clears it.
     */
    @Override
    public final void setTimestamp(Long l) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (l == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.urlDeterminedTimeStampIndex);
                return;
            }
            ((Row) this.proxyState.row).setLong(this.columnInfo.urlDeterminedTimeStampIndex, l.longValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.urlDeterminedTimeStampIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.urlDeterminedTimeStampIndex, row.getObjectKey(), l.longValue());
        }
    }

    /**
     * Declares the 19 persisted properties in the order the schema expects. The three type
     * constants are each reused for every property of that type.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The second argument is the property count, which matches the 19 addPersistedProperty
        // calls below.
        ObjectSchemaBuilder builder = new ObjectSchemaBuilder("UnitDownloadStatusDb", 19);
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        // unitId is the only property given true in the first flag position, and it is the column
        // that copyOrUpdate and insert search as the primary key.
        builder.addPersistedProperty("", "unitId", realmFieldType3, true, false, true);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "contentMetadataJson", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "hasDeterminedUrl", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "urlDeterminedTimeStamp", realmFieldType3, false, false, false);
        // The last flag is true for exactly the nine properties whose getters return primitives:
        // unitId, supportsDownloadableContent, supportsUrlCaching, requiresPostProcessing,
        // groupId, contentAlreadyDownloaded, orderWithinCourse, priority and isRefreshing. These
        // are the columns that insert writes without a null branch.
        builder.addPersistedProperty("", "supportsDownloadableContent", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "supportsUrlCaching", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "requiresPostProcessing", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "groupId", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "contentAlreadyDownloaded", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "fileId", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "filePath", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "downloadPercent", realmFieldType3, false, false, false);
        // Only this property has a non-empty first argument, "_status", which is also the label
        // toString prints for it.
        builder.addPersistedProperty("_status", "status", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "orderWithinCourse", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "priority", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "isRefreshing", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "lastRefreshTimeStamp", realmFieldType3, false, false, false);
        builder.addPersistedProperty("", "isStale", realmFieldType2, false, false, false);
        // The built info is kept in the static expectedObjectSchemaInfo field.
        return builder.build();
    }
}
