/*
 * Realm-managed proxy for UnitStatus whose 13 nullable Boolean properties live in columns of a
 * table registered as UserProfilePermissionsDb. The static block builds that table's schema. u5
 * copies a UnitStatus into a Realm through an OsObjectBuilder and wraps the new row in a proxy,
 * while v5 writes the same 13 values straight into a new row and returns only its key. A proxy
 * gets its row, Realm and column keys from the thread-local BaseRealm.t context, which Q4 reads
 * into the fields n and o, and each getter then reads its column from that row. equals and
 * hashCode identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import app.polling.RealmUnitSchemaBuilder;
import app.unit.model2.UnitStatus;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ObjectStringFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Getters map to schema columns in order: getAvailable reads column n.e, registered first as
 * message_view, and so on through getDeleted reading n.q, registered last as user_events_view.
 * toString prints the values under these schema names, not the getter names.
 */
public final class X1_2 extends UnitStatus implements RealmObjectProxy {
    /**
     * Schema of the 13 boolean properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo p;
    /**
     * Column keys the getters pass to the row; Q4 sets them from the object context's c field.
     */
    public W1 n;
    /**
     * Per-proxy state: its d field is used as the owning BaseRealm and its c field as the backing
     * Row. It is null until Q4 runs, and Q4 returns early once it is set.
     */
    public Q4.d_2 o;

    static {
        // The 13 passed here matches the number of properties added below.
        RealmUnitSchemaBuilder realmUnitSchemaBuilder = new RealmUnitSchemaBuilder("UserProfilePermissionsDb", 13);
        realmUnitSchemaBuilder.addPersistedProperty("", "message_view", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "message_send_admin", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "message_send_instructors", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "message_send_cgb", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "message_send_all", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "discussion_view", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "discussion_create", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "discussion_comment", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "course_complete", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "domain_user_view", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "domain_users_view", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "domain_statistics_view", RealmFieldType.BOOLEAN, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "user_events_view", RealmFieldType.BOOLEAN, false, false, false);
        p = realmUnitSchemaBuilder.build();
    }

    public X1_2() {
        this.o.e();
    }

    /**
     * Returns a managed UnitStatus holding the same values as unitStatus. A proxy already owned by
     * a Realm with the same path is returned unchanged, and one owned by a Realm whose b differs
     * from realm.b is rejected with IllegalArgumentException. Anything else, including an
     * unmanaged object, is copied into a new row. map records each source object's proxy, so
     * copying the same source again in one pass returns the first proxy instead of making a second
     * row.
     */
    public static UnitStatus u5(Realm realm, W1 columnInfo, UnitStatus unitStatus, HashMap map, Set set) {
        // Only proxies for which O_2.f5 is false get the ownership checks; all others fall through
        // to the copy.
        if ((unitStatus instanceof RealmObjectProxy) && !O_2.f5(unitStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitStatus;
            if (((BaseRealm) realmObjectProxy.s3().d) != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.s3().d;
                // A mismatch in b stops the copy before any row is created.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return unitStatus;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.t;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Without this lookup, an object reached twice during one copy would get two rows.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(unitStatus);
        if (cachedProxy != null) {
            return (UnitStatus) cachedProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(unitStatus);
        if (realmObjectProxy2 != null) {
            return (UnitStatus) realmObjectProxy2;
        }
        Table table = realm.u.f(UnitStatus.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Values are added in column order e through q, which the getters read back one for one; a
        // null getter result is handed to addBoolean unchanged.
        osObjectBuilder.addBoolean(columnInfo.e, unitStatus.getAvailable());
        osObjectBuilder.addBoolean(columnInfo.f, unitStatus.getBookmarked());
        osObjectBuilder.addBoolean(columnInfo.g, unitStatus.getLocked());
        osObjectBuilder.addBoolean(columnInfo.h, unitStatus.getOffline());
        osObjectBuilder.addBoolean(columnInfo.i, unitStatus.getPassed());
        osObjectBuilder.addBoolean(columnInfo.j, unitStatus.getStarted());
        osObjectBuilder.addBoolean(columnInfo.k, unitStatus.getFavorite());
        osObjectBuilder.addBoolean(columnInfo.l, unitStatus.getRequired());
        osObjectBuilder.addBoolean(columnInfo.m, unitStatus.getVisible());
        osObjectBuilder.addBoolean(columnInfo.n, unitStatus.getOptional());
        osObjectBuilder.addBoolean(columnInfo.o, unitStatus.getDownloadable());
        osObjectBuilder.addBoolean(columnInfo.p, unitStatus.getExpired());
        osObjectBuilder.addBoolean(columnInfo.q, unitStatus.getDeleted());
        // The row is obtained from the builder only after all 13 values have been added.
        UncheckedRow row = osObjectBuilder.C();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        // the proxy constructor picks up the row from the thread's object context
        realmObjectContext2.set(realm, row, realm.u.c(UnitStatus.class), false, Collections.emptyList());
        X1_2 userProfilePermissionsDbProxy = new X1_2();
        realmObjectContext2.a();
        // The map entry is made only after the proxy exists, so a later copy of the same source
        // reuses this proxy.
        map.put(unitStatus, userProfilePermissionsDbProxy);
        return userProfilePermissionsDbProxy;
    }

    /**
     * Writes unitStatus into a new row of the UnitStatus table without building a proxy and
     * returns that row's object key. A proxy already in a Realm with the same path (when O_2.f5 is
     * false) is not written again, and its existing key is returned. Unlike u5, map receives the
     * boxed row key rather than a proxy.
     */
    public static long v5(Realm realm, UnitStatus unitStatus, HashMap map) {
        if ((unitStatus instanceof RealmObjectProxy) && !O_2.f5(unitStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitStatus;
            if (((BaseRealm) realmObjectProxy.s3().d) != null && ((BaseRealm) realmObjectProxy.s3().d).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.s3().c).getObjectKey();
            }
        }
        Table table = realm.u.f(UnitStatus.class);
        // table.a is the first argument of every native setter below.
        long nativePtr = table.a;
        W1 userPermissionsColumnInfo = (W1) realm.u.c(UnitStatus.class);
        long rowKey = OsObject.createRow(table);
        // The key is recorded before any column is written, so the entry exists even if a later
        // setter throws.
        map.put(unitStatus, Long.valueOf(rowKey));
        // Each Boolean is written as a value or, when null, as a null cell, so the row keeps the
        // source's nulls. For example, getAvailable() returning null leaves column e null, and
        // getAvailable on a proxy for that row then returns null.
        Boolean available = unitStatus.getAvailable();
        if (available != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.e, rowKey, available, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.e, rowKey, false);
        }
        Boolean bookmarked = unitStatus.getBookmarked();
        if (bookmarked != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.f, rowKey, bookmarked, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.f, rowKey, false);
        }
        Boolean locked = unitStatus.getLocked();
        if (locked != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.g, rowKey, locked, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.g, rowKey, false);
        }
        Boolean offline = unitStatus.getOffline();
        if (offline != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.h, rowKey, offline, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.h, rowKey, false);
        }
        Boolean passed = unitStatus.getPassed();
        if (passed != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.i, rowKey, passed, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.i, rowKey, false);
        }
        Boolean started = unitStatus.getStarted();
        if (started != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.j, rowKey, started, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.j, rowKey, false);
        }
        Boolean favorite = unitStatus.getFavorite();
        if (favorite != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.k, rowKey, favorite, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.k, rowKey, false);
        }
        Boolean required = unitStatus.getRequired();
        if (required != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.l, rowKey, required, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.l, rowKey, false);
        }
        Boolean visible = unitStatus.getVisible();
        if (visible != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.m, rowKey, visible, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.m, rowKey, false);
        }
        Boolean optional = unitStatus.getOptional();
        if (optional != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.n, rowKey, optional, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.n, rowKey, false);
        }
        Boolean downloadable = unitStatus.getDownloadable();
        if (downloadable != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.o, rowKey, downloadable, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.o, rowKey, false);
        }
        Boolean expired = unitStatus.getExpired();
        if (expired != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.p, rowKey, expired, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.p, rowKey, false);
        }
        Boolean deleted = unitStatus.getDeleted();
        if (deleted != null) {
            Table.nativeSetBoolean(nativePtr, userPermissionsColumnInfo.q, rowKey, deleted, false);
        } else {
            Table.nativeSetNull(nativePtr, userPermissionsColumnInfo.q, rowKey, false);
        }
        // The returned key is the same one stored in map for unitStatus.
        return rowKey;
    }

    @Override 
    public final void Q4() {
        if (this.o != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.t.get();
        // The context's c becomes the column keys; its a and b become the state's d and c, and its
        // d and e are copied to the state's b and e.
        this.n = (W1) realmObjectContext.c;
        Q4.d_2 proxyState = new Q4.d_2(2);
        this.o = proxyState;
        // These two assignments are what the getters, equals and hashCode later cast to BaseRealm
        // and Row.
        proxyState.d = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.b = realmObjectContext.d;
        proxyState.e = realmObjectContext.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || X1_2.class != obj.getClass()) {
            return false;
        }
        X1_2 userProfilePermissionsDbProxy = (X1_2) obj;
        BaseRealm baseRealm = (BaseRealm) this.o.d;
        BaseRealm baseRealm2 = (BaseRealm) userProfilePermissionsDbProxy.o.d;
        String path = baseRealm.c.c;
        String path2 = baseRealm2.c.c;
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (baseRealm.v() != baseRealm2.v() || !baseRealm.e.getVersionID().equals(baseRealm2.e.getVersionID())) {
            return false;
        }
        String tableName = ((Row) this.o.c).getTable().m();
        String tableName2 = ((Row) userProfilePermissionsDbProxy.o.c).getTable().m();
        return (tableName == null ? tableName2 == null : tableName.equals(tableName2)) && ((Row) this.o.c).getObjectKey() == ((Row) userProfilePermissionsDbProxy.o.c).getObjectKey();
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getAvailable() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.e)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.e));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getBookmarked() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.f)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.f));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getDeleted() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.q)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.q));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getDownloadable() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.o)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.o));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getExpired() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.p)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.p));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getFavorite() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.k)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.k));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getLocked() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.g)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.g));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getOffline() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.h)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.h));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getOptional() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.n)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.n));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getPassed() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.i)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.i));
    }

    @Override
    public final Q4.d_2 s3() {
        return this.o;
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getRequired() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.l)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.l));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getStarted() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.j)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.j));
    }

    @Override // app.unit.model2.UnitStatus
    public final Boolean getVisible() {
        ((BaseRealm) this.o.d).d();
        if (((Row) this.o.c).isNull(this.n.m)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.o.c).getBoolean(this.n.m));
    }

    @Override
    public final int hashCode() {
        Q4.d_2 proxyState = this.o;
        String path = ((BaseRealm) proxyState.d).c.c;
        String tableName = ((Row) proxyState.c).getTable().m();
        long objectKey = ((Row) this.o.c).getObjectKey();
        // The object key's 64 bits are folded by XORing its high half into its low half before the
        // int cast.
        return ((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String toString() {
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("UserProfilePermissionsDb = proxy[{message_view:");
        Object available = getAvailable();
        if (available == null) {
            available = "null";
        }
        sb.append(available).append("},{message_send_admin:");
        Object bookmarked = getBookmarked();
        if (bookmarked == null) {
            bookmarked = "null";
        }
        sb.append(bookmarked).append("},{message_send_instructors:");
        Object locked = getLocked();
        if (locked == null) {
            locked = "null";
        }
        sb.append(locked).append("},{message_send_cgb:");
        Object offline = getOffline();
        if (offline == null) {
            offline = "null";
        }
        sb.append(offline).append("},{message_send_all:");
        Object passed = getPassed();
        if (passed == null) {
            passed = "null";
        }
        sb.append(passed).append("},{discussion_view:");
        Object started = getStarted();
        if (started == null) {
            started = "null";
        }
        sb.append(started).append("},{discussion_create:");
        Object favorite = getFavorite();
        if (favorite == null) {
            favorite = "null";
        }
        sb.append(favorite).append("},{discussion_comment:");
        Object required = getRequired();
        if (required == null) {
            required = "null";
        }
        sb.append(required).append("},{course_complete:");
        Object visible = getVisible();
        if (visible == null) {
            visible = "null";
        }
        sb.append(visible).append("},{domain_user_view:");
        Object optional = getOptional();
        if (optional == null) {
            optional = "null";
        }
        sb.append(optional).append("},{domain_users_view:");
        Object downloadable = getDownloadable();
        if (downloadable == null) {
            downloadable = "null";
        }
        sb.append(downloadable).append("},{domain_statistics_view:");
        Object expired = getExpired();
        if (expired == null) {
            expired = "null";
        }
        sb.append(expired).append("},{user_events_view:");
        Object deleted = getDeleted();
        // The last value and the closing brackets go through ObjectStringFormatter.appendAndBuild
        // rather than another append.
        return ObjectStringFormatter.appendAndBuild(sb, deleted != null ? deleted : "null", "}]");
    }
}
