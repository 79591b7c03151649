/*
 * Maps persisted "AnswerDb" records, which have the columns key, value, type, text and points,
 * onto KeyValueEntity objects backed by a database row. The static block declares the expected
 * schema. copyOrUpdate copies an object into a realm through an object builder, while insert and
 * insertList write rows column by column through native table calls; all three take a cache keyed
 * by the source object. A proxy is bound to its realm, row and column info by
 * realm$injectObjectContext, which reads the thread-local context that copyOrUpdate sets before
 * constructing a proxy and clears afterwards.
 */
package io.realm;

import app.data.realm.KeyValueEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.polling.RealmUnitSchemaBuilder;
import state.ObjectState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Row-backed KeyValueEntity whose getters and setters go straight to the bound row rather than to
 * Java fields, so every value reflects the stored state at the time of the call.
 */
public final class z0_2 extends KeyValueEntity implements RealmObjectProxy {
    /**
     * Schema with five properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the five properties, assigned in realm$injectObjectContext from the
     * thread-local context.
     */
    public y0_2 columnInfo;
    /**
     * Realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ObjectState proxyState;

    static {
        // Properties are added in the same order as the accessors and toString use them.
        RealmUnitSchemaBuilder aux = new RealmUnitSchemaBuilder("AnswerDb", 5);
        aux.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, true);
        aux.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        aux.addPersistedProperty("", "type", RealmFieldType.BOOLEAN, false, false, false);
        aux.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        aux.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = aux.build();
    }

    public z0_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy for the object in the given realm, creating a new row only when needed. An
     * object already managed by a realm with the same path is returned as is. An object seen
     * earlier in the same copy is answered from the cache, so repeated references map to a single
     * row.
     */
    public static KeyValueEntity copyOrUpdate(Realm realm, y0_2 columnInfo, KeyValueEntity object, Map cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm session = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Only live proxies reach this check; frozen objects skip it and are copied like
                // unmanaged ones.
                if (session.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same realm file means the object already lives here, so no copy
                // is made.
                if (session.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        ThreadLocal threadContext = BaseRealm.objectContext;
        threadContext.get();

        KeyValueEntity obj;

        // The cache maps a source object to its copy; a hit returns that copy without writing a
        // second row.
        RealmObjectProxy opObjProxy = (RealmObjectProxy) cache.get(object);
        if (opObjProxy != null) {
            return (KeyValueEntity) opObjProxy;
        }
        RealmObjectProxy objProxy = (RealmObjectProxy) cache.get(object);
        if (objProxy != null) {
            obj = (KeyValueEntity) objProxy;
        } else {
            Table table = realm.getTable(KeyValueEntity.class);
            // excludeFields is handed to the builder together with the table, and all five column
            // values are staged before the row is created.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.addString(columnInfo.keyIndex, object.getKey2());
            builder.addString(columnInfo.valueIndex, object.getValue2());
            builder.addBoolean(columnInfo.typeIndex, object.getType4());
            builder.addString(columnInfo.textIndex, object.getText());
            builder.addInteger(columnInfo.pointsIndex, object.getPoints());

            // The row is created only after every column has been staged.
            UncheckedRow row = builder.createNewObject();

            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            // The context carries the realm, the new row and this class's column info, with
            // acceptDefaultValue false and no excluded fields, for the proxy built next.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(KeyValueEntity.class), false, Collections.emptyList());

            obj = new z0_2();
            // Clearing right after construction keeps a later proxy on this thread from picking up
            // this row.
            objectContext.clear();
            // Records the copy so later references to the same source object in this operation
            // reuse it.
            cache.put(object, obj);
        }
        return obj;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Once bound, a proxy keeps its realm and row; later calls leave them unchanged.
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (y0_2) context.columnInfo;
        ObjectState state = new ObjectState(2);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two proxies are equal only if they share the realm path, the frozen state, the snapshot
        // version and the table name, and point at the same object key.
        if (this == obj) {
            return true;
        } else if (obj != null && z0_2.class == obj.getClass()) {
            z0_2 proxy = (z0_2) obj;
            BaseRealm realm = (BaseRealm) this.proxyState.realm;
            BaseRealm otherRealm = (BaseRealm) proxy.proxyState.realm;
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A frozen proxy never equals a live one, even for the same row.
            boolean frozenMatch = realm.isFrozen() == otherRealm.isFrozen();

            if (frozenMatch) {
                // Proxies at different versions are unequal even when they address the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }

                String object = ((Row) this.proxyState.row).getTable().getName();
                String otherObject = ((Row) proxy.proxyState.row).getTable().getName();
                if (object != null) {
                    if (!object.equals(otherObject)) {
                        return false;
                    }
                } else {
                    if (otherObject != null) {
                        return false;
                    }
                }

                // Object keys are compared with ==, which is a value comparison here because
                // getObjectKey returns a primitive long.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) proxy.proxyState.row).getObjectKey();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String getKey2() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.keyIndex);
    }

    @Override
    public final int hashCode() {
        // Built from the same three parts that equals compares last (path, table name and object
        // key), so equal proxies hash alike.
        String realmName = ((BaseRealm) this.proxyState.realm).getPath();
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high and low halves. For example, key
        // 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ objKey >>> 32);
        return result;
    }

    @Override
    public final Integer getPoints() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Checks the column for null first, so a missing value comes back as null instead of 0.
        return ((Row) this.proxyState.row).isNull(this.columnInfo.pointsIndex)
                ? null
                : (int) ((Row) this.proxyState.row).getLong(this.columnInfo.pointsIndex);
    }

    @Override
    public final String getText() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.textIndex);
    }

    @Override
    public final Boolean getType4() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A null column yields null rather than false.
        return ((Row) this.proxyState.row).isNull(this.columnInfo.typeIndex)
                ? null
                : ((Row) this.proxyState.row).getBoolean(this.columnInfo.typeIndex);
    }

    @Override
    public final String getValue2() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.valueIndex);
    }

    // Writes the given key to the key column.
    @Override
    public final void setKey(String key) {
        // While the proxy is under construction, the value is written only when acceptDefaultValue
        // is set and is silently dropped otherwise. Once construction is finished, the realm is
        // checked for validity before the row is written.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                row.getTable().A(this.columnInfo.keyIndex, row.getObjectKey(), key);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setString(this.columnInfo.keyIndex, key);
        }
    }

    @Override
    public final void setValue(String value) {
        // A null is rejected before any write, in both branches. Under construction without
        // acceptDefaultValue, nothing is written and no null check runs.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = (Row) this.proxyState.row;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                row.getTable().A(this.columnInfo.valueIndex, row.getObjectKey(), value);
            }
        } else {
            ((BaseRealm) this.proxyState.realm).checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public final ObjectState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String toString() {
        // A proxy whose row or realm is no longer valid prints a fixed marker instead of reading
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Yields, for example, AnswerDb =
            // proxy[{key:a},{value:b},{type:null},{text:null},{points:3}].
            StringBuilder outputBuilder = new StringBuilder("AnswerDb").append(" = proxy[");
            outputBuilder.append("{").append("key").append(":");
            outputBuilder.append(getKey2());
            outputBuilder.append("}");
            outputBuilder.append(",");
            outputBuilder.append("{").append("value").append(":");
            outputBuilder.append(getValue2());
            outputBuilder.append("}");
            outputBuilder.append(",");
            outputBuilder.append("{").append("type").append(":");
            outputBuilder.append(getType4() != null ? (Object) getType4() : "null");
            outputBuilder.append("}");
            outputBuilder.append(",");
            outputBuilder.append("{").append("text").append(":");
            outputBuilder.append(getText() != null ? getText() : "null");
            outputBuilder.append("}");
            outputBuilder.append(",");
            outputBuilder.append("{").append("points").append(":");
            outputBuilder.append(getPoints() != null ? (Object) getPoints() : "null");
            outputBuilder.append("}");
            outputBuilder.append("]");
            return outputBuilder.toString();
        }
    }

    /**
     * Writes the object as a new row and returns its object key. A live proxy from a realm with
     * the same path is not written; its existing key is returned without touching the cache.
     */
    public static long insert(Realm realm, KeyValueEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;

            if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                    && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.getTable(KeyValueEntity.class);
        long nativePtr = table.getNativePtr();
        // Column keys are read from the realm's schema here, not from a proxy, because this method
        // runs without one.
        y0_2 columnInfo = (y0_2) realm.getSchema().getColumnInfo(KeyValueEntity.class);
        long rowIndex = OsObject.createRow(table);

        // The cache receives the new row key before the columns are filled.
        cache.put(object, rowIndex);
        String _keyName = object.getKey2();
        // Each nullable getter result is written as a value or as an explicit null, so all five
        // columns are set on the fresh row.
        if (_keyName != null) {
            Table.nativeSetString(nativePtr, columnInfo.keyIndex, rowIndex, _keyName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.keyIndex, rowIndex, false);
        }

        String _valueName = object.getValue2();
        if (_valueName != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueIndex, rowIndex, _valueName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.valueIndex, rowIndex, false);
        }

        Boolean _typeName = object.getType4();
        if (_typeName != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.typeIndex, rowIndex, _typeName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String _textName = object.getText();
        if (_textName != null) {
            Table.nativeSetString(nativePtr, columnInfo.textIndex, rowIndex, _textName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.textIndex, rowIndex, false);
        }

        Number _pointsName = object.getPoints();
        if (_pointsName != null) {
            // The Integer is widened to long for the native call.
            Table.nativeSetLong(nativePtr, columnInfo.pointsIndex, rowIndex, _pointsName.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.pointsIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Inserts each object in turn like insert, but looks up the table, native pointer and column
     * keys once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(KeyValueEntity.class);
        long nativePtr = table.getNativePtr();
        y0_2 columnInfo = (y0_2) realm.getSchema().getColumnInfo(KeyValueEntity.class);

        while (objects.hasNext()) {
            KeyValueEntity object = (KeyValueEntity) objects.next();
            // An object already in the cache, such as a duplicate earlier in the iterator, is
            // skipped, so it yields a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from a realm with the same path is not rewritten; its existing key
                // is cached so later duplicates are skipped too.
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null
                        && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Caching before the column writes marks the object as handled for the rest of the
            // loop.
            cache.put(object, rowIndex);
            String keyName = object.getKey2();
            if (keyName != null) {
                Table.nativeSetString(nativePtr, columnInfo.keyIndex, rowIndex, keyName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.keyIndex, rowIndex, false);
            }

            String valueName = object.getValue2();
            if (valueName != null) {
                Table.nativeSetString(nativePtr, columnInfo.valueIndex, rowIndex, valueName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.valueIndex, rowIndex, false);
            }

            Boolean typeName = object.getType4();
            if (typeName != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.typeIndex, rowIndex, typeName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String textName = object.getText();
            if (textName != null) {
                Table.nativeSetString(nativePtr, columnInfo.textIndex, rowIndex, textName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.textIndex, rowIndex, false);
            }

            Number pointsName = object.getPoints();
            if (pointsName != null) {
                Table.nativeSetLong(nativePtr, columnInfo.pointsIndex, rowIndex, pointsName.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.pointsIndex, rowIndex, false);
            }
        }
    }
}
