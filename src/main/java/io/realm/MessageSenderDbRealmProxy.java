/*
 * Maps FolderRecord objects onto rows of the MessageSenderDb table. The static block declares the
 * five-column schema. copyOrUpdate, insert and insertOrUpdate write unmanaged objects into a Realm
 * and record each one in a caller-supplied map, so an object met twice is written once. A proxy
 * gets its realm, row and column keys in Q4 from a thread-local context that copyOrUpdate fills
 * just before constructing it. Its getters then read straight from that row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.message.FolderRecord;
import app.polling.RealmUnitSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class MessageSenderDbRealmProxy extends FolderRecord implements RealmObjectProxy {
    /**
     * Built once in the static block from the table name and the five property declarations.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled by Q4 from the thread-local context; holds the column keys that every getter passes
     * to the row.
     */
    public MessageSenderDbColumnInfo columnInfo;
    /**
     * Its d field is read as the owning BaseRealm and its c field as the Row; it stays null until
     * Q4 runs.
     */
    public Q4.d_2 proxyState;

    static {
        // The 5 passed to the builder matches the five addProperty calls below. A column added
        // here also needs a key field in MessageSenderDbColumnInfo and a write in each insert
        // path.
        RealmUnitSchemaBuilder schemaBuilder = new RealmUnitSchemaBuilder("MessageSenderDb", 5);
        // id is the integer column and the only property declared with the last flag set; the four
        // string columns all leave that flag false.
        schemaBuilder.addProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        schemaBuilder.addProperty("", "name_formatted", stringType, false, false, false);
        schemaBuilder.addProperty("", "first_name", stringType, false, false, false);
        schemaBuilder.addProperty("", "last_name", stringType, false, false, false);
        schemaBuilder.addProperty("", "avatar", stringType, false, false, false);
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    public MessageSenderDbRealmProxy() {
        this.proxyState.e();
    }

    /**
     * Returns the argument itself when it is already a proxy (and O_2.f5 is false) in a Realm with
     * the same path. Otherwise it returns the copy already in map, or builds a new row from the
     * five getter values. No lookup by id takes place, so without a cached copy a fresh row is
     * created.
     */
    public static FolderRecord copyOrUpdate(Realm realm, MessageSenderDbColumnInfo messageSenderDbColumnInfo, FolderRecord folderRecord, HashMap map, Set set) {
        if ((folderRecord instanceof RealmObjectProxy) && !O_2.f5(folderRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) folderRecord;
            if (realmObjectProxy.s3().d != null) {
                BaseRealm realm$realm = (BaseRealm) realmObjectProxy.s3().d;
                // A managed object whose Realm differs in b is rejected before the paths are
                // compared.
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // c.c is the same Realm path that hashCode and equals use; a matching path means
                // the object is already stored in this Realm.
                if (realm$realm.c.c.equals(realm.c.c)) {
                    return folderRecord;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.t;
        d_2 proxyContext = (d_2) threadContext.get();
        // The map holds copies made earlier in this operation, so an object referenced twice ends
        // up as one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(folderRecord);
        if (realmObjectProxy2 != null) {
            return (FolderRecord) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(folderRecord);
        FolderRecord result;
        if (realmObjectProxy3 != null) {
            result = (FolderRecord) realmObjectProxy3;
        } else {
            // The table comes from realm.u, while the column keys come from the caller's column
            // info; set is handed to the builder unchanged.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.u.f(FolderRecord.class), set);
            osObjectBuilder.addInteger(messageSenderDbColumnInfo.idIndex, Integer.valueOf(folderRecord.getIdValue()));
            osObjectBuilder.addString(messageSenderDbColumnInfo.nameFormattedIndex, folderRecord.getNameValue());
            osObjectBuilder.addString(messageSenderDbColumnInfo.firstNameIndex, folderRecord.getCode());
            osObjectBuilder.addString(messageSenderDbColumnInfo.lastNameIndex, folderRecord.getPath());
            osObjectBuilder.addString(messageSenderDbColumnInfo.avatarIndex, folderRecord.getLabel());
            UncheckedRow createNewObject = osObjectBuilder.C();
            d_2 newObjectContext = (d_2) threadContext.get();
            // The context must be filled before the constructor runs, because Q4 reads it from
            // this same thread-local to bind the proxy to the new row and column info; a() is
            // called on it right after construction.
            newObjectContext.b(realm, createNewObject, realm.u.c(FolderRecord.class), false, Collections.emptyList());
            MessageSenderDbRealmProxy messageSenderDbRealmProxy = new MessageSenderDbRealmProxy();
            newObjectContext.a();
            // Caching the proxy lets later references to the same source object within this copy
            // reuse it.
            map.put(folderRecord, messageSenderDbRealmProxy);
            result = messageSenderDbRealmProxy;
        }
        return result;
    }

    /**
     * Writes the object as a new row through native table calls and returns its object key. A
     * proxy already stored in a Realm with the same path returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, FolderRecord folderRecord, HashMap map) {
        if ((folderRecord instanceof RealmObjectProxy) && !O_2.f5(folderRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) folderRecord;
            if (realmObjectProxy.s3().d != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.s3().c).getObjectKey();
            }
        }
        Table table = realm.u.f(FolderRecord.class);
        long j = table.a;
        MessageSenderDbColumnInfo messageSenderDbColumnInfo = (MessageSenderDbColumnInfo) realm.u.c(FolderRecord.class);
        long createRow = OsObject.createRow(table);
        // The row key goes into the map before any field is written; here the map value is a Long
        // key, unlike the proxy stored by copyOrUpdate.
        map.put(folderRecord, Long.valueOf(createRow));
        Table.nativeSetLong(j, messageSenderDbColumnInfo.idIndex, createRow, folderRecord.getIdValue(), false);
        String nameValue = folderRecord.getNameValue();
        // Each nullable string column gets either the value or an explicit null, so all four
        // string columns of the new row are written.
        if (nameValue != null) {
            Table.nativeSetString(j, messageSenderDbColumnInfo.nameFormattedIndex, createRow, nameValue, false);
        } else {
            Table.nativeSetNull(j, messageSenderDbColumnInfo.nameFormattedIndex, createRow, false);
        }
        String code = folderRecord.getCode();
        if (code != null) {
            Table.nativeSetString(j, messageSenderDbColumnInfo.firstNameIndex, createRow, code, false);
        } else {
            Table.nativeSetNull(j, messageSenderDbColumnInfo.firstNameIndex, createRow, false);
        }
        String path = folderRecord.getPath();
        if (path != null) {
            Table.nativeSetString(j, messageSenderDbColumnInfo.lastNameIndex, createRow, path, false);
        } else {
            Table.nativeSetNull(j, messageSenderDbColumnInfo.lastNameIndex, createRow, false);
        }
        String label = folderRecord.getLabel();
        if (label != null) {
            Table.nativeSetString(j, messageSenderDbColumnInfo.avatarIndex, createRow, label, false);
        } else {
            Table.nativeSetNull(j, messageSenderDbColumnInfo.avatarIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Runs the insert steps for each element against one table and column info looked up once.
     * Elements already in map are skipped, so duplicates in the iterator produce one row. Other
     * elements that are not same-path proxies each get a new row; nothing is looked up by id.
     */
    public static void insertOrUpdate(Realm realm, Iterator it, HashMap map) {
        Table table = realm.u.f(FolderRecord.class);
        long j = table.a;
        MessageSenderDbColumnInfo messageSenderDbColumnInfo = (MessageSenderDbColumnInfo) realm.u.c(FolderRecord.class);
        while (it.hasNext()) {
            FolderRecord folderRecord = (FolderRecord) it.next();
            if (!map.containsKey(folderRecord)) {
                if ((folderRecord instanceof RealmObjectProxy) && !O_2.f5(folderRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) folderRecord;
                    if (realmObjectProxy.s3().d != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                        // A same-path proxy is recorded with its existing key, so a later repeat
                        // of the same element is skipped.
                        map.put(folderRecord, Long.valueOf(((Row) realmObjectProxy.s3().c).getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(folderRecord, Long.valueOf(createRow));
                Table.nativeSetLong(j, messageSenderDbColumnInfo.idIndex, createRow, folderRecord.getIdValue(), false);
                String nameValue = folderRecord.getNameValue();
                if (nameValue != null) {
                    Table.nativeSetString(j, messageSenderDbColumnInfo.nameFormattedIndex, createRow, nameValue, false);
                } else {
                    Table.nativeSetNull(j, messageSenderDbColumnInfo.nameFormattedIndex, createRow, false);
                }
                String code = folderRecord.getCode();
                if (code != null) {
                    Table.nativeSetString(j, messageSenderDbColumnInfo.firstNameIndex, createRow, code, false);
                } else {
                    Table.nativeSetNull(j, messageSenderDbColumnInfo.firstNameIndex, createRow, false);
                }
                String path = folderRecord.getPath();
                if (path != null) {
                    Table.nativeSetString(j, messageSenderDbColumnInfo.lastNameIndex, createRow, path, false);
                } else {
                    Table.nativeSetNull(j, messageSenderDbColumnInfo.lastNameIndex, createRow, false);
                }
                String label = folderRecord.getLabel();
                if (label != null) {
                    Table.nativeSetString(j, messageSenderDbColumnInfo.avatarIndex, createRow, label, false);
                } else {
                    Table.nativeSetNull(j, messageSenderDbColumnInfo.avatarIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Returns the state bound by Q4; it is null until Q4 has run.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final Q4.d_2 s3() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void Q4() {
        // Binding happens once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate set on this thread before constructing the proxy.
        // With no context set, proxyContext is null and reading c throws NullPointerException.
        d_2 proxyContext = (d_2) BaseRealm.t.get();
        this.columnInfo = (MessageSenderDbColumnInfo) proxyContext.c;
        this.proxyState = new Q4.d_2(2);
        this.proxyState.d = proxyContext.a;
        this.proxyState.c = proxyContext.b;
        this.proxyState.b = proxyContext.d;
        this.proxyState.e = proxyContext.e;
    }

    /**
     * Each getter calls d() on the owning realm before touching the row. The stored long is cast
     * to int, so a value outside the int range keeps only its low 32 bits.
     */
    @Override
    public final int getIdValue() {
        ((BaseRealm) this.proxyState.d).d();
        return (int) ((Row) this.proxyState.c).getLong(this.columnInfo.idIndex);
    }

    @Override
    public final String getNameValue() {
        ((BaseRealm) this.proxyState.d).d();
        // The string getters return the row value as stored, including null for an unset column.
        return ((Row) this.proxyState.c).getString(this.columnInfo.nameFormattedIndex);
    }

    @Override
    public final String getCode() {
        ((BaseRealm) this.proxyState.d).d();
        return ((Row) this.proxyState.c).getString(this.columnInfo.firstNameIndex);
    }

    @Override
    public final String getPath() {
        ((BaseRealm) this.proxyState.d).d();
        return ((Row) this.proxyState.c).getString(this.columnInfo.lastNameIndex);
    }

    @Override
    public final String getLabel() {
        ((BaseRealm) this.proxyState.d).d();
        return ((Row) this.proxyState.c).getString(this.columnInfo.avatarIndex);
    }

    @Override // java.lang.Object
    public final String toString() {
        // When O_2.g5 rejects this object, no column is read. Otherwise each null string prints as
        // the text null, for example {first_name:null}.
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        return "MessageSenderDb = proxy[{id:" + getIdValue() + "},{name_formatted:" + (getNameValue() != null ? getNameValue() : "null") + "},{first_name:" + (getCode() != null ? getCode() : "null") + "},{last_name:" + (getPath() != null ? getPath() : "null") + "},{avatar:" + (getLabel() != null ? getLabel() : "null") + "}]";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the Realm path, the table name and the object key, the same values equals
        // compares, so equal proxies hash alike.
        String path = ((BaseRealm) this.proxyState.d).c.c;
        String name = ((Row) this.proxyState.c).getTable().m();
        long objectKey = ((Row) this.proxyState.c).getObjectKey();
        // Starts from 527 (17 × 31) and folds the 64-bit key into 32 bits by XORing its high and
        // low halves; for key 5 the last term is 5.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two proxies are equal only when they share the Realm path, the v() result, the version
        // ID, the table name and the object key; null and any other class are rejected.
        if (this == obj) {
            return true;
        }
        if (obj == null || MessageSenderDbRealmProxy.class != obj.getClass()) {
            return false;
        }
        MessageSenderDbRealmProxy messageSenderDbRealmProxy = (MessageSenderDbRealmProxy) obj;
        BaseRealm realm = (BaseRealm) this.proxyState.d;
        BaseRealm otherRealm = (BaseRealm) messageSenderDbRealmProxy.proxyState.d;
        String path = realm.c.c;
        String path2 = otherRealm.c.c;
        // A null path matches only another null path.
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
        // Proxies from Realms at different versions are unequal even when they point at the same
        // row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String name3 = ((Row) this.proxyState.c).getTable().m();
        String name4 = ((Row) messageSenderDbRealmProxy.proxyState.c).getTable().m();
        // Two null table names also count as equal and fall through to the object key comparison.
        if (name3 == null ? name4 == null : name3.equals(name4)) {
            return ((Row) this.proxyState.c).getObjectKey() == ((Row) messageSenderDbRealmProxy.proxyState.c).getObjectKey();
        }
        return false;
    }
}
