/*
 * Proxy for StatefulLinkEntity objects in the Realm table registered as ExtraDb, which holds two
 * nullable links: scorm_extra, read as a UnitDetailsDb, and craft_extra, read as a StateEntity. l5
 * copies an object into a realm and returns a live proxy. m5 and n5 insert one object or a batch
 * and return or record raw object keys. All three record each object in the caller's map before
 * following its links and hand linked objects to z1_2 and T0_2, so shared or cyclic references
 * reuse one row. realm$injectObjectContext must set c and d before any getter, setter, equals or
 * hashCode runs.
 */
package io.realm;

import app.data.realm.StateEntity;
import app.data.realm.StatefulLinkEntity;
import app.data.realm.UnitDetailsDb;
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

public final class V0_2 extends StatefulLinkEntity implements RealmObjectProxy {
    /**
     * ExtraDb schema, built once in the static block.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys: e is the scorm_extra link column and f the craft_extra one.
     */
    public U0_2 c;
    /**
     * Per-object state; d is read as the owning BaseRealm and c as the backing Row, and the
     * setters also consult a, b and e.
     */
    public Q4.d_2 d;

    static {
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.OBJECT;
        // Both links pass false to convertFromRealmFieldType and name a target schema class; the
        // second names, _scorm_extra and _craft_extra, are the strings the setters look for in the
        // state's e list.
        long[] persistedProperties = {Property.nativeCreatePersistedLinkProperty("scorm_extra", "_scorm_extra", Property.convertFromRealmFieldType(type, false),
                "ScormExtraDb"),
                Property.nativeCreatePersistedLinkProperty("craft_extra", "_craft_extra", Property.convertFromRealmFieldType(type, false),
                "CraftExtraDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExtraDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        e = info;
    }

    public V0_2() {
        d.e();
    }

    /**
     * Returns a managed copy of object in realm. A proxy from a realm with the same path is
     * returned unchanged, a realm whose b differs throws, and an object already in map returns its
     * earlier copy. Otherwise a new row is built and each link is resolved through map or copied
     * recursively. update is forwarded only to the scorm_extra copy.
     */
    public static StatefulLinkEntity l5(Realm realm, StatefulLinkEntity object, boolean update, HashMap map, Set set) {
        StatefulLinkEntity statefulLinkEntity;
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().d != null) {
                BaseRealm objectRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().d;
                // b is compared before the path, so a mismatch throws even when both realms share
                // a path.
                if (objectRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.t;
        d_2 proxyContext = (d_2) threadContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (StatefulLinkEntity) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(object);
        if (cachedCopy != null) {
            statefulLinkEntity = (StatefulLinkEntity) cachedCopy;
        } else {
            Table table = realm.u.f(StatefulLinkEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // The new row comes from the builder's C(); set is handed to the builder as is.
            UncheckedRow row = osObjectBuilder.C();
            d_2 objectContext = (d_2) threadContext.get();
            RealmSchema schema = realm.u;
            // b(...) stores realm, row and column info on the thread-local context, the same
            // object realm$injectObjectContext reads, before the proxy is created; a() is called
            // on it once the proxy exists.
            objectContext.b(realm, row, schema.c(StatefulLinkEntity.class), false, Collections.emptyList());
            V0_2 extraDbProxy = new V0_2();
            objectContext.a();
            // Registered before the links are followed, so a link cycle back to object finds this
            // proxy instead of recursing again.
            map.put(object, extraDbProxy);
            UnitDetailsDb scormExtra = object.getScormExtra();
            if (scormExtra == null) {
                extraDbProxy.setScormExtra(null);
            } else {
                UnitDetailsDb unitDetailsDb = (UnitDetailsDb) map.get(scormExtra);
                if (unitDetailsDb != null) {
                    extraDbProxy.setScormExtra(unitDetailsDb);
                } else {
                    // Nested copy of a UnitDetailsDb not yet in map; its result becomes the new
                    // proxy's scorm_extra.
                    extraDbProxy.setScormExtra(z1_2.t5(realm, (y1) schema.c(UnitDetailsDb.class), scormExtra, update, map, set));
                }
            }
            StateEntity craftExtra = object.getCraftExtra();
            if (craftExtra == null) {
                extraDbProxy.setCraftExtra(null);
                statefulLinkEntity = extraDbProxy;
            } else {
                StateEntity stateEntity = (StateEntity) map.get(craftExtra);
                if (stateEntity != null) {
                    extraDbProxy.setCraftExtra(stateEntity);
                    statefulLinkEntity = extraDbProxy;
                } else {
                    statefulLinkEntity = extraDbProxy;
                    // StateEntity copy via T0_2.j5, which takes no update flag.
                    extraDbProxy.setCraftExtra(T0_2.j5(realm, (S0_2) schema.c(StateEntity.class), craftExtra, map, set));
                }
            }
        }
        return statefulLinkEntity;
    }

    /**
     * Inserts object with no lookup, so each call for an unmanaged object adds a row, and returns
     * the row's object key. Only an object already managed by a realm with the same path gets its
     * existing key back. Each link is written as the key found in cache or, failing that, from a
     * recursive insert through z1_2.u5 or T0_2.k5; a null link is cleared explicitly.
     */
    public static long m5(Realm realm, StatefulLinkEntity object, HashMap cache) {
        // An object already managed by this Realm keeps its existing row
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        Table table = realm.u.f(StatefulLinkEntity.class);
        long nativePtr = table.a;
        U0_2 columnInfo = (U0_2) realm.u.c(StatefulLinkEntity.class);
        long createRow = OsObject.createRow(table);
        // Cached before links are handled, so a reference back to object resolves to this row.
        cache.put(object, Long.valueOf(createRow));
        UnitDetailsDb scormExtra = object.getScormExtra();
        if (scormExtra != null) {
            Long scormExtraKey = (Long) cache.get(scormExtra);
            if (scormExtraKey == null) {
                scormExtraKey = Long.valueOf(z1_2.u5(realm, scormExtra, cache));
            }
            long scormExtraColumn = columnInfo.e;
            Table.nativeSetLink(nativePtr, scormExtraColumn, createRow, scormExtraKey.longValue(), false);
        } else {
            long scormExtraColumn = columnInfo.e;
            Table.nativeNullifyLink(nativePtr, scormExtraColumn, createRow);
        }
        StateEntity craftExtra = object.getCraftExtra();
        if (craftExtra != null) {
            Long craftExtraKey = (Long) cache.get(craftExtra);
            if (craftExtraKey == null) {
                craftExtraKey = Long.valueOf(T0_2.k5(realm, craftExtra, cache));
            }
            long craftExtraColumn = columnInfo.f;
            Table.nativeSetLink(nativePtr, craftExtraColumn, createRow, craftExtraKey.longValue(), false);
        } else {
            long craftExtraColumn = columnInfo.f;
            Table.nativeNullifyLink(nativePtr, craftExtraColumn, createRow);
        }
        return createRow;
    }

    /**
     * Batch form of m5: table and column info are looked up once, then each object is handled as
     * m5 would handle it. Objects already in cache are skipped, so a duplicate in the iterator
     * produces one row. Keys go into cache rather than a return value.
     */
    public static void n5(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.u.f(StatefulLinkEntity.class);
        long nativePtr = table.a;
        U0_2 columnInfo = (U0_2) realm.u.c(StatefulLinkEntity.class);
        while (it.hasNext()) {
            StatefulLinkEntity statefulLinkEntity = (StatefulLinkEntity) it.next();
            if (!cache.containsKey(statefulLinkEntity)) {
                if ((statefulLinkEntity instanceof RealmObjectProxy) && !RealmObject.f5(statefulLinkEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) statefulLinkEntity;
                    if ((BaseRealm) realmObjectProxy.realmGet$proxyState().d != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).c.c.equals(realm.c.c)) {
                        // A same-realm managed object only records its existing key; no row is
                        // written.
                        cache.put(statefulLinkEntity, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(statefulLinkEntity, Long.valueOf(createRow));
                UnitDetailsDb scormExtra = statefulLinkEntity.getScormExtra();
                if (scormExtra != null) {
                    Long scormExtraKey = (Long) cache.get(scormExtra);
                    if (scormExtraKey == null) {
                        scormExtraKey = Long.valueOf(z1_2.u5(realm, scormExtra, cache));
                    }
                    long scormExtraColumn = columnInfo.e;
                    Table.nativeSetLink(nativePtr, scormExtraColumn, createRow, scormExtraKey.longValue(), false);
                } else {
                    long scormExtraColumn = columnInfo.e;
                    Table.nativeNullifyLink(nativePtr, scormExtraColumn, createRow);
                }
                StateEntity craftExtra = statefulLinkEntity.getCraftExtra();
                if (craftExtra != null) {
                    Long craftExtraKey = (Long) cache.get(craftExtra);
                    if (craftExtraKey == null) {
                        craftExtraKey = Long.valueOf(T0_2.k5(realm, craftExtra, cache));
                    }
                    long craftExtraColumn = columnInfo.f;
                    Table.nativeSetLink(nativePtr, craftExtraColumn, createRow, craftExtraKey.longValue(), false);
                } else {
                    long craftExtraColumn = columnInfo.f;
                    Table.nativeNullifyLink(nativePtr, craftExtraColumn, createRow);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        d_2 objectContext = (d_2) BaseRealm.t.get();
        c = (U0_2) objectContext.c;
        Q4.d_2 state = new Q4.d_2(2);
        d = state;
        state.d = objectContext.a;
        state.c = objectContext.b;
        state.b = objectContext.d;
        state.e = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (V0_2.class == otherClass) {
                V0_2 other = (V0_2) o;
                BaseRealm realm = (BaseRealm) d.d;
                BaseRealm otherRealm = (BaseRealm) other.d.d;
                String realmPath = realm.c.c;
                String otherRealmPath = otherRealm.c.c;
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                if (realm.v() != otherRealm.v()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) d.c).getTable().m();
                String otherTableName = ((Row) other.d.c).getTable().m();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) d.c).getObjectKey() == ((Row) other.d.c).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final StateEntity getCraftExtra() {
        ((BaseRealm) d.d).d();
        // A null link yields null; otherwise the key stored in column f is passed to the realm's g
        // with StateEntity.class.
        if (((Row) d.c).isNullLink(c.f)) {
            return null;
        }
        Q4.d_2 state = d;
        return (StateEntity) ((BaseRealm) state.d)
                .g(StateEntity.class, ((Row) state.c).getLink(c.f), Collections.emptyList());
    }

    @Override
    public final int hashCode() {
        Q4.d_2 state = d;
        String realmPath = ((BaseRealm) state.d).c.c;
        String tableName = ((Row) state.c).getTable().m();
        long objectKey = ((Row) d.c).getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final UnitDetailsDb getScormExtra() {
        ((BaseRealm) d.d).d();
        if (((Row) d.c).isNullLink(c.e)) {
            return null;
        }
        Q4.d_2 state = d;
        return (UnitDetailsDb) ((BaseRealm) state.d)
                .g(UnitDetailsDb.class, ((Row) state.c).getLink(c.e), Collections.emptyList());
    }

    @Override
    public final void setCraftExtra(StateEntity craftExtra) {
        Q4.d_2 state = d;
        BaseRealm stateRealm;
        BaseRealm baseRealm = stateRealm = (BaseRealm) state.d;
        Realm realm = (Realm) stateRealm;
        // While the object is still under construction, only non-excluded fields take default values
        if (state.a) {
            if (!state.b) {
                return;
            }
            if (((List) state.e).contains("_craft_extra")) {
                return;
            }
            if (craftExtra != null && !(craftExtra instanceof RealmObjectProxy)) {
                // Only a value that is not yet a RealmObjectProxy goes through realm.D; the cast
                // below needs a proxy to read its row key.
                craftExtra = (StateEntity) realm.D(craftExtra);
            }
            Q4.d_2 currentState = d;
            Row row = (Row) currentState.c;
            if (craftExtra == null) {
                row.nullifyLink(c.f);
                return;
            }
            // b(craftExtra) runs on the state before craftExtra's row key is read.
            currentState.b(craftExtra);
            row.getTable()
                    .x(c.f, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) craftExtra).realmGet$proxyState().c).getObjectKey());
            return;
        }
        baseRealm.d();
        if (craftExtra == null) {
            ((Row) d.c).nullifyLink(c.f);
            return;
        }
        d.b(craftExtra);
        ((Row) d.c)
                .setLink(c.f, ((Row) ((RealmObjectProxy) craftExtra).realmGet$proxyState().c).getObjectKey());
    }

    @Override
    public final void setScormExtra(UnitDetailsDb scormExtra) {
        Q4.d_2 state = d;
        BaseRealm stateRealm;
        BaseRealm baseRealm = stateRealm = (BaseRealm) state.d;
        Realm realm = (Realm) stateRealm;
        // While the object is still under construction, only non-excluded fields take default values
        if (state.a) {
            if (!state.b) {
                return;
            }
            if (((List) state.e).contains("_scorm_extra")) {
                return;
            }
            if (scormExtra != null && !(scormExtra instanceof RealmObjectProxy)) {
                scormExtra = (UnitDetailsDb) realm.D(scormExtra);
            }
            Q4.d_2 currentState = d;
            Row row = (Row) currentState.c;
            if (scormExtra == null) {
                row.nullifyLink(c.e);
                return;
            }
            currentState.b(scormExtra);
            row.getTable()
                    .x(c.e, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) scormExtra).realmGet$proxyState().c).getObjectKey());
            return;
        }
        baseRealm.d();
        if (scormExtra == null) {
            ((Row) d.c).nullifyLink(c.e);
            return;
        }
        d.b(scormExtra);
        ((Row) d.c)
                .setLink(c.e, ((Row) ((RealmObjectProxy) scormExtra).realmGet$proxyState().c).getObjectKey());
    }

    @Override
    public final Q4.d_2 realmGet$proxyState() {
        return d;
    }

    @Override
    public final String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        return b0_2.t(new StringBuilder("ExtraDb = proxy[{_scorm_extra:").append(getScormExtra() != null ? "ScormExtraDb" : "null")
                .append("},{_craft_extra:"), getCraftExtra() != null ? "CraftExtraDb" : "null", "}]");
    }
}
