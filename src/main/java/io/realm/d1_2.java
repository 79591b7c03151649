/*
 * A Realm proxy for TimestampFlagEntity, backed by a table row with a nullable boolean registered
 * column and a nullable integer registered_timestamp column. The static block builds the schema
 * description. l5 copies a standalone entity into a realm and returns a proxy, while m5 and n5
 * insert one or many entities through native table calls and record each entity's row key in the
 * caller's map. The getters and setters read and write the row held by ProxyState d, using column
 * keys from c. Both fields are filled by realm$injectObjectContext from the thread's d_2 context.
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
import app.data.realm.TimestampFlagEntity;
import proxy.ProxyState;
import util.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class d1_2 extends TimestampFlagEntity
        implements RealmObjectProxy {

    /**
     * Schema for the ILTRegistrationDb class, built once in the static block and published only
     * after its properties are attached.
     */
    public static final OsObjectSchemaInfo e;

    static {
        String str = "";
        long[] emptyKeys = new long[0];
        // Each property pairs a column name with its field type: the boolean column comes first
        // and the integer column second.
        long[] persistedProperties = new long[]{
            Property.nativeCreatePersistedProperty(
                "registered",
                str,
                Property.a(RealmFieldType.BOOLEAN, false),
                false,
                false
            ),
            Property.nativeCreatePersistedProperty(
                "registered_timestamp",
                str,
                Property.a(RealmFieldType.INTEGER, false),
                false,
                false
            )
        };
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ILTRegistrationDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, emptyKeys);
        e = info;
    }
    /**
     * Column keys for this table: e is used for registered and f for registered_timestamp
     * throughout.
     */
    public c1_2 c;
    /**
     * Binds this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and that method uses the null as its run-once guard.
     */
    public ProxyState d;

    public d1_2() {
        d.setConstructionFinished();
    }

    /**
     * Copies an entity into realm and returns a managed proxy. A live proxy from another thread's
     * realm is rejected with IllegalArgumentException, and one already in a realm with the same
     * canonical path is returned unchanged. Otherwise the cache is consulted, and a new row is
     * built from the getters, with excludeFields handed to OsObjectBuilder.
     */
    public static TimestampFlagEntity l5(
        Realm realm,
        c1_2 columnInfo,
        TimestampFlagEntity object,
        HashMap cache,
        Set excludeFields
    ) {
        // Frozen objects skip these checks and go on to the cache lookup and the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm objectRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        d_2 proxyContext = (d_2) threadLocal.get();
        // A cache hit returns the proxy made earlier for the same source object, so an entity
        // reached twice in one copy gets a single row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (TimestampFlagEntity) realmObjectProxy;
        }
        realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (TimestampFlagEntity) realmObjectProxy;
        }
        Table table = realm.schema.getTable(TimestampFlagEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.addBoolean(columnInfo.e, object.getRegistered());
        builder.addInteger(columnInfo.f, object.getRegisteredTimestamp());
        UncheckedRow uncheckedRow = builder.createNewObject();
        // The thread's context is filled with the new row before the proxy is constructed and
        // cleared by a() right after it. realm$injectObjectContext reads exactly these fields, so
        // it sees this row only inside that window.
        d_2 proxyContext2 = (d_2) threadLocal.get();
        proxyContext2.b(realm, uncheckedRow, realm.schema.getColumnInfo(TimestampFlagEntity.class), false, Collections.emptyList());
        d1_2 registrationProxy = new d1_2();
        proxyContext2.a();
        cache.put(object, registrationProxy);
        return registrationProxy;
    }

    /**
     * Inserts one entity through native writes and returns its row key. If the entity is already a
     * live proxy in a realm with the same canonical path, nothing is written and its existing
     * object key is returned. A null getter value is written as an explicit null, so both columns
     * are always set on a new row.
     */
    public static long m5(Realm realm, TimestampFlagEntity timestampFlagEntity, HashMap map) {
        if (timestampFlagEntity instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(timestampFlagEntity)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) timestampFlagEntity;
            if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null &&
                    ((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration
                            .canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(TimestampFlagEntity.class);
        long tablePtr = table.a;
        c1_2 columnInfo = (c1_2) realm.schema.getColumnInfo(TimestampFlagEntity.class);
        long rowKey = OsObject.createRow(table);
        // The key is recorded before any column is written, so the map holds the new row even if a
        // later native call throws.
        map.put(timestampFlagEntity, rowKey);
        Boolean registered = timestampFlagEntity.getRegistered();
        if (registered != null) {
            Table.nativeSetBoolean(
                tablePtr,
                columnInfo.e,
                rowKey,
                registered,
                false
            );
        } else {
            Table.nativeSetNull(
                tablePtr,
                columnInfo.e,
                rowKey,
                false
            );
        }
        Number registeredTimestamp = timestampFlagEntity.getRegisteredTimestamp();
        if (registeredTimestamp != null) {
            Table.nativeSetLong(
                tablePtr,
                columnInfo.f,
                rowKey,
                registeredTimestamp.longValue(),
                false
            );
        } else {
            Table.nativeSetNull(
                tablePtr,
                columnInfo.f,
                rowKey,
                false
            );
        }
        return rowKey;
    }

    /**
     * Batch form of m5: the table and column info are resolved once, then each entity from the
     * iterator is handled. Entities already present as map keys are skipped, so duplicates in the
     * iterator, or entities handled by an earlier call sharing the map, get one row. Live proxies
     * in a realm with the same path only have their existing key recorded.
     */
    public static void n5(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.schema.getTable(TimestampFlagEntity.class);
        long tablePtr = table.a;
        c1_2 columnInfo = (c1_2) realm.schema.getColumnInfo(TimestampFlagEntity.class);
        while (iterator.hasNext()) {
            TimestampFlagEntity timestampFlagEntity = (TimestampFlagEntity) iterator.next();
            if (map.containsKey(timestampFlagEntity)) continue;
            if (timestampFlagEntity instanceof RealmObjectProxy &&
                    !RealmObject.isFrozen(timestampFlagEntity)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) timestampFlagEntity;
                if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null &&
                        ((BaseRealm) objectProxy.realmGet$proxyState().realm).configuration
                                .canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(timestampFlagEntity, ((Row) objectProxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            map.put(timestampFlagEntity, rowKey);
            Boolean registered = timestampFlagEntity.getRegistered();
            if (registered != null) {
                Table.nativeSetBoolean(
                    tablePtr,
                    columnInfo.e,
                    rowKey,
                    registered,
                    false
                );
            } else {
                Table.nativeSetNull(
                    tablePtr,
                    columnInfo.e,
                    rowKey,
                    false
                );
            }
            Number registeredTimestamp = timestampFlagEntity.getRegisteredTimestamp();
            if (registeredTimestamp != null) {
                Table.nativeSetLong(
                    tablePtr,
                    columnInfo.f,
                    rowKey,
                    registeredTimestamp.longValue(),
                    false
                );
                // The continue skips the null write below, which stands in for m5's else branch.
                continue;
            }
            Table.nativeSetNull(
                tablePtr,
                columnInfo.f,
                rowKey,
                false
            );
        }
    }

    /**
     * Runs once, because later calls return early once d is set. It reads the thread's d_2
     * context, so it must run while that context holds this object's realm, row and column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        d_2 proxyContext = (d_2) BaseRealm.objectContext.get();
        this.c = (c1_2) proxyContext.c;
        ProxyState proxyState = new ProxyState(2);
        this.d = proxyState;
        proxyState.realm = proxyContext.a;
        proxyState.row = proxyContext.b;
        proxyState.acceptDefaultValue = proxyContext.d;
        proxyState.excludeFields = proxyContext.e;
    }

    /**
     * Proxies are equal only when they have exactly this class and share the realm path, frozen
     * state, realm version, table name and object key. The same row seen from a frozen realm and a
     * live realm, or at two versions, does not match.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class clazz = object.getClass();
        if (d1_2.class != clazz) {
            return false;
        }
        d1_2 other = (d1_2) object;
        BaseRealm realmSession = (BaseRealm) d.realm;
        BaseRealm realmSession2 = (BaseRealm) other.d.realm;
        String path = realmSession.configuration.canonicalPath;
        String otherPath = realmSession2.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realmSession.isFrozen() != realmSession2.isFrozen()) {
            return false;
        }
        if (!realmSession.sharedRealm.getVersionID().equals(realmSession2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ((Row) d.row).getTable().m();
        String otherTableName = ((Row) other.d.row).getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return ((Row) d.row).getObjectKey() == ((Row) other.d.row).getObjectKey();
    }

    /**
     * Checks the realm first, then returns null for a null cell instead of reading it as a
     * boolean.
     */
    @Override
    public final Boolean getRegistered() {
        ((BaseRealm) d.realm).checkIfValid();
        if (((Row) d.row).isNull(c.e)) {
            return null;
        }
        return ((Row) d.row).getBoolean(c.e);
    }

    /**
     * Folds the long key by XORing its high and low halves before the int cast. For example, with
     * a null path, a null table name and key 0x100000002, the fold gives 0x100000003, which casts
     * to 3, so the result is 527*31*31 + 3 = 506450. Equal proxies share path, table and key, so
     * they hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = d;
        String path = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().m();
        long objectKey = ((Row) d.row).getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final Long getRegisteredTimestamp() {
        ((BaseRealm) d.realm).checkIfValid();
        if (((Row) d.row).isNull(c.f)) {
            return null;
        }
        return ((Row) d.row).getLong(c.f);
    }

    /**
     * If d is flagged unmanaged, the value is written only when acceptDefaultValue is set, going
     * to the row's table through z for null or w for a value, keyed by the object key. Otherwise
     * the call returns without writing. The normal path checks the realm and then sets the row
     * cell.
     */
    @Override
    public final void setRegistered(Boolean bl) {
        ProxyState proxyState = d;
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (bl == null) {
                row.getTable().z(c.e, row.getObjectKey());
                return;
            }
            row.getTable().w(c.e, row.getObjectKey(), bl);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (bl == null) {
            ((Row) d.row).setNull(c.e);
            return;
        }
        ((Row) d.row).setBoolean(c.e, bl);
    }

    /**
     * Follows setRegistered for column f, with y taking a non-null Long.
     */
    @Override
    public final void setRegisteredTimestamp(Long l) {
        ProxyState proxyState = d;
        if (proxyState.unmanaged) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (l == null) {
                row.getTable().z(c.f, row.getObjectKey());
                return;
            }
            row.getTable().y(c.f, row.getObjectKey(), l);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (l == null) {
            ((Row) d.row).setNull(c.f);
            return;
        }
        ((Row) d.row).setLong(c.f, l);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.d;
    }

    /**
     * An invalid object prints a fixed marker without touching its row. Otherwise each getter is
     * called twice, once for the null test and once for the value, and a null field appears as the
     * text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return Strings.concat(new StringBuilder("ILTRegistrationDb = proxy[{registered:")
                .append(getRegistered() != null ? (Object) getRegistered() : "null").append("},{registered_timestamp:"),
                getRegisteredTimestamp() != null ? getRegisteredTimestamp() : "null", "}]");
    }
}
