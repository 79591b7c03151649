/*
 * Binds a ScoreRecord to one row of a Realm table with three columns: a nullable integer grade, a
 * comments string and a nullable integer timestamp. Getters read the row held in proxyState, using
 * the column keys in columnInfo. copyOrUpdate writes a new row through an object builder and wraps
 * it in a proxy. The two insert methods write the columns through native table calls and keep only
 * row keys. A proxy already in a realm with the same name is reused rather than written again, and
 * equals and hashCode identify a proxy by realm name, table name and object key.
 */
package io.realm;

import app.data.realm.ScoreRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import io.realm.internal.z_2;
import util.StringBuilders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class j1_2 extends ScoreRecord
    implements x_2 {

  private static final String NO_ALIAS = "";
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys: e for grade, f for comments and g for the graded timestamp; Q4 takes them from
   * the thread's object context.
   */
  public i1_2 columnInfo;
  /**
   * Its d field holds the owning realm and c the bound row; copyOrUpdate and insert read both on
   * other proxies through s3.
   */
  public Q4.d_2 proxyState;

  public j1_2() {
    proxyState.e();
  }

  // Fills the proxy state from the thread's current object context.
  @Override
  public final void Q4() {
    // Returning early keeps an existing binding, so a repeated call never rebinds the proxy to a
    // later context.
    if (proxyState != null) {
      return;
    }
    // The caller loads this context before construction, as copyOrUpdate does, so its fields
    // describe the new row.
    final d_2 context = (d_2) e_2.t.get();
    columnInfo = (i1_2) context.c;
    proxyState = new Q4.d_2(2);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.b = context.d;
    proxyState.e = context.e;
  }

  @Override
  public final Integer getGrade() {
    ((e_2) proxyState.d).d();
    // d() is called on the realm before the row is read. A null cell yields null; otherwise the
    // long is narrowed to int, so a stored 4294967297 comes back as 1.
    if (((z_2) proxyState.c).isNull(this.columnInfo.e)) {
      return null;
    }
    return (int) ((z_2) proxyState.c).getLong(this.columnInfo.e);
  }

  @Override
  public final Long getGradedTimestamp() {
    ((e_2) proxyState.d).d();
    if (((z_2) proxyState.c).isNull(this.columnInfo.g)) {
      return null;
    }
    return (long) ((z_2) proxyState.c).getLong(this.columnInfo.g);
  }

  @Override
  public final String getComments() {
    ((e_2) proxyState.d).d();
    // Unlike the other getters there is no isNull test; the value in column f is returned as the
    // row gives it.
    return ((z_2) proxyState.c).getString(this.columnInfo.f);
  }

  // Returns the object itself if it already belongs to this Realm, otherwise a cached or newly created managed copy.
  @SuppressWarnings("all")
  public static ScoreRecord copyOrUpdate(w_2 realm, i1_2 columnInfo, ScoreRecord object, HashMap cache,
      Set flags) {
    if (object instanceof x_2 && !O_2.f5(object)) {
      x_2 newObject = (x_2) object;
      if ((e_2) newObject.s3().d != null) {
        e_2 otherRealm = (e_2) newObject.s3().d;
        // Realms whose b fields differ are rejected with an exception before any row is read.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal c.c names count as the same store: the proxy comes back unchanged, with no copy
        // and no cache entry.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }

    ThreadLocal objectContext = e_2.t;
    d_2 context = (d_2) objectContext.get();
    // The cache is keyed by the source object, so the same object passed twice in one operation
    // yields the proxy made the first time.
    x_2 cachedRealmObject = (x_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (ScoreRecord) cachedRealmObject;
    }

    ScoreRecord realmObject;
    x_2 cachedObject = (x_2) cache.get(object);
    if (cachedObject != null) {
      realmObject = (ScoreRecord) cachedObject;
    } else {
      // Values are written in column order e, f, g with the caller's flags; C() then produces the
      // new row.
      Table table = realm.u.f(ScoreRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.g(columnInfo.e, object.getGrade());
      builder.A(columnInfo.f, object.getComments());
      builder.j(columnInfo.g, object.getGradedTimestamp());
      UncheckedRow row = builder.C();
      // The context receives the realm, the row and the column info before the proxy is
      // constructed, so Q4, which reads this same thread-local, finds them; a() is called on the
      // context only after the proxy exists.
      d_2 rowContext = (d_2) objectContext.get();
      rowContext.b(realm, row, realm.u.c(ScoreRecord.class), false, Collections.emptyList());
      realmObject = new j1_2();
      rowContext.a();
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * A proxy already in a realm with the same c.c name returns its existing key, and nothing is
   * written.
   */
  public static long insert(w_2 realm, ScoreRecord object, HashMap cache) {
    if (object instanceof x_2 && !O_2.f5(object)) {
      x_2 proxy = (x_2) object;
      if ((e_2) proxy.s3().d != null && ((e_2) proxy.s3().d).c.c.equals(realm.c.c)) {
        return ((z_2) proxy.s3().c).getObjectKey();
      }
    }
    Table table = realm.u.f(ScoreRecord.class);
    long tableNativePtr = table.a;
    i1_2 columnInfo = (i1_2) realm.u.c(ScoreRecord.class);
    long rowKey = OsObject.createRow(table);
    // The key is cached before the fields are written; here the cache maps source objects to Long
    // row keys, not to proxies as in copyOrUpdate.
    cache.put(object, rowKey);
    Integer grade = object.getGrade();
    // Each nullable column gets either its value or an explicit null, so every column of the new
    // row is set; the grade widens from int to long.
    if (grade != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, grade.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
    }
    String comments = object.getComments();
    if (comments != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, comments, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
    }
    Long gradedTimestamp = object.getGradedTimestamp();
    if (gradedTimestamp != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, gradedTimestamp.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Table and column info are looked up once per batch; objects already in the cache are skipped,
   * so a duplicate in the iterator is written once.
   */
  public static void insert(w_2 realm, Iterator objects, HashMap cache) {
    Table table = realm.u.f(ScoreRecord.class);
    long tableNativePtr = table.a;
    final i1_2 columnInfo = (i1_2) realm.u.c(ScoreRecord.class);
    while (objects.hasNext()) {
      ScoreRecord object = (ScoreRecord) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof x_2 && !O_2.f5(object)) {
          x_2 proxy = (x_2) object;
          if ((e_2) proxy.s3().d != null && ((e_2) proxy.s3().d).c.c.equals(realm.c.c)) {
            cache.put(object, ((z_2) proxy.s3().c).getObjectKey());
            continue;
          }
        }
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Integer grade = object.getGrade();
        if (grade != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, grade.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String comments = object.getComments();
        if (comments != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, comments, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Long gradedTimestamp = object.getGradedTimestamp();
        if (gradedTimestamp != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, gradedTimestamp.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.INTEGER;
    // The order is grade, comments, graded_timestamp; both integer columns use the same INTEGER
    // type, and there are no computed properties.
    long[] persistedProperties = {
        Property.nativeCreatePersistedProperty("grade", NO_ALIAS, Property.a(type, false), false, false),
        Property.nativeCreatePersistedProperty("comments", NO_ALIAS, Property.a(RealmFieldType.STRING, false), false,
            false),
        Property.nativeCreatePersistedProperty("graded_timestamp", NO_ALIAS, Property.a(type, false), false, false)};
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("InstructorReplyDb");
    OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
    return info;
  }

  @Override
  public final String toString() {
    if (!O_2.g5(this)) {
      return "Invalid object";
    }
    // Each getter runs twice, once for the null test and once for the value. A null cell prints as
    // null, so a grade of 7 makes the builder begin InstructorReplyDb = proxy[{grade:7}.
    return StringBuilders.appendAndBuild(new StringBuilder("InstructorReplyDb = proxy[{grade:")
        .append(getGrade() != null ? (Object) getGrade() : "null").append("},{comments:")
        .append(getComments() != null ? getComments() : "null").append("},{graded_timestamp:"),
        getGradedTimestamp() != null ? getGradedTimestamp() : "null",
        "}]");
  }

  @Override
  public final Q4.d_2 s3() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    String realmName = ((e_2) proxyState.d).c.c;
    String tableName = ((z_2) proxyState.c).getTable().m();
    long objKey = ((z_2) proxyState.c).getObjectKey();

    // Uses a 17/31 fold over realm name, table name and object key. A null name adds 0, and the
    // key's high and low halves are XORed, so key 5 adds 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    j1_2 obj2 = (j1_2) obj;
    e_2 session1 = (e_2) proxyState.d;
    e_2 session2 = (e_2) obj2.proxyState.d;
    String name1 = session1.c.c;
    String name2 = session2.c.c;
    if (name1 != null ? !name1.equals(name2) : name2 != null) {
      return false;
    }
    if (session1.v() != session2.v()) {
      return false;
    }
    // Proxies of one row read at different versions compare unequal, although hashCode gives them
    // the same value.
    if (!session1.e.getVersionID().equals(session2.e.getVersionID())) {
      return false;
    }
    String path1 = ((z_2) proxyState.c).getTable().m();
    String path2 = ((z_2) obj2.proxyState.c).getTable().m();
    if (path1 != null ? !path1.equals(path2) : path2 != null) {
      return false;
    }
    return ((z_2) proxyState.c).getObjectKey() == ((z_2) obj2.proxyState.c).getObjectKey();
  }
}
