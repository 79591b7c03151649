/*
 * Maps TitledItem onto a Realm object schema named "AttachmentDb" that has an integer id column
 * and two string columns, title and url. A static block builds the schema description, and
 * createColumnInfo resolves the column key of each of the three properties. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateAll write plain objects into a Realm, keyed by id, and record
 * each source object in a caller-supplied cache map. Managed instances read their fields straight
 * from the backing row through proxyState and columnInfo, and Q4 fills both from the per-thread
 * context in BaseRealm.t. equals and hashCode identify an instance by its Realm's c.c string, its
 * table name and its object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.TitledItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The getters, equals and hashCode dereference proxyState and columnInfo, so an instance can only
 * be read after Q4 has filled both fields.
 */
public final class Y_2 extends TitledItem implements io.realm.internal.RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Holds the column keys for id, title and url, copied from the thread context's c field in Q4.
     */
    public X_2 columnInfo;
    /**
     * The getters read the Realm from field d and the row from field c. Q4 assigns this field only
     * while it is still null.
     */
    public Q4.d_2 proxyState;

    static {
        // No computed properties are declared, so an empty array is passed alongside the persisted
        // ones.
        long[] computedProperties = new long[0];
        // id is the only property created with the first boolean flag set to true, and the insert
        // methods use its column as the primary key.
        long idProperty = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, false), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        long[] persistedProperties = {idProperty,
                Property.nativeCreatePersistedProperty("title", "", Property.a(stringType, false), false, false),
                Property.nativeCreatePersistedProperty("url", "", Property.a(stringType, false), false, false)};
        // createColumnInfo looks up this same schema name.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AttachmentDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public Y_2() {
        this.proxyState.e();
    }

    /**
     * Returns the argument unchanged if it is already managed by a Realm with the same c.c string.
     * Returns the cached result if the cache already holds the object. If update is true and a row
     * with the same id exists, that row is reused. In every other case a new row is built from the
     * three getters and wrapped in a new proxy.
     */
    public static TitledItem copyOrUpdate(Realm realm, X_2 columnInfo, TitledItem object, boolean update, Map cache, Set excludeFields) {
        // Only proxies for which RealmObject.f5 returns false take this shortcut; every other
        // object falls through to a copy.
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.f5(object)) {
            io.realm.internal.RealmObjectProxy existingProxy = (io.realm.internal.RealmObjectProxy) object;
            if (((BaseRealm) existingProxy.s3().d) != null) {
                BaseRealm otherRealm = ((BaseRealm) existingProxy.s3().d);
                // Copying between Realms whose b fields differ is rejected before any write is
                // made.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        d_2 threadContext = (d_2) BaseRealm.t.get();
        // The cache is keyed by the source object, so passing the same object twice within one
        // copy returns the first result instead of writing it again.
        io.realm.internal.RealmObjectProxy cachedRow = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRow != null) {
            return (TitledItem) cachedRow;
        }

        TitledItem realmObject = null;
        if (update) {
            Table table = realm.u.f(TitledItem.class);
            long persistedId = columnInfo.idColumnKey;
            Number primaryKey = object.getStoredId();
            long rowIndex;
            // A null id is matched with nativeFindFirstNull, so an existing row whose id is null
            // can still be found and updated.
            if (primaryKey == null) {
                rowIndex = Table.nativeFindFirstNull(table.a, persistedId);
            } else {
                rowIndex = Table.nativeFindFirstInt(table.a, persistedId, primaryKey.longValue());
            }
            // A result of -1 means no row has this id, so the method falls back to inserting a new
            // row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // An object with this primary key already exists, so it gets updated in place.
                try {
                    threadContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new Y_2();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block makes threadContext.a() run even if building the proxy
                    // throws.
                    threadContext.a();
                }
            }
        }

        // update can still be true here only if a matching row was found. The builder receives all
        // three current values and is finished with D(), while realmObject keeps the proxy created
        // above.
        if (update) {
            Table table = realm.u.f(TitledItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.g(columnInfo.idColumnKey, object.getStoredId());
            builder.A(columnInfo.titleColumnKey, object.getTitle());
            builder.A(columnInfo.urlColumnKey, object.getUrl());
            builder.D();
        } else {
            cachedRow = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedRow != null) {
                realmObject = (TitledItem) cachedRow;
            } else {
                Table table = realm.u.f(TitledItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.g(columnInfo.idColumnKey, object.getStoredId());
                builder.A(columnInfo.titleColumnKey, object.getTitle());
                builder.A(columnInfo.urlColumnKey, object.getUrl());
                // C() returns the newly created row. It is passed to the thread context before new
                // Y_2() runs and threadContext1.a() runs afterwards, the same order the update
                // branch uses.
                UncheckedRow uncheckedRow = builder.C();
                d_2 threadContext1 = (d_2) BaseRealm.t.get();
                threadContext1.b(realm, uncheckedRow, realm.u.c(TitledItem.class), false, Collections.<String>emptyList());
                Y_2 proxy = new Y_2();
                threadContext1.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * The given schema info must contain "AttachmentDb". Each column key is resolved by property
     * name and stored in the new X_2.
     */
    public static X_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        final X_2 columnInfo = new X_2(3, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentDb");
        columnInfo.idColumnKey = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.titleColumnKey = columnInfo.a("title", "title", objectSchemaInfo);
        columnInfo.urlColumnKey = columnInfo.a("url", "url", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the object key of the written row. For example, if the object's id is 5 and no row
     * has that id, nativeFindFirstInt returns -1, so createRowWithPrimaryKey makes a row keyed 5
     * and title and url are written into it. If a row with id 5 already exists, its key is reused
     * and both strings are overwritten.
     */
    public static long insertOrUpdate(Realm realm, TitledItem object, HashMap cache) {
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.f5(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            // An object already managed by a Realm with the same c.c string is not written again;
            // the method just returns its row key.
            if (((BaseRealm) proxy.s3().d) != null && ((BaseRealm) proxy.s3().d).c.c.equals(realm.c.c)) {
                return ((io.realm.internal.Row) proxy.s3().c).getObjectKey();
            }
        }
        Table table = realm.u.f(TitledItem.class);
        long tablePtr = table.a;
        X_2 columnInfo = (X_2) realm.u.c(TitledItem.class);
        long pkColumnKey = columnInfo.idColumnKey;
        long foundKey;
        if (object.getStoredId() == null) {
            foundKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.getStoredId().intValue());
        }
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getStoredId()) : foundKey;
        // The source object is mapped to its object key before its strings are written.
        cache.put(object, objectKey);
        String title = object.getTitle();
        // A null title is written as an explicit null, so an existing row never keeps its old
        // value.
        if (title != null) {
            Table.nativeSetString(tablePtr, columnInfo.titleColumnKey, objectKey, title, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.titleColumnKey, objectKey, false);
        }
        String url = object.getUrl();
        if (url != null) {
            Table.nativeSetString(tablePtr, columnInfo.urlColumnKey, objectKey, url, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.urlColumnKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Performs the same steps as insertOrUpdate for each object, but resolves the table and column
     * info once before the loop. Nothing is returned; each object key is only recorded in the
     * cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(TitledItem.class);
        long tablePtr = table.a;
        X_2 columnInfo = (X_2) realm.u.c(TitledItem.class);
        long pkColumnKey = columnInfo.idColumnKey;
        while (objects.hasNext()) {
            TitledItem object = (TitledItem) objects.next();
            // Objects that are already in the cache are skipped, so an object that appears twice
            // in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.f5(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                // Same-Realm managed objects only have their existing row key recorded.
                if (((BaseRealm) proxy.s3().d) != null && ((BaseRealm) proxy.s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((io.realm.internal.Row) proxy.s3().c).getObjectKey());
                    continue;
                }
            }
            long objectKey;
            if (object.getStoredId() == null) {
                objectKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
            } else {
                objectKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.getStoredId().intValue());
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getStoredId());
            }
            cache.put(object, objectKey);
            String title = object.getTitle();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.titleColumnKey, objectKey, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.titleColumnKey, objectKey, false);
            }
            String url = object.getUrl();
            if (url != null) {
                Table.nativeSetString(tablePtr, columnInfo.urlColumnKey, objectKey, url, false);
                // The continue takes the place of an else, so the null write below runs only when
                // url is null.
                continue;
            }
            Table.nativeSetNull(tablePtr, columnInfo.urlColumnKey, objectKey, false);
        }
    }

    @Override
    public final void Q4() {
        if (this.proxyState != null) {
            return;
        }
        d_2 threadContext = (d_2) BaseRealm.t.get();
        this.columnInfo = (X_2) threadContext.c;
        Q4.d_2 state = new Q4.d_2(2);
        this.proxyState = state;
        // The context's a becomes the Realm that the getters read from field d, and its b becomes
        // the row they read from field c.
        state.d = threadContext.a;
        state.c = threadContext.b;
        state.b = threadContext.d;
        state.e = threadContext.e;
    }

    @Override
    public final Q4.d_2 s3() {
        return proxyState;
    }

    @Override
    public final Integer getStoredId() {
        ((BaseRealm) this.proxyState.d).d();
        // isNull is checked first so that a null id comes back as null rather than as a number. A
        // non-null value is narrowed from long to int.
        if (((io.realm.internal.Row) this.proxyState.c).isNull(this.columnInfo.idColumnKey)) {
            return null;
        }
        return (int) ((io.realm.internal.Row) this.proxyState.c).getLong(this.columnInfo.idColumnKey);
    }

    @Override
    public final String getTitle() {
        ((BaseRealm) this.proxyState.d).d();
        return ((io.realm.internal.Row) this.proxyState.c).getString(this.columnInfo.titleColumnKey);
    }

    @Override
    public final String getUrl() {
        ((BaseRealm) this.proxyState.d).d();
        return ((io.realm.internal.Row) this.proxyState.c).getString(this.columnInfo.urlColumnKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Y_2 that = (Y_2) o;
        BaseRealm d1 = (BaseRealm) this.proxyState.d;
        BaseRealm d2 = (BaseRealm) that.proxyState.d;

        String c1 = d1.c.c;
        String c2 = d2.c.c;
        if (c1 != null ? !c1.equals(c2) : c2 != null) {
            return false;
        }

        if (d1.v() != d2.v()) {
            return false;
        }

        // Two proxies of the same row are unequal if their Realms report different version IDs.
        if (!d1.e.getVersionID().equals(d2.e.getVersionID())) {
            return false;
        }

        String tableName = ((io.realm.internal.Row) this.proxyState.c).getTable().m();
        String compareTableName = ((io.realm.internal.Row) that.proxyState.c).getTable().m();
        if (tableName != null ? !tableName.equals(compareTableName) : compareTableName != null) {
            return false;
        }

        if (((io.realm.internal.Row) this.proxyState.c).getObjectKey() != ((io.realm.internal.Row) that.proxyState.c).getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) this.proxyState.d).c.c;
        String tableName = ((io.realm.internal.Row) this.proxyState.c).getTable().m();
        long objKey = ((io.realm.internal.Row) this.proxyState.c).getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // If RealmObject.g5 returns false, the fields are never read. Otherwise an object with id
        // 7, a null title and url "a" prints as AttachmentDb = proxy[{id:7},{title:null},{url:a}].
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttachmentDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getStoredId() != null ? getStoredId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
