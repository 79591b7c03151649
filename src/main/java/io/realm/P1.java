/*
 * Backs SlotPairEntity with a row in the UnitVideoDb table, whose two link columns, low and high,
 * point at SlotEntity rows. j5 copies an object into a Realm and returns a proxy, while k5 writes
 * it as a raw row and returns the object key. Both hand linked objects to R1_2 and share one cache
 * with it. A proxy gets its column info and row state once, in Q4; every getter and setter then
 * reads or writes the Row held in d.c at the column values held in c.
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
import app.data.realm.SlotEntity;
import app.data.realm.SlotPairEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class P1 extends SlotPairEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e;
    /**
     * Column values, e for the low link and f for the high one; this field and d are assigned in
     * Q4.
     */
    public O1_2 c;
    public Q4.d_2 d;

    static {
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.OBJECT;
        // The internal names _low and _high are the ones the setters look for in the d.e list;
        // both links target UnitVideoSourceDb.
        long[] persistedProperties = {
                Property.nativeCreatePersistedLinkProperty("low", "_low", Property.a(type, false), "UnitVideoSourceDb"),
                Property.nativeCreatePersistedLinkProperty("high", "_high", Property.a(type, false), "UnitVideoSourceDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UnitVideoDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * d must already be set by Q4 when this body runs, or the call throws NullPointerException.
     */
    public P1() {
        d.e();
    }

    /**
     * A proxy for which O_2.f5 is false is returned as is when its realm has the same c.c path,
     * and rejected when its realm's b differs. Otherwise a cached copy is returned, or a new row
     * is built, wrapped and linked.
     */
    public static SlotPairEntity j5(Realm realm, SlotPairEntity object, boolean update, HashMap cache, Set flags) {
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
            return (SlotPairEntity) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        final SlotPairEntity realmObject;
        if (cachedRealmObject != null) {
            realmObject = (SlotPairEntity) cachedRealmObject;
        } else {
            Table table = realm.u.f(SlotPairEntity.class);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = new OsObjectBuilder(table, flags).C();
            // This must come before new P1(), because Q4 copies objectContext's fields into the
            // new proxy, so the context has to hold this row and column info first;
            // objectContext.a() runs only after the constructor.
            objectContext.b(realm, row, realm.u.c(SlotPairEntity.class), false, Collections.emptyList());
            P1 unitVideoDbRealmProxy = new P1();
            objectContext.a();

            // Finally set any object/objectlist references

            cache.put(object, unitVideoDbRealmProxy);

            // Each link is cleared when null, pointed at a cached copy when that SlotEntity was
            // already copied, or else pointed at a new copy from R1_2.i5 with the SlotEntity
            // column info; high repeats this with l5.
            SlotEntity superLow = object.getLow();
            if (superLow == null) {
                unitVideoDbRealmProxy.m5(null);
            } else {
                SlotEntity cachesuperLow = (SlotEntity) cache.get(superLow);
                if (cachesuperLow != null) {
                    unitVideoDbRealmProxy.m5(cachesuperLow);
                } else {
                    unitVideoDbRealmProxy.m5(R1_2.i5(realm, (Q1_2) realm.u.c(SlotEntity.class), superLow, cache, flags));
                }
            }

            SlotEntity superHigh = object.getHigh();
            if (superHigh == null) {
                unitVideoDbRealmProxy.l5(null);
            } else {
                SlotEntity cachesuperHigh = (SlotEntity) cache.get(superHigh);
                if (cachesuperHigh != null) {
                    unitVideoDbRealmProxy.l5(cachesuperHigh);
                } else {
                    unitVideoDbRealmProxy.l5(R1_2.i5(realm, (Q1_2) realm.u.c(SlotEntity.class), superHigh, cache, flags));
                }
            }

            realmObject = unitVideoDbRealmProxy;
        }
        return realmObject;
    }

    /**
     * Unlike j5, this builds no proxy and returns the row's object key; a same-path proxy returns
     * its own key. The cache here maps objects to Long keys, while j5 stores proxies, so one map
     * must not serve both paths or the casts fail.
     */
    public static long k5(Realm realm, SlotPairEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !O_2.f5(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.s3().d != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.s3().c).getObjectKey();
            }
        }
        Table table = realm.u.f(SlotPairEntity.class);
        long tableNativePtr = table.a;
        O1_2 columnInfo = (O1_2) realm.u.c(SlotPairEntity.class);
        long objectKey = OsObject.createRow(table);
        // Added before the links are written, so any cache lookup of object made inside R1_2.j5
        // finds this key.
        cache.put(object, objectKey);

        SlotEntity superLow = object.getLow();
        // A cached SlotEntity reuses its key, and an uncached one is inserted by R1_2.j5; a null
        // link is cleared. High follows the same steps with column f.
        if (superLow != null) {
            Long cachesuperLow = (Long) cache.get(superLow);
            if (cachesuperLow == null) {
                cachesuperLow = R1_2.j5(realm, superLow, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objectKey, cachesuperLow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objectKey);
        }

        SlotEntity superHigh = object.getHigh();
        if (superHigh != null) {
            Long cachesuperHigh = (Long) cache.get(superHigh);
            if (cachesuperHigh == null) {
                cachesuperHigh = R1_2.j5(realm, superHigh, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objectKey, cachesuperHigh, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objectKey);
        }
        return objectKey;
    }

    /**
     * Returns at once when d is set, so state is copied only once. Otherwise it copies the column
     * info and four fields from the context given by BaseRealm.t.get(), which must hold this
     * proxy's row at that moment.
     */
    @Override
    public final void Q4() {
        if (d != null) {
            return;
        }
        final d_2 objectContext = (d_2) BaseRealm.t.get();
        c = (O1_2) objectContext.c;
        d = new Q4.d_2(2);
        d.d = objectContext.a;
        d.c = objectContext.b;
        d.b = objectContext.d;
        d.e = objectContext.e;
    }

    /**
     * Calls d() on the realm first. An empty link gives null; otherwise the linked key is passed
     * to the realm's g to obtain a SlotEntity.
     */
    @Override
    public final SlotEntity getLow() {
        ((BaseRealm) d.d).d();
        if (((Row) d.c).isNullLink(c.e)) {
            return null;
        }
        return (SlotEntity) ((BaseRealm) d.d).g(SlotEntity.class, ((Row) d.c).getLink(c.e), Collections.emptyList());
    }

    /**
     * When d.a is set, nothing is written if d.b is false or "_low" is in the d.e list, and
     * otherwise the link goes through the table with the row's key. When d.a is clear, realm.d()
     * runs first and the link is set on the row.
     */
    public final void m5(SlotEntity value) {
        final Realm realm = (Realm) d.d;
        if (d.a) {
            // default value of the field was used on object creation.
            if (!d.b) return;
            if (((List) d.e).contains("_low")) {
                return;
            }
            // A plain value is first passed through realm.D, so that the cast to RealmObjectProxy
            // below holds.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (SlotEntity) realm.D(value);
            }

            final Row row = (Row) d.c;
            if (value == null) {
                row.nullifyLink(c.e);
            } else {
                d.b(value);
                row.getTable().x(c.e, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            }
        } else {
            // No conversion happens here, so a non-null value must already be a proxy or the cast
            // throws ClassCastException.
            realm.d();
            if (value == null) {
                ((Row) d.c).nullifyLink(c.e);
            } else {
                d.b(value);
                ((Row) d.c).setLink(c.e, ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            }
        }
    }

    @Override
    public final SlotEntity getHigh() {
        ((BaseRealm) d.d).d();
        if (((Row) d.c).isNullLink(c.f)) {
            return null;
        }
        return (SlotEntity) ((BaseRealm) d.d).g(SlotEntity.class, ((Row) d.c).getLink(c.f), Collections.emptyList());
    }

    /**
     * Same steps as m5, applied to the high link with column c.f and the name "_high".
     */
    public final void l5(SlotEntity value) {
        final Realm realm = (Realm) d.d;
        if (d.a) {
            // default value of the field was used on object creation.
            if (!d.b) return;
            if (((List) d.e).contains("_high")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (SlotEntity) realm.D(value);
            }

            final Row row = (Row) d.c;
            if (value == null) {
                row.nullifyLink(c.f);
            } else {
                d.b(value);
                row.getTable().x(c.f, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            }
        } else {
            realm.d();
            if (value == null) {
                ((Row) d.c).nullifyLink(c.f);
            } else {
                d.b(value);
                ((Row) d.c).setLink(c.f, ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            }
        }
    }

    @Override
    public final Q4.d_2 s3() {
        return d;
    }

    /**
     * Equal only to another P1 whose realm has the same c.c path, v() result and version ID, and
     * whose row is in a table of the same name with the same object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        P1 aUnitVideoDb = (P1) o;

        final BaseRealm session1 = (BaseRealm) d.d;
        final BaseRealm session2 = (BaseRealm) aUnitVideoDb.d.d;
        String path1 = session1.c.c;
        String path2 = session2.c.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (session1.v() != session2.v()) return false;
        if (!session1.e.getVersionID().equals(session2.e.getVersionID())) return false;

        String tableName1 = ((Row) d.c).getTable().m();
        String tableName2 = ((Row) aUnitVideoDb.d.c).getTable().m();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (((Row) d.c).getObjectKey() != ((Row) aUnitVideoDb.d.c).getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and key, all of which equals compares, so equal proxies hash alike.
     * The key folds to 32 bits: 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public final int hashCode() {
        final BaseRealm realm = (BaseRealm) d.d;
        String realmName = realm.c.c;
        String tableName = ((Row) d.c).getTable().m();
        long objectKey = ((Row) d.c).getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * An invalid proxy prints "Invalid object" before any getter runs. Each link shows only the
     * target name UnitVideoSourceDb or null, never the linked object's fields, and b0_2.t receives
     * the last pieces.
     */
    @Override
    public final String toString() {
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitVideoDb = proxy[");
        stringBuilder.append("{_low:").append(getLow() != null ? "UnitVideoSourceDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_high:");
        return b0_2.t(stringBuilder, getHigh() != null ? "UnitVideoSourceDb" : "null", "}]");
    }
}
