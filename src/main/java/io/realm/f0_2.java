/*
 * Binds a CourseProgressDb to one row of a table with four integer columns, and copies plain
 * objects into that storage. The static block declares the table schema, m5 maps the four property
 * names to the column fields e through h, and the getters read those columns from the row held in
 * the StateHolder f. f is assigned only in Q4, which fills f and e from the d_2 returned by
 * e_2.t.get(), so the getters, toString, equals and hashCode depend on Q4 having run. The static
 * methods o5, n5 and l5 write objects into a w_2 through a caller-supplied cache keyed by the
 * source object: o5 and n5 store Long object keys in it, and l5 stores proxies.
 */
package io.realm;

import app.polling.RealmUnitSchemaBuilder;
import course.model.CourseProgressDb;
import holder.StateHolder;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class f0_2 extends CourseProgressDb implements io.realm.internal.x_2 {

    public f0_2() {
        f.markConstructed();
    }

    @Override
    public void Q4() {
        // Returns at once when state already exists, so a second call keeps the first realm, row
        // and column info.
        if (f != null) {
            return;
        }
        // From the context, c becomes the column info, a the realm, b the row, and d and e the
        // default-value flag and excluded fields.
        final d_2 context = (d_2) e_2.t.get();
        this.e = (e0_2) context.c;
        StateHolder state = new StateHolder(2);
        this.f = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getCompleted() {
        ((e_2) f.realm).d();
        // A NULL cell gives null rather than 0; otherwise the stored long is narrowed to int, so
        // 4294967301 (2^32 + 5) comes back as 5.
        if (((io.realm.internal.z_2) f.row).isNull(e.e)) {
            return null;
        }
        return (int) ((io.realm.internal.z_2) f.row).getLong(e.e);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getNotStarted() {
        ((e_2) f.realm).d();
        // Same null handling and int narrowing as getCompleted, applied to column f.
        if (((io.realm.internal.z_2) f.row).isNull(e.f)) {
            return null;
        }
        return (int) ((io.realm.internal.z_2) f.row).getLong(e.f);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getInProgress() {
        ((e_2) f.realm).d();
        // Same null handling and int narrowing, applied to column g.
        if (((io.realm.internal.z_2) f.row).isNull(e.g)) {
            return null;
        }
        return (int) ((io.realm.internal.z_2) f.row).getLong(e.g);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getFailed() {
        ((e_2) f.realm).d();
        // Same null handling and int narrowing, applied to column h.
        if (((io.realm.internal.z_2) f.row).isNull(e.h)) {
            return null;
        }
        return (int) ((io.realm.internal.z_2) f.row).getLong(e.h);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When O_2.g5 reports false for this proxy, no column is read and a fixed placeholder is
        // returned.
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseProgressDb = proxy[");
        stringBuilder.append("{completed:");
        // Each getter runs twice per field, once for the null test and once for the value; the
        // result looks like CourseProgressDb =
        // proxy[{completed:3},{not_started:null},{in_progress:1},{failed:0}].
        stringBuilder.append(getCompleted() != null ? getCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{not_started:");
        stringBuilder.append(getNotStarted() != null ? getNotStarted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{in_progress:");
        stringBuilder.append(getInProgress() != null ? getInProgress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failed:");
        stringBuilder.append(getFailed() != null ? getFailed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public StateHolder s3() {
        return f;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's c.c string, the row's table name and its object key, which
        // are among the values equals compares, so equal proxies hash alike.
        String realmName = ((e_2) f.realm).c.c;
        String tableName = ((io.realm.internal.z_2) f.row).getTable().m();
        long rowIndex = ((io.realm.internal.z_2) f.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while key 4294967297 (2^32 + 1)
        // contributes 1 xor 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> clazz = o.getClass();
        // Requires an exact class match, so a subclass or a plain CourseProgressDb never equals a
        // proxy.
        if (clazz != f0_2.class) {
            return false;
        }

        f0_2 otherObj = (f0_2) o;
        e_2 otherRealm = (e_2) otherObj.f.realm;
        e_2 thisRealm = (e_2) f.realm;
        String path = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the same path, both realms must agree on v() and on the version IDs read from
        // each realm's e, so the same row read at two different versions is unequal.
        if (thisRealm.v() != otherRealm.v()) {
            return false;
        }

        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = ((io.realm.internal.z_2) f.row).getTable().m();
        String otherTableName = ((io.realm.internal.z_2) otherObj.f.row).getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The table name and object key together must match for the two proxies to point at the
        // same row.
        if (((io.realm.internal.z_2) f.row).getObjectKey() != ((io.realm.internal.z_2) otherObj.f.row).getObjectKey()) return false;

        return true;
    }

    public static final OsObjectSchemaInfo g;

    static {
        // Declares the four INTEGER properties in the order completed, not_started, in_progress,
        // failed; m5 looks them up by these same names.
        final RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("CourseProgressDb", 4);
        builder.addPersistedProperty("", "completed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "not_started", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "in_progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "failed", RealmFieldType.INTEGER, false, false, false);
        g = builder.build();
    }

    public e0_2 e;
    public StateHolder f;

    /**
     * Writes each object from the iterator that is not yet cached as a new row, looking up the
     * table and column info once before the loop.
     */
    public static void o5(w_2 realm, Iterator iterator, HashMap cache) {
        Table table = realm.u.f(CourseProgressDb.class);
        long tableNativePtr = table.a;
        e0_2 columnInfo = (e0_2) realm.u.c(CourseProgressDb.class);
        CourseProgressDb object = null;
        while (iterator.hasNext()) {

            object = (CourseProgressDb) iterator.next();

            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was cached by an earlier call with the same map, yields one row.
            if (cache.containsKey(object)) {
                continue;
            }

            // A proxy that O_2.f5 does not reject and whose realm has the same c.c path as the
            // target already has a row, so its existing key is recorded and nothing is written.
            if (object instanceof io.realm.internal.x_2 && !O_2.f5(object) && ((io.realm.internal.x_2) object).s3().realm != null && ((e_2) ((io.realm.internal.x_2) object).s3().realm).c.c.equals(realm.c.c)) {
                cache.put(object, ((io.realm.internal.z_2) ((io.realm.internal.x_2) object).s3().row).getObjectKey());
                continue;
            }

            // The new row's key goes into the cache before the four columns are filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer completedValue = object.getCompleted();
            // Each nullable Integer is written either as a long or as NULL, so every one of the
            // four columns is set explicitly.
            if (completedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, completedValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            Integer notStartedValue = object.getNotStarted();
            if (notStartedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, notStartedValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Integer inProgressValue = object.getInProgress();
            if (inProgressValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, inProgressValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Integer failedValue = object.getFailed();
            if (failedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, failedValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
        }
    }

    /**
     * Single-object form of the o5 loop that returns the row's object key; it reads no cache entry
     * and only records the new key, so calling it twice for the same plain object creates two
     * rows.
     */
    public static long n5(w_2 realm, CourseProgressDb object, HashMap cache) {
        // An object from the same path keeps its existing key, and the cache is left unchanged.
        if (object instanceof io.realm.internal.x_2 && !O_2.f5(object) && ((io.realm.internal.x_2) object).s3().realm != null && ((e_2) ((io.realm.internal.x_2) object).s3().realm).c.c.equals(realm.c.c)) {
            return ((io.realm.internal.z_2) ((io.realm.internal.x_2) object).s3().row).getObjectKey();
        }
        Table table = realm.u.f(CourseProgressDb.class);
        long tableNativePtr = table.a;
        e0_2 columnInfo = (e0_2) realm.u.c(CourseProgressDb.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer completedValue = object.getCompleted();
        if (completedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, completedValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Integer notStartedValue = object.getNotStarted();
        if (notStartedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, notStartedValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Integer inProgressValue = object.getInProgress();
        if (inProgressValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, inProgressValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Integer failedValue = object.getFailed();
        if (failedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, failedValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }

        return objKey;
    }

    /**
     * Returns a managed CourseProgressDb for object, creating a row when needed and reusing a
     * proxy cached under the same source object.
     */
    public static CourseProgressDb l5(w_2 realm, e0_2 columnInfo, CourseProgressDb object, HashMap cache, Set excludeFields) {
        if (object instanceof io.realm.internal.x_2 && !O_2.f5(object) && ((io.realm.internal.x_2) object).s3().realm != null) {
            // A proxy whose realm has a different b is rejected with IllegalArgumentException; one
            // from the same c.c path is returned as it is.
            if (((e_2) ((io.realm.internal.x_2) object).s3().realm).b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (((e_2) ((io.realm.internal.x_2) object).s3().realm).c.c.equals(realm.c.c)) {
                return object;
            }
        }
        d_2 objectContext = (d_2) e_2.t.get();
        io.realm.internal.x_2 cachedRealmObject = (io.realm.internal.x_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseProgressDb) cachedRealmObject;
        } else {
            CourseProgressDb realmObject = null;
            // No Primary Key defined, check if object is available in cache
            io.realm.internal.x_2 cachedObject = (io.realm.internal.x_2) cache.get(object);
            if (cachedObject != null) {
                realmObject = (CourseProgressDb) cachedObject;
            } else {
                final Table table = realm.u.f(CourseProgressDb.class);
                // The builder receives excludeFields; the four getter values are staged by column,
                // and C() then creates the row that holds them.
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                // No primary key
                builder.g(columnInfo.e, object.getCompleted());
                builder.g(columnInfo.f, object.getNotStarted());
                builder.g(columnInfo.g, object.getInProgress());
                builder.g(columnInfo.h, object.getFailed());
                UncheckedRow row = builder.C();
                // The context is given the realm, the new row and the column info before the proxy
                // is constructed, and a() is called right after, so the proxy is created between
                // those two calls.
                objectContext.b(realm, row, realm.u.c(CourseProgressDb.class), false, Collections.<String> emptyList());
                realmObject = new f0_2();
                objectContext.a();
                // Caching the proxy under the source object makes a later l5 with the same cache
                // return this proxy instead of building a second row.
                cache.put(object, realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Builds column info for four columns from the schema's CourseProgressDb entry; these
     * assignments decide which column e, f, g and h stand for in the getters and writers, so
     * swapping two would swap fields.
     */
    public static e0_2 m5(OsSchemaInfo schemaInfo) {
        e0_2 columnInfo = new e0_2(4, true);
        final OsObjectSchemaInfo objectSchemaInfo;
        objectSchemaInfo = schemaInfo.a("CourseProgressDb");
        columnInfo.e = columnInfo.a("completed", "completed", objectSchemaInfo);
        columnInfo.f = columnInfo.a("not_started", "not_started", objectSchemaInfo);
        columnInfo.g = columnInfo.a("in_progress", "in_progress", objectSchemaInfo);
        columnInfo.h = columnInfo.a("failed", "failed", objectSchemaInfo);

        return columnInfo;

    }

}
