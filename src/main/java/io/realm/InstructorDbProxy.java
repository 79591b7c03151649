/*
 * Binds a stored InstructorDb row to the LocationRecord model type, reading an integer id and four
 * string columns through the row held in proxyState. Construction takes realm, row and column
 * indices from the thread-local object context, which copyOrUpdate prepares around each new proxy.
 * Writes go either through OsObjectBuilder in copyOrUpdate, which returns a managed proxy, or
 * through native table setters in the insertOrUpdate pair, which return or cache object keys.
 * equals and hashCode are based on the file, table and object key of the row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.realm.LocationRecord;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class works as interface between the app Model {@link LocationRecord} and its dedicated
 * C++ counterpart and has the responsibility of mapping Native Realm data in to Java.
 */
public final class InstructorDbProxy extends LocationRecord
    implements RealmObjectProxy {

    /**
     * Computed once at class load; lists id as an integer and the other four fields as strings
     * under the name InstructorDb.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public InstructorDbColumnInfo columnInfo;
    /**
     * A non-null value makes later realm$injectObjectContext calls do nothing, so a proxy stays
     * bound to its first row.
     */
    public ProxyState proxyState;

    public InstructorDbProxy() {
        // Requires proxyState to be assigned before this body runs; a proxy built without the
        // injection step fails here with NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // A context prepared for another model makes the InstructorDbColumnInfo cast below throw
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (InstructorDbColumnInfo) context.columnInfo;
        proxyState = new ProxyState(2);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int realmGet$id() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The stored value is read as long and narrowed to int, so values outside the int range
        // wrap: 4294967301 reads back as 5.
        return (int) ((Row) proxyState.row).getLong(columnInfo.idIndex);
    }

    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The string comes straight from the row after the validity check, so a stored null is
        // returned as null.
        return ((Row) proxyState.row).getString(columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$surname() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.surnameIndex);
    }

    @Override
    public final String realmGet$nameFormatted() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameFormattedIndex);
    }

    @Override
    public final String realmGet$avatarUrl() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.avatarUrlIndex);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Stored names such as name_formatted and avatar_url differ from the Java getter names;
        // the column info must use these stored names.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("InstructorDb", 5);
        // id is the only integer property and the only one whose last flag is true; the four
        // string properties pass false there.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);

        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "surname", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "name_formatted", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "avatar_url", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * A live proxy of this file is returned unchanged, a live proxy from another thread throws
     * IllegalArgumentException, a cached copy is reused, and anything else gets a new row built
     * from its five getter values. Example: an unmanaged record with id 7 and a null name becomes
     * a new proxy whose realmGet$id returns 7 and realmGet$name returns null.
     */
    public static LocationRecord copyOrUpdate(Realm realm, InstructorDbColumnInfo columnInfo, LocationRecord object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Thread mismatch is checked first, so only a same-thread proxy can reach the path
                // check and be returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationRecord) cachedRealmObject;
        } else {
            // the cache is looked up once more before a new copy is made
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            LocationRecord realmObjectCopy;
            if (cachedCopy != null) {
                realmObjectCopy = (LocationRecord) cachedCopy;
            } else {
                final Table table = realm.schema.getTable(LocationRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // id is the only value added with addInteger; the four others use addString.
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                builder.addString(columnInfo.surnameIndex, object.realmGet$surname());
                builder.addString(columnInfo.nameFormattedIndex, object.realmGet$nameFormatted());
                builder.addString(columnInfo.avatarUrlIndex, object.realmGet$avatarUrl());

                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Setting the context before the constructor lets realm$injectObjectContext find
                // this row and the LocationRecord column info; clear then removes them from the
                // thread-local.
                context.set(realm, row, realm.schema.getColumnInfo(LocationRecord.class), false, Collections.emptyList());
                realmObjectCopy = new InstructorDbProxy();
                context.clear();
                cache.put(object, realmObjectCopy);
            }
            return realmObjectCopy;
        }
    }

    /**
     * For an object not live in this file, creates one row, writes id with nativeSetLong and each
     * string with nativeSetString or nativeSetNull, and returns the new row index; a live proxy of
     * this file returns its key and writes nothing.
     */
    public static long insertOrUpdate(Realm realm, LocationRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(LocationRecord.class);
        long tableNativePtr = table.a;
        InstructorDbColumnInfo columnInfo = (InstructorDbColumnInfo) realm.schema.getColumnInfo(LocationRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the columns are written, so a later lookup with the same cache,
        // like the skip in the bulk variant, finds this object.
        cache.put(object, rowIndex);
        // id has no null branch because realmGet$id returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$surname = object.realmGet$surname();
        if (realmGet$surname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
        }
        String realmGet$nameFormatted = object.realmGet$nameFormatted();
        if (realmGet$nameFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameFormattedIndex, rowIndex, realmGet$nameFormatted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameFormattedIndex, rowIndex, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Example: for r1, a live proxy p of this file, then r1 again, the loop creates one row for
     * r1, maps p to its own key, and skips the second r1.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(LocationRecord.class);
        long tableNativePtr = table.a;
        InstructorDbColumnInfo columnInfo = (InstructorDbColumnInfo) realm.schema.getColumnInfo(LocationRecord.class);
        LocationRecord object = null;
        while (objects.hasNext()) {
            // A non-LocationRecord element throws ClassCastException here, after rows for earlier
            // elements were already created.
            object = (LocationRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$surname = object.realmGet$surname();
            if (realmGet$surname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.surnameIndex, rowIndex, realmGet$surname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.surnameIndex, rowIndex, false);
            }
            String realmGet$nameFormatted = object.realmGet$nameFormatted();
            if (realmGet$nameFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameFormattedIndex, rowIndex, realmGet$nameFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameFormattedIndex, rowIndex, false);
            }
            String realmGet$avatarUrl = object.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object yields the fixed text and no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 3 with all strings null this builds InstructorDb =
        // proxy[{id:3},{name:null},{surname:null},{name_formatted:null},{avatar_url:null}].
        StringBuilder stringBuilder = new StringBuilder("InstructorDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surname:");
        stringBuilder.append(realmGet$surname() != null ? realmGet$surname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_formatted:");
        stringBuilder.append(realmGet$nameFormatted() != null ? realmGet$nameFormatted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_url:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Reads proxyState directly, so hashing a proxy without injected state throws
        // NullPointerException.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The upper 32 bits are XORed into the lower ones before narrowing: key 7 gives 7, while
        // key 8589934592 becomes 8589934594 after the XOR and 2 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass equality rather than instanceof keeps a proxy from equaling any LocationRecord
        // that is not an InstructorDbProxy.
        if (this.getClass() != o.getClass()) return false;

        final InstructorDbProxy other = (InstructorDbProxy) o;
        final BaseRealm realm = (BaseRealm) this.proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Path, frozen state and version are compared before the row, so the same row seen through
        // a frozen realm and a live one is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ((Row) this.proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        // Table names are compared null-safely before the key, since the key alone does not name
        // the table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) return false;

        return true;
    }
}
