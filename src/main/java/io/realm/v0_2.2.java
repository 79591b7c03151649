/*
 * Maps MessageRecipientInfoDb objects onto a Realm table with eight columns: an integer id, used
 * as the lookup key, and seven strings. q5 copies an object into a Realm and returns a managed
 * proxy. r5 and s5 write one object, or every object from an iterator, straight into the table and
 * record each row key in the caller's map. A proxy takes its realm, row and column info from the
 * thread-local d_2 object through realm$injectObjectContext, and its getters, setType, equals,
 * hashCode and toString then work through that row. The static block builds the schema info kept
 * in k.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.unit.model.MessageRecipientInfoDb;
import proxy.ProxyState;
import app.polling.RealmUnitSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class v0_2 extends MessageRecipientInfoDb implements RealmObjectProxy {
    /**
     * Column info taken from the thread-local context; its e to l fields pick the columns that the
     * getters and setType use.
     */
    public u0_2 i;
    /**
     * Proxy state holding realm, row, default-value flag and excluded fields;
     * realm$injectObjectContext returns early once this is non-null, so the first binding sticks.
     */
    public ProxyState j;
    /**
     * Schema info built once in the static block below.
     */
    public static final OsObjectSchemaInfo k;

    public v0_2() {
        j.setConstructionFinished();
    }

    /**
     * Returns a managed MessageRecipientInfoDb for the source in one of these ways: the source
     * itself, a proxy already in hashMap, a proxy over the row found by id, or a proxy over a
     * newly inserted row. When update is true and the id matches, every column of the existing row
     * is overwritten from the source. When no row matches, update is turned off and a new row is
     * inserted. hashMap maps each source to its proxy, so a source seen again in the same call
     * chain resolves to the same proxy.
     */
    public static MessageRecipientInfoDb q5(Realm realm, u0_2 columnInfo, MessageRecipientInfoDb messageRecipientInfoDb, boolean update, HashMap hashMap, Set flags) {
        // A non-frozen proxy needs no copy when it belongs to the target Realm; if its realm's b
        // field differs from the target's, the copy is refused before any write.
        if (messageRecipientInfoDb instanceof RealmObjectProxy && !RealmObject.isFrozen(messageRecipientInfoDb)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) messageRecipientInfoDb;
            if ((realmObjectProxy.realmGet$proxyState().realm != null ? ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm) : null) != null) {
                BaseRealm realm2 = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                if (!(realm2.b == realm.b)) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Matching c.c strings mean the object is already in the target Realm, so it is
                // returned unchanged.
                if (realm2.c.c.equals(realm.c.c)) {
                    return messageRecipientInfoDb;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.t;
        d_2 objectContext = (d_2) threadContext.get();
        // An earlier copy of the same source wins, so repeated references in one graph share one
        // proxy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(messageRecipientInfoDb);
        if (cachedProxy != null) {
            return (MessageRecipientInfoDb) cachedProxy;
        }

        MessageRecipientInfoDb realmObject = null;
        if (update) {
            // Look for an existing row with the same primary key
            Table table = realm.u.f(MessageRecipientInfoDb.class);
            long pkColumnIndex = columnInfo.e;
            Object value = messageRecipientInfoDb.getId();
            long rowIndex;

            // A null id is matched against a null key; otherwise the Number is widened with
            // longValue, so id 42 searches for 42L.
            if(value == null) {
                rowIndex = Table.nativeFindFirstNull(table.a,pkColumnIndex);
            }else {
                rowIndex = Table.nativeFindFirstInt(table.a,pkColumnIndex,((Number)value).longValue());
            }

            // rowIndex is -1 when no row holds the id, for example when id 9 has never been
            // stored; update then turns false and the insert path below runs instead.
            if (rowIndex != -1) {
                // The b(...)/a() pair brackets proxy construction, and the finally block runs a()
                // even if construction throws, so the thread-local context does not keep this row
                // for a later call.
                try {
                    objectContext.b(realm, table.o(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new v0_2();
                    hashMap.put(messageRecipientInfoDb, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        // Still true only when a row with this id was found; the builder sets all eight columns,
        // nulls included, and ends with D() where the insert path uses C().
        if (update) {
            Table table = realm.u.f(MessageRecipientInfoDb.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.g(columnInfo.e, messageRecipientInfoDb.getId());
            osObjectBuilder.A(columnInfo.f, messageRecipientInfoDb.getName());
            osObjectBuilder.A(columnInfo.g, messageRecipientInfoDb.getNameFormatted());
            osObjectBuilder.A(columnInfo.h, messageRecipientInfoDb.getFirstName());
            osObjectBuilder.A(columnInfo.i, messageRecipientInfoDb.getLastName());
            osObjectBuilder.A(columnInfo.j, messageRecipientInfoDb.getUserName());
            osObjectBuilder.A(columnInfo.k, messageRecipientInfoDb.getAvatar());
            osObjectBuilder.A(columnInfo.l, messageRecipientInfoDb.getType());
            osObjectBuilder.D();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(messageRecipientInfoDb);
            if (existingProxy != null) {
                realmObject = (MessageRecipientInfoDb) existingProxy;
            } else {
                // Insert path: all eight values go into a new row, C() returns that row, and the
                // proxy is bound to it using column info fetched for MessageRecipientInfoDb rather
                // than the columnInfo argument.
                Table table = realm.u.f(MessageRecipientInfoDb.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
                osObjectBuilder.g(columnInfo.e,messageRecipientInfoDb.getId());
                osObjectBuilder.A(columnInfo.f, messageRecipientInfoDb.getName());
                osObjectBuilder.A(columnInfo.g, messageRecipientInfoDb.getNameFormatted());
                osObjectBuilder.A(columnInfo.h, messageRecipientInfoDb.getFirstName());
                osObjectBuilder.A(columnInfo.i, messageRecipientInfoDb.getLastName());
                osObjectBuilder.A(columnInfo.j, messageRecipientInfoDb.getUserName());
                osObjectBuilder.A(columnInfo.k, messageRecipientInfoDb.getAvatar());
                osObjectBuilder.A(columnInfo.l, messageRecipientInfoDb.getType());
                UncheckedRow newObject = osObjectBuilder.C();
                d_2 newObjectContext = (d_2) threadContext.get();
                newObjectContext.b(realm, newObject, realm.u.c(MessageRecipientInfoDb.class), false, Collections.<String> emptyList());
                v0_2 newProxy = new v0_2();
                newObjectContext.a();
                // Recording the new proxy lets later references to the same source reuse it
                // instead of inserting again.
                hashMap.put(messageRecipientInfoDb, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes one object into the table without building a proxy and returns its row key. A managed
     * object from the same Realm simply returns its own key. Otherwise the id selects an existing
     * row, or a new row is created with that id as primary key. The key is put into hashMap before
     * the columns are written.
     */
    public static long r5(Realm realm, MessageRecipientInfoDb messageRecipientInfoDb, HashMap hashMap) {
        if (messageRecipientInfoDb instanceof RealmObjectProxy && !RealmObject.isFrozen(messageRecipientInfoDb)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) messageRecipientInfoDb;
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.u.f(MessageRecipientInfoDb.class);
        long tablePtr = table.a;
        u0_2 columnInfo = (u0_2) realm.u.c(MessageRecipientInfoDb.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex;
        // A null id is looked up as a null key, in the same way as in q5.
        if(messageRecipientInfoDb.getId() == null) {
            rowIndex = Table.nativeFindFirstNull(tablePtr,pkColumnKey);
        }else {
            rowIndex = Table.nativeFindFirstInt(tablePtr,pkColumnKey,messageRecipientInfoDb.getId());
        }

        // -1 means no match: if id 7 is absent a row keyed 7 is created, and if it is present its
        // existing key is reused, so repeated calls update rather than duplicate.
        long createRowWithPrimaryKey = (rowIndex == -1) ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, messageRecipientInfoDb.getId()) : rowIndex;
        hashMap.put(messageRecipientInfoDb, Long.valueOf(createRowWithPrimaryKey));
        
        // Every string column follows one rule: a value is stored as a string and a null is stored
        // as null rather than skipped, so a null getter clears whatever the reused row held.
        String name = messageRecipientInfoDb.getName();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, createRowWithPrimaryKey, name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, createRowWithPrimaryKey, false);
        }

        String name_formatted = messageRecipientInfoDb.getNameFormatted();
        if (name_formatted != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, createRowWithPrimaryKey, name_formatted, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, createRowWithPrimaryKey, false);
        }

        String first_name = messageRecipientInfoDb.getFirstName();
        if (first_name != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, createRowWithPrimaryKey, first_name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, createRowWithPrimaryKey, false);
        }

        String last_name = messageRecipientInfoDb.getLastName();
        if (last_name != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, createRowWithPrimaryKey, last_name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, createRowWithPrimaryKey, false);
        }

        String user_name = messageRecipientInfoDb.getUserName();
        if (user_name != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, createRowWithPrimaryKey, user_name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, createRowWithPrimaryKey, false);
        }

        String avatar = messageRecipientInfoDb.getAvatar();
        if (avatar != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, createRowWithPrimaryKey, avatar, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, createRowWithPrimaryKey, false);
        }

        String type = messageRecipientInfoDb.getType();
        if (type != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, createRowWithPrimaryKey, type, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of r5 over an iterator of MessageRecipientInfoDb. The table, column info and key
     * column are fetched once before the loop and shared by every item. Items already in hashMap
     * are skipped, so a duplicate in the iterator is written once. Managed items from the same
     * Realm only have their existing key recorded.
     */
    public static void s5(Realm realm, Iterator iterator, HashMap hashMap) {
        Table table = realm.u.f(MessageRecipientInfoDb.class);
        long tablePtr = table.a;
        u0_2 columnInfo = (u0_2) realm.u.c(MessageRecipientInfoDb.class);
        long pkColumnKey = columnInfo.e;

        while (iterator.hasNext()) {
            MessageRecipientInfoDb messageRecipientInfoDb2 = (MessageRecipientInfoDb) iterator.next();
            // Checking hashMap first also covers objects written by an earlier r5 or s5 call that
            // shared this map.
            if (!hashMap.containsKey(messageRecipientInfoDb2)) {
                if (messageRecipientInfoDb2 instanceof RealmObjectProxy && !RealmObject.isFrozen(messageRecipientInfoDb2)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) messageRecipientInfoDb2;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).c.c.equals(realm.c.c)) {
                        hashMap.put(messageRecipientInfoDb2, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().row).getObjectKey()));
                        continue;
                    }
                }

                // Same id lookup and create-if-absent step as r5, with the key recorded before the
                // fields are written.
                long rowIndex;
                if(messageRecipientInfoDb2.getId() == null) {
                    rowIndex = Table.nativeFindFirstNull(tablePtr,pkColumnKey);
                }else {
                    rowIndex = Table.nativeFindFirstInt(tablePtr,pkColumnKey,messageRecipientInfoDb2.getId());
                }
                long createRowWithPrimaryKey = (rowIndex == -1) ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, messageRecipientInfoDb2.getId()) : rowIndex;
                hashMap.put(messageRecipientInfoDb2, Long.valueOf(createRowWithPrimaryKey));
                
                // As in r5, nulls are written explicitly so each row matches its source field for
                // field.
                String name = messageRecipientInfoDb2.getName();
                if (name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.f, createRowWithPrimaryKey, name, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.f, createRowWithPrimaryKey, false);
                }

                String name_formatted = messageRecipientInfoDb2.getNameFormatted();
                if (name_formatted != null) {
                    Table.nativeSetString(tablePtr, columnInfo.g, createRowWithPrimaryKey, name_formatted, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.g, createRowWithPrimaryKey, false);
                }

                String first_name = messageRecipientInfoDb2.getFirstName();
                if (first_name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.h, createRowWithPrimaryKey, first_name, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.h, createRowWithPrimaryKey, false);
                }

                String last_name = messageRecipientInfoDb2.getLastName();
                if (last_name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.i, createRowWithPrimaryKey, last_name, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.i, createRowWithPrimaryKey, false);
                }

                String user_name = messageRecipientInfoDb2.getUserName();
                if (user_name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.j, createRowWithPrimaryKey, user_name, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.j, createRowWithPrimaryKey, false);
                }

                String avatar = messageRecipientInfoDb2.getAvatar();
                if (avatar != null) {
                    Table.nativeSetString(tablePtr, columnInfo.k, createRowWithPrimaryKey, avatar, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.k, createRowWithPrimaryKey, false);
                }

                String type = messageRecipientInfoDb2.getType();
                if (type != null) {
                    Table.nativeSetString(tablePtr, columnInfo.l, createRowWithPrimaryKey, type, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.l, createRowWithPrimaryKey, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the thread-local d_2 object, which q5 fills with b(...) just before constructing a proxy.
     * Later calls do nothing because j is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.j != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.t.get();
        this.i = (u0_2) context.c;
        this.j = new ProxyState(2);
        j.realm = context.a;
        j.row = context.b;
        j.acceptDefaultValue = context.d;
        j.excludeFields = context.e;
    }

    /**
     * Proxies are equal only when all of these match: the c.c strings (null matching null), v(),
     * the version ID, the table string from m() and the object key. Any other class, including an
     * unmanaged MessageRecipientInfoDb, is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || v0_2.class != o.getClass()) {
            return false;
        }
        v0_2 messageRecipientInfoDbProxy = (v0_2) o;

        String path = ((BaseRealm) j.realm).c.c;
        String objectName = ((BaseRealm) messageRecipientInfoDbProxy.j.realm).c.c;
        if (!(path == null ? objectName == null : path.equals(objectName))) {
            return false;
        }

        if (((BaseRealm) j.realm).v() != ((BaseRealm) messageRecipientInfoDbProxy.j.realm).v()) {
            return false;
        }

        if (!((BaseRealm) j.realm).e.getVersionID().equals(((BaseRealm) messageRecipientInfoDbProxy.j.realm).e.getVersionID())) {
            return false;
        }

        String table = ((Row) j.row).getTable().m();
        String objectTable = ((Row) messageRecipientInfoDbProxy.j.row).getTable().m();
        if (!(table == null ? objectTable == null : table.equals(objectTable))) {
            return false;
        }

        long row = ((Row) j.row).getObjectKey();
        if (row == ((Row) messageRecipientInfoDbProxy.j.row).getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Each string getter calls d() on the realm first and then reads the column chosen by the
     * matching field of i; nulls pass through unchanged.
     */
    @Override
    public final String getAvatar() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.k);
    }

    @Override
    public final String getFirstName() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.h);
    }

    @Override
    public final Integer getId() {
        ((BaseRealm) this.j.realm).d();
        // A null cell gives null; otherwise the stored long is cast to int, so a stored 42 comes
        // back as Integer 42.
        if (!((Row) this.j.row).isNull(this.i.e)) {
            return Integer.valueOf((int) ((Row) this.j.row).getLong(this.i.e));
        }
        return null;
    }

    @Override
    public final String getLastName() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.i);
    }

    @Override
    public final String getName() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.f);
    }

    @Override
    public final String getNameFormatted() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.g);
    }

    @Override
    public final String getUserName() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.j);
    }

    @Override
    public final String getType() {
        ((BaseRealm) this.j.realm).d();
        return ((Row) this.j.row).getString(i.l);
    }

    /**
     * Combines the c.c string, the table string and the object key. equals compares all three, so
     * equal proxies always hash alike. With both strings null and key 5, the result is (0 + 527) *
     * 31 = 16337, then 16337 * 31 + 5 = 506452. The key's two halves are XORed, so key 0x100000002
     * contributes 3.
     */
    @Override
    public final int hashCode() {
        String realmPath = ((BaseRealm) this.j.realm).c.c;
        String tableName = ((Row) this.j.row).getTable().m();
        long objectKey = ((Row) this.j.row).getObjectKey();
        return ((((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return j;
    }

    /**
     * While the proxy is under construction, the value is written only if acceptDefaultValue is
     * set, and it goes through the row's Table with the row's key; without that flag it is
     * dropped. After construction, d() runs before setString on the row.
     */
    @Override
    public final void setType(String value) {
        ProxyState state = this.j;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }

            Row row = (Row) state.row;
            Table table = row.getTable();
            long index = row.getObjectKey();
            table.A(i.l,index,value);
            return;
        }
        ((BaseRealm) state.realm).d();

        ((Row) this.j.row).setString(i.l, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it returns the id and the
     * seven strings in schema order, each as {label:value}, with null printed as null. The type
     * field is labelled _type, the same string passed with type in the static block.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("MessageRecipientInfoDb = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("name_formatted");
        stringBuilder.append(":");
        stringBuilder.append(getNameFormatted() != null ? getNameFormatted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("first_name");
        stringBuilder.append(":");
        stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("last_name");
        stringBuilder.append(":");
        stringBuilder.append(getLastName() != null ? getLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("user_name");
        stringBuilder.append(":");
        stringBuilder.append(getUserName() != null ? getUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("avatar");
        stringBuilder.append(":");
        stringBuilder.append(getAvatar() != null ? getAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{");
        stringBuilder.append("_type");
        stringBuilder.append(":");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        // Declares eight properties, the same count passed to the builder: id as INTEGER, the only
        // one with a true flag, then seven STRING properties. Only type gets a non-empty first
        // argument, _type. The result is stored in k.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("MessageRecipientInfoDb",8);

        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "first_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "last_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_type", "type", RealmFieldType.STRING, false, false, false);
        k = builder.build();
    }
}
