/*
 * Mirrors one `RecentSearchDb` record onto a row of the "RecentSearchDb" table. The static half
 * declares the four-column schema, resolves column indexes and copies plain objects into rows with
 * `insert`/`insertList`. The instance half reads and writes the row bound in `proxyState`.
 * `realm$injectObjectContext` must run before any getter, setter, `equals`, `hashCode` or
 * `toString`, because it fills `proxyState` and `columnInfo` from the thread-local
 * `BaseRealm.objectContext`. The instance methods share that state: `proxyState.d` holds the realm
 * and `proxyState.c` holds the row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import app.polling.RealmUnitSchemaBuilder;
import search.RecentSearchDb;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Classe Realm DTO buscas recentes
 */
public final class W_2 extends RecentSearchDb implements RealmObjectProxy {

    /**
     * Built once when the class loads, so the schema expected for "RecentSearchDb" is a single
     * shared instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 4 matches the four `addPersistedProperty` calls below.
        RealmUnitSchemaBuilder createRealmBuilder = new RealmUnitSchemaBuilder("RecentSearchDb", 4);

        RealmFieldType realmFieldTypeStr = RealmFieldType.STRING;
        RealmFieldType realmFieldTypeInt = RealmFieldType.INTEGER;
        // The last flag is true for query, timestamp and id and false only for context, which
        // lines up with `setQuery` rejecting null.
        createRealmBuilder.addPersistedProperty("", "query", realmFieldTypeStr, false, false, true);
        // "_context" is the one property given a separate first name. `createColumnInfo` pairs
        // that same "_context"/"context" couple.
        createRealmBuilder.addPersistedProperty("_context", "context", realmFieldTypeStr, false, false, false);
        createRealmBuilder.addPersistedProperty("", "timestamp", realmFieldTypeInt, false, false, true);
        // Only id passes true as the fourth argument, and `setId` treats id as the primary key.
        createRealmBuilder.addPersistedProperty("", "id", realmFieldTypeStr, true, false, true);

        return createRealmBuilder.build();
    }

    /**
     * Column indexes copied from the context's `columnInfo`. All getters and setters index the row
     * through them.
     */
    public V_2 columnInfo;
    /**
     * Filled by `realm$injectObjectContext`: `d` receives the realm, `c` the row, `b`
     * `acceptDefaultValue` and `e` `excludeFields`.
     */
    public Q4.d_2 proxyState;

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first context instead of replacing it.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have set this thread's `RealmObjectContext` beforehand. If it is empty,
        // `get()` returns null and the next line throws a `NullPointerException`.
        final ThreadLocal threadLocal = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.columnInfo = (V_2) realmObjectContext.columnInfo;
        this.proxyState = new Q4.d_2(2);
        proxyState.d = realmObjectContext.realm;
        proxyState.c = realmObjectContext.row;
        proxyState.b = realmObjectContext.acceptDefaultValue;
        proxyState.e = realmObjectContext.excludeFields;
    }

    public W_2() {
        this.proxyState.e();
    }

    /**
     * Builds the column map with 4 slots from the "RecentSearchDb" entry of the given schema. Each
     * index field is filled from `addColumnDetails` in schema order.
     */
    public static V_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        V_2 recentSearchDbColumnInfo = new V_2(4, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RecentSearchDb");

        recentSearchDbColumnInfo.queryColumnIndex = recentSearchDbColumnInfo.addColumnDetails("query", "query", objectSchemaInfo);
        // The first name "_context" is paired with the schema's column "context".
        recentSearchDbColumnInfo.contextColumnIndex = recentSearchDbColumnInfo.addColumnDetails("_context", "context", objectSchemaInfo);
        recentSearchDbColumnInfo.timestampColumnIndex = recentSearchDbColumnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        recentSearchDbColumnInfo.idColumnIndex = recentSearchDbColumnInfo.addColumnDetails("id", "id", objectSchemaInfo);

        return recentSearchDbColumnInfo;
    }

    /**
     * Writes one object and returns its row key, recording object → key in `map` so later inserts
     * can reuse it.
     */
    public static long insert(Realm realm, RecentSearchDb object, HashMap map) {
        // An object that is already a proxy with a realm whose `configuration.c` equals this
        // realm's is not copied. Its existing object key is returned and `map` is left unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        // Table and column info come from the schema on every call. `insertList` fetches them once
        // for the whole batch.
        Table table = realm.schema.getTable(RecentSearchDb.class);
        long tablePtr = table.a;
        V_2 columnInfo = (V_2) realm.schema.getColumnInfo(RecentSearchDb.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        // Reuse the row with the same primary key, or create a new one
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // A found key reuses that row, so all non-key fields are overwritten. For example, id "a"
        // already at key 7 returns 7 and rewrites query, context and timestamp there. A null id
        // always reaches `createRowWithPrimaryKey` with null.
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // The key is recorded before the fields are written.
        map.put(object, rowKey);
        // Null query or context writes an explicit null, so stale values on a reused row are
        // cleared. The id column is not set here because the row was found or created with it.
        String query = object.getQuery();
        if (query != null) {
            Table.nativeSetString(tablePtr, columnInfo.queryColumnIndex, rowKey, query, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.queryColumnIndex, rowKey, false);
        }
        String context = object.getContext();
        if (context != null) {
            Table.nativeSetString(tablePtr, columnInfo.contextColumnIndex, rowKey, context, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.contextColumnIndex, rowKey, false);
        }
        // Timestamp is a primitive long, so it always gets a value and has no null branch.
        Table.nativeSetLong(tablePtr, columnInfo.timestampColumnIndex, rowKey, object.getTimestamp(), false);
        return rowKey;
    }

    /**
     * Batch form of `insert` with the same per-object rules. The table pointer and column indexes
     * are looked up once before the loop.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.schema.getTable(RecentSearchDb.class);
        long tablePtr = table.a;
        V_2 columnInfo = (V_2) realm.schema.getColumnInfo(RecentSearchDb.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (iterator.hasNext()) {
            RecentSearchDb object = (RecentSearchDb) iterator.next();
            // An object seen earlier in this batch, or in the same map, is written only once.
            if (map.containsKey(object)) {
                continue;
            }
            // Same-realm proxies only get their existing key recorded in `map`, and no fields are
            // written.
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                    map.put(object, ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowKey;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumnIndex, primaryKeyValue);
            } else {
                rowKey = -1L;
            }
            // A null id gives -1 here, so a row is created with a null primary key.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            map.put(object, rowKey);
            String query = object.getQuery();
            if (query != null) {
                Table.nativeSetString(tablePtr, columnInfo.queryColumnIndex, rowKey, query, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.queryColumnIndex, rowKey, false);
            }
            String context = object.getContext();
            if (context != null) {
                Table.nativeSetString(tablePtr, columnInfo.contextColumnIndex, rowKey, context, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.contextColumnIndex, rowKey, false);
            }
            // Field writes use the same null handling as `insert`.
            Table.nativeSetLong(tablePtr, columnInfo.timestampColumnIndex, rowKey, object.getTimestamp(), false);
        }
    }

    /**
     * Every getter first calls `checkIfValid` on the bound realm, then reads straight from the
     * row. `getContext` may return null, since context is the only nullable column.
     */
    @Override
    public final String getContext() {
        ((BaseRealm) this.proxyState.d).checkIfValid();
        return ((Row) this.proxyState.c).getString(this.columnInfo.contextColumnIndex);
    }

    @Override
    public final String getId() {
        ((BaseRealm) this.proxyState.d).checkIfValid();
        return ((Row) this.proxyState.c).getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public final String getQuery() {
        ((BaseRealm) this.proxyState.d).checkIfValid();
        return ((Row) this.proxyState.c).getString(this.columnInfo.queryColumnIndex);
    }

    /**
     * Reads the timestamp column as a long, with no null case.
     */
    @Override
    public final long getTimestamp() {
        ((BaseRealm) this.proxyState.d).checkIfValid();
        return ((Row) this.proxyState.c).getLong(this.columnInfo.timestampColumnIndex);
    }

    /**
     * When `proxyState.a` is set the call does nothing. Otherwise it always throws after the
     * validity check, so id cannot change once the row exists.
     */
    @Override
    public final void setId(String str) {
        Q4.d_2 proxyState = this.proxyState;
        if (proxyState.a) {
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void setQuery(String str) {
        Q4.d_2 proxyState = this.proxyState;
        if (proxyState.a) {
            // With `proxyState.a` set and `acceptDefaultValue` false, the value is dropped
            // silently.
            if (!proxyState.b) {
                return;
            }
            Row row = (Row) proxyState.c;
            // Null is rejected in both branches, matching the required flag in the schema.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'query' to null.");
            }
            // Writes through the row's table with the row's object key, and skips the
            // `checkIfValid` done in the other branch.
            row.getTable().A(this.columnInfo.queryColumnIndex, row.getObjectKey(), str);
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'query' to null.");
        }
        ((Row) this.proxyState.c).setString(this.columnInfo.queryColumnIndex, str);
    }

    /**
     * Exposes the shared state that `insert`, `insertList` and `X0_2` read through the
     * `RealmObjectProxy` interface.
     */
    @Override
    public final Q4.d_2 realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when all of these match: class, realm path (`configuration.c`),
     * `v()` of both realms, the shared realm's version id, table name from `m()`, and object key.
     * The same row seen from two versions is therefore not equal.
     */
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

        final W_2 recentSearchDbProxy = (W_2) obj;
        final BaseRealm realm = (BaseRealm) proxyState.d;
        final BaseRealm otherRealm = (BaseRealm) recentSearchDbProxy.proxyState.d;

        // A null path equals only another null path. The same null handling is repeated for the
        // table names below.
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
        tableName2 = ((Row) recentSearchDbProxy.proxyState.c).getTable().m();

        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        if (((Row) this.proxyState.c).getObjectKey() == ((Row) recentSearchDbProxy.proxyState.c).getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Combines path, table name and object key, the same values `equals` compares, so equal
     * proxies hash alike. For example, null path, null table name and key 5 give 17*31=527, then
     * 527*31=16337, then 16337*31+5=506452.
     */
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

        // The long key is folded into an int by XOR of its high and low halves. For key 5 the high
        // half is 0, so the fold gives 5.
        return (result + tableNameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        // When `RealmObject.g5` returns false, no field is read and the fixed text is returned.
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        final StringBuilder queryAndContext = new StringBuilder("RecentSearchDb = proxy[");
        queryAndContext.append("{query:");
        queryAndContext.append(getQuery());
        queryAndContext.append("}");
        queryAndContext.append(",");
        queryAndContext.append("{_context:");
        // A null context prints as "null". The other fields come from their getters unchanged.
        queryAndContext.append(getContext() != null ? getContext() : "null");
        queryAndContext.append("}");
        queryAndContext.append(",");
        queryAndContext.append("{timestamp:");
        queryAndContext.append(getTimestamp());
        queryAndContext.append("}");
        queryAndContext.append(",");
        queryAndContext.append("{id:");
        queryAndContext.append(getId());
        queryAndContext.append("}");
        queryAndContext.append("]");
        return queryAndContext.toString();
    }
}
