/*
 * Backs SingleValueEntity with a row in the CraftDb table, which has one string column,
 * published_url. i5 copies an object into a Realm and returns a proxy, j5 inserts one object and
 * returns its key, and k5 inserts many from an iterator. All three use a cache keyed by the source
 * object. A proxy receives its row and column info through Q4, which must fill c before the
 * constructor body runs.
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
import app.data.realm.SingleValueEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class R0_2 extends SingleValueEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo d;
    /**
     * b holds the column info, with e as the published_url column; c is the per-proxy state, whose
     * d is used as the realm and whose c is used as the Row.
     */
    public Q0_2 b;
    public Q4.d_2 c;

    static {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("published_url", "",
                Property.a(RealmFieldType.STRING, false), false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CraftDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        d = info;
    }

    /**
     * Dereferences c, which only Q4 assigns in this class, so it throws NullPointerException if Q4
     * has not run.
     */
    public R0_2() {
        c.e();
    }

    /**
     * A same-path proxy (f5 false) is returned as is, a proxy whose realm's b differs throws, and
     * a cached copy is returned if one exists. Otherwise the URL goes into the builder before C()
     * creates the row. There are no links, so the cache entry is added only after the proxy is
     * built.
     */
    public static SingleValueEntity i5(Realm realm, Q0_2 columnInfo, SingleValueEntity object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !O_2.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.s3().d != null) {
                final BaseRealm realm1 = (BaseRealm) realmObjectProxy.s3().d;
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (realm1.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final d_2 objectContext = (d_2) BaseRealm.t.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SingleValueEntity) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        final SingleValueEntity realmObject;
        if (cachedRealmObject != null) {
            realmObject = (SingleValueEntity) cachedRealmObject;
        } else {
            Table table = realm.u.f(SingleValueEntity.class);

            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.A(columnInfo.e, object.getPublishedUrl());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.C();
            // Runs before new R0_2() because Q4 copies this context into the proxy.
            objectContext.b(realm, row, realm.u.c(SingleValueEntity.class), false, Collections.emptyList());
            realmObject = new R0_2();
            objectContext.a();

            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * A same-path proxy returns its existing key; anything else gets a new row, whose key is
     * cached and returned. A null URL is stored with nativeSetNull rather than skipped.
     */
    public static long j5(Realm realm, SingleValueEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !O_2.f5(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.s3().d != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.s3().c).getObjectKey();
            }
        }
        Table table = realm.u.f(SingleValueEntity.class);
        long tableNativePtr = table.a;
        Q0_2 columnInfo = (Q0_2) realm.u.c(SingleValueEntity.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);

        String realmGetpublished_url = object.getPublishedUrl();
        if (realmGetpublished_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, realmGetpublished_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of j5 that reuses one table and column info for the whole loop and returns
     * nothing, so keys land only in cache. An object already cached is skipped: for [a, a, b] the
     * loop creates two rows and leaves two cache entries. A same-path proxy records its own key
     * instead of getting a new row.
     */
    public static void k5(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(SingleValueEntity.class);
        long tableNativePtr = table.a;
        Q0_2 columnInfo = (Q0_2) realm.u.c(SingleValueEntity.class);
        while (objects.hasNext()) {
            SingleValueEntity object = (SingleValueEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !O_2.f5(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if ((BaseRealm) realmObjectProxy.s3().d != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) realmObjectProxy.s3().c).getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);

            String realmGetpublished_url = object.getPublishedUrl();
            if (realmGetpublished_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objectKey, realmGetpublished_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objectKey, false);
            }
        }
    }

    /**
     * Sets b and c from the context given by BaseRealm.t.get(); later calls return at once because
     * c is non-null.
     */
    @Override
    public final void Q4() {
        if (c != null) {
            return;
        }
        final d_2 objectContext = (d_2) BaseRealm.t.get();
        b = (Q0_2) objectContext.c;
        c = new Q4.d_2(2);
        c.d = objectContext.a;
        c.c = objectContext.b;
        c.b = objectContext.d;
        c.e = objectContext.e;
    }

    /**
     * Calls d() on the realm in c.d before reading the string at column b.e of the row.
     */
    @Override
    public final String getPublishedUrl() {
        ((BaseRealm) c.d).d();
        return ((Row) c.c).getString(b.e);
    }

    @Override
    public final Q4.d_2 s3() {
        return c;
    }

    /**
     * Same rule as P1: equal only to another R0_2 whose realm matches by path, v() and version ID,
     * and whose row matches by table name and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        R0_2 aCraftDb = (R0_2) o;

        final BaseRealm session1 = (BaseRealm) c.d;
        final BaseRealm session2 = (BaseRealm) aCraftDb.c.d;
        String path1 = session1.c.c;
        String path2 = session2.c.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (session1.v() != session2.v()) return false;
        if (!session1.e.getVersionID().equals(session2.e.getVersionID())) return false;

        String tableName1 = ((Row) c.c).getTable().m();
        String tableName2 = ((Row) aCraftDb.c.c).getTable().m();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (((Row) c.c).getObjectKey() != ((Row) aCraftDb.c.c).getObjectKey()) return false;

        return true;
    }

    /**
     * Built from path, table name and key, all of which equals compares, so equal proxies share a
     * hash.
     */
    @Override
    public final int hashCode() {
        final BaseRealm realm = (BaseRealm) c.d;
        String realmName = realm.c.c;
        String tableName = ((Row) c.c).getTable().m();
        long objectKey = ((Row) c.c).getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Invalid proxies print "Invalid object"; otherwise the URL, or the text null when it is
     * missing, goes to b0_2.t with the closing brackets.
     */
    @Override
    public final String toString() {
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CraftDb = proxy[");
        stringBuilder.append("{published_url:");
        return b0_2.t(stringBuilder, getPublishedUrl() != null ? getPublishedUrl() : "null", "}]");
    }
}
