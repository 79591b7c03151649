/*
 * Maps the InteractionsDb table onto ItemRecord, declaring a schema of seven string properties
 * once, in a static block. An instance reads its row lazily. Q4 fills the column info h and the
 * holder i from the thread-local context in BaseRealm.t, and each getter then reads one string
 * column of the row held in i.c. The static p5 and q5 write plain records into new rows through
 * native table calls. o5 instead builds the row with OsObjectBuilder and returns a proxy bound to
 * it. q5 and o5 consult a caller-supplied cache, so a source object already handled is not written
 * again.
 */
package io.realm;

import app.data.realm.ItemRecord;
import app.polling.RealmUnitSchemaBuilder;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy class for model {@code app.data.realm.ItemRecord} (backing table {@code InteractionsDb}).
 *
 * @see ItemRecord
 */
public final class l1_2 extends ItemRecord
    implements RealmObjectProxy
{
    /**
     * Schema description for the InteractionsDb table, assigned once when the class is loaded.
     */
    public static final OsObjectSchemaInfo  j;

    /**
     * Column keys that every getter reads, set by Q4 from the context's column info.
     */
    public k1_2  h;
    /**
     * Holder whose d field is used as the BaseRealm and whose c field as the Row of this object.
     * It stays null until Q4 runs, and Q4 uses that null as its not-yet-initialised test.
     */
    public Q4.d_2 i;

    static {
        // The trailing indexes give each property's position. The seven properties match the count
        // of 7 passed here and the seven column keys e to k that the getters and writers use.
        RealmUnitSchemaBuilder intBuilder = new RealmUnitSchemaBuilder("InteractionsDb", 7);
    intBuilder
                    .addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);   // 0
                intBuilder
                    .addPersistedProperty("", "latency", RealmFieldType.STRING, false, false, false);   // 1
                intBuilder
                    .addPersistedProperty("", "result", RealmFieldType.STRING, false, false, false);   // 2
                intBuilder
                    .addPersistedProperty("", "student_response", RealmFieldType.STRING, false, false, false);   // 3
                intBuilder
                    .addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);   // 4
                intBuilder
                    .addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);   // 5
                intBuilder
                    .addPersistedProperty("", "weighting", RealmFieldType.STRING, false, false, false);   // 6
        j = intBuilder.build();
    }

    public l1_2()
    {
        i.e();
    }

    /**
     * Runs at most once per instance, because the null check on i stops a second call from
     * replacing state. It copies the realm, row and other values from the thread-local context, so
     * that context must already be filled. o5 fills it by calling context.b before constructing a
     * proxy.
     */
    @Override
    public final void Q4()
    {
        if(this.i != null)
        {
            return;
        }
        final d_2 objectContext = (d_2) BaseRealm.t.get();
        this.h = (k1_2) objectContext.c;
        this.i = new Q4.d_2(2);
        this.i.d = objectContext.a;
        this.i.c = objectContext.b;
        this.i.b = objectContext.d;
        this.i.e = objectContext.e;
    }

    /**
     * Each getter first calls d() on the realm in i.d and only then reads the string column. A
     * null return is printed by toString as the text null.
     */
    @Override
    public final String getItemId()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.e);
    }

    @Override
    public final String getLatency()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.f);
    }

    @Override
    public final String getResult()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.g);
    }

    @Override
    public final String getStudentResponse()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.h);
    }

    @Override
    public final String getTime()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.i);
    }

    @Override
    public final String getType3()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.j);
    }

    @Override
    public final String getWeighting()
    {
        // Getting Field Value from Model Object that is managed by Realm
        ((BaseRealm) this.i.d).d();
        return ((Row) this.i.c).getString(h.k);
    }

    @Override
    public final Q4.d_2 s3() { return i; }

    /**
     * Two proxies are equal only when they share the realm path, the v() result, the realm's
     * version ID, the table name and the object key. Null or any other class is never equal.
     * Comparing the version ID keeps the same row seen at two versions apart.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || l1_2.class != o.getClass()) return false;
        final l1_2 aInteractionsDb = (l1_2)o;

        final String path = ((BaseRealm) this.i.d).c.c;

        final String otherPath = ((BaseRealm) aInteractionsDb.i.d).c.c;

        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (((BaseRealm) this.i.d).v() != ((BaseRealm) aInteractionsDb.i.d).v()) return false;
        if (!((BaseRealm) this.i.d).e.getVersionID().equals(((BaseRealm) aInteractionsDb.i.d).e.getVersionID())) return false;

        final String tableName = ((Row) this.i.c).getTable().m();

        final String otherTableName = ((Row) aInteractionsDb.i.c).getTable().m();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        //noinspection SimplifiableIfStatement
        if (((Row) this.i.c).getObjectKey() != ((Row) aInteractionsDb.i.c).getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only the path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike. With a null path, a null table name and key 5, the result goes 17, then
     * 527, then 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public final int hashCode()
    {
        final String path = ((BaseRealm) this.i.d).c.c;

        final String tableName = ((Row) this.i.c).getTable().m();

        final long rowObjectKey = ((Row) this.i.c).getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, so key 5 folds to 5.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    @Override
    public final String toString()
    {
        // When O_2.g5 returns false, the fixed text is returned and no getter runs.
        if (!O_2.g5(this)) return "Invalid object";
        // The output has the form InteractionsDb = proxy[{id:a},{latency:null},...,{weighting:w}].
        // Each field is read twice: once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("InteractionsDb = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(getItemId() != null ? getItemId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{latency:");
            stringBuilder.append(getLatency() != null ? getLatency() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{result:");
            stringBuilder.append(getResult() != null ? getResult() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{student_response:");
            stringBuilder.append(getStudentResponse() != null ? getStudentResponse() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{time:");
            stringBuilder.append(getTime() != null ? getTime() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(getType3() != null ? getType3() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{weighting:");
            stringBuilder.append(getWeighting() != null ? getWeighting() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Inserts one record and returns its row key. A proxy already held by a realm with the same
     * path (c.c) that passes the O_2.f5 test is not copied; its existing object key is returned
     * instead. Otherwise a new row is created, and the cache maps the source object to the row key
     * before any column is written.
     */
    public static long p5(Realm realm, ItemRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !O_2.f5(object) && ((RealmObjectProxy)object).s3().d != null && ((BaseRealm) ((RealmObjectProxy)object).s3().d).c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy)object).s3().c).getObjectKey();
        }
        Table table = realm.u.f(ItemRecord.class);
        long tableNativePtr = table.a;
        k1_2 columnInfo = (k1_2) realm.u.c(ItemRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The cache value here is the row key, not a proxy as in o5.
        cache.put(object, rowIndex);
        String realmGet$itemId = object.getItemId();
        // Each field is written either as its string or, when the getter returns null, as an
        // explicit null.
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$latency = object.getLatency();
        if (realmGet$latency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$latency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$result = object.getResult();
        if (realmGet$result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$result, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$studentResponse = object.getStudentResponse();
        if (realmGet$studentResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$studentResponse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$time = object.getTime();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$type3 = object.getType3();
        if (realmGet$type3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$type3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$weighting = object.getWeighting();
        if (realmGet$weighting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$weighting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of p5 over an iterator, looking up the table and column info once for all objects.
     * Objects already in the cache, such as one appearing twice in the iterator, are skipped, so
     * each is written at most once.
     */
    public static void q5(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(ItemRecord.class);
        long tableNativePtr = table.a;
        k1_2 columnInfo = (k1_2) realm.u.c(ItemRecord.class);
        ItemRecord object = null;
        while (objects.hasNext()) {
            object = (ItemRecord) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of a realm with the same path is recorded in the cache under its
                // existing key, and no row is created. Later duplicates of it are then skipped
                // too.
                if (object instanceof RealmObjectProxy && !O_2.f5(object) && ((RealmObjectProxy)object).s3().d != null && ((BaseRealm) ((RealmObjectProxy)object).s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) ((RealmObjectProxy)object).s3().c).getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$itemId = object.getItemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$itemId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$latency = object.getLatency();
                if (realmGet$latency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$latency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$result = object.getResult();
                if (realmGet$result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$result, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$studentResponse = object.getStudentResponse();
                if (realmGet$studentResponse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$studentResponse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$time = object.getTime();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$type3 = object.getType3();
                if (realmGet$type3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$type3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$weighting = object.getWeighting();
                if (realmGet$weighting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$weighting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a record into the realm and returns a managed proxy. A proxy from a realm with a
     * different b value is rejected with IllegalArgumentException. One from a realm with the same
     * path is returned as is. A source object already in the cache returns the proxy made for it
     * earlier.
     */
    public static ItemRecord o5(Realm realm, k1_2 columnInfo, ItemRecord  object, HashMap cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy && !O_2.f5(object) && ((RealmObjectProxy)object).s3().d != null && ((BaseRealm) ((RealmObjectProxy)object).s3().d).b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !O_2.f5(object) && ((RealmObjectProxy)object).s3().d != null && ((BaseRealm) ((RealmObjectProxy)object).s3().d).c.c.equals(realm.c.c)) {
            return object;
        }

        ItemRecord realmObject = null;
        d_2 objectContext = (d_2) BaseRealm.t.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemRecord) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemRecord) cachedRealmObject;
        } else {

            Table table = realm.u.f(ItemRecord.class);
            // excludeFields goes to the builder together with the table. The seven values below
            // are added to the builder, and the row itself is created by C().
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            // Add all non-"object reference" fields
            builder.A(columnInfo.e, object.getItemId());
            builder.A(columnInfo.f, object.getLatency());
            builder.A(columnInfo.g, object.getResult());
            builder.A(columnInfo.h, object.getStudentResponse());
            builder.A(columnInfo.i, object.getTime());
            builder.A(columnInfo.j, object.getType3());
            builder.A(columnInfo.k, object.getWeighting());

            // Create the underlying object and cache it
            UncheckedRow row = builder.C();
            // context.b fills the thread-local context that Q4 reads before the proxy is
            // constructed, and context.a() is called once construction returns.
            d_2 context = (d_2) BaseRealm.t.get();
            context.b(realm, row, realm.u.c(ItemRecord.class), false, Collections.<String> emptyList());
            l1_2 realmProxy = new l1_2();
            context.a();
            // Caching the proxy lets a later call with the same source object return it instead of
            // creating a second row.
            cache.put(object, realmProxy);
            realmObject = realmProxy;

        }
        return realmObject;
    }

}
