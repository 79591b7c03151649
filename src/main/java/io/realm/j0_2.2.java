/*
 * Proxy that binds a GamificationDb to a stored row: the static block builds the schema with four
 * integer properties and a badges list linking GamificationBadgeDb. Q4 fills the proxy state g and
 * column keys f from the thread-local context e_2.t, and every getter calls the realm's d() before
 * reading the row. setBadges writes the stored list, either rebuilding it or updating it in place.
 * The static n5, o5 and p5 copy unmanaged objects into a realm, sharing a cache map from source
 * objects to their copies so each object is written once and badges are resolved through h0_2.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import io.realm.internal.z_2;
import model.GamificationBadgeDb;
import model.GamificationDb;
import app.polling.RealmUnitSchemaBuilder;
import state.ObjectState;
import util.ObjectStringFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class j0_2 extends GamificationDb implements x_2 {
    /**
     * Schema description built once in the static block for the type named "GamificationDb".
     */
    public static final OsObjectSchemaInfo i;
    /**
     * Column keys for this object's table, taken from the context in Q4; e is points, f level, g
     * certifications_count, h badges_count, i the badges list.
     */
    public i0_2 f;
    /**
     * Badges list created on the first getBadges call and returned as the same object on later
     * calls.
     */
    public L_2 h;
    /**
     * Realm, row and construction flags for this proxy; stays null until Q4 runs.
     */
    public ObjectState g;

    static {
        // The capacity of 5 matches the four integer properties plus the badges link.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("GamificationDb", 5);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "points", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "level", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "certifications_count", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "badges_count", realmFieldType, false, false, false);
        // The list is registered with both "_badges" and "badges"; "_badges" is the name setBadges
        // checks in excludeFields and the name toString prints.
        builder.addLinkProperty("_badges", "badges", RealmFieldType.LIST, "GamificationBadgeDb");
        i = builder.build();
    }

    /**
     * setConstructionFinished is called on g, so g must already have been set by Q4 when this body
     * runs.
     */
    public j0_2() {
        this.g.setConstructionFinished();
    }

    @Override
    public final void Q4() {
        // A second call keeps the state from the first and does not reread the context.
        if (this.g != null) {
            return;
        }
        // The thread-local context supplies column info (c), realm (a), row (b),
        // acceptDefaultValue (d) and excludeFields (e); n5 fills it with b(...) just before
        // constructing a proxy.
        d_2 context = (d_2) e_2.t.get();
        this.f = (i0_2) context.c;
        ObjectState proxyState = new ObjectState(2);
        this.g = proxyState;
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * Exposes the state so n5, o5 and p5 can read the realm and row of objects that are already
     * proxies.
     */
    @Override
    public final ObjectState s3() {
        return this.g;
    }

    /**
     * Reads column e after the realm's d() call; a null cell gives null, otherwise the stored long
     * is narrowed to int, so 4294967301 comes back as 5.
     */
    @Override
    public final Integer getPoints() {
        ((e_2) this.g.realm).d();
        if (((z_2) this.g.row).isNull(this.f.e)) {
            return null;
        }
        return Integer.valueOf((int) ((z_2) this.g.row).getLong(this.f.e));
    }

    /**
     * Same pattern as getPoints, on column f.
     */
    @Override
    public final Integer getLevel() {
        ((e_2) this.g.realm).d();
        if (((z_2) this.g.row).isNull(this.f.f)) {
            return null;
        }
        return Integer.valueOf((int) ((z_2) this.g.row).getLong(this.f.f));
    }

    /**
     * Same pattern on column g; a null cell stays null.
     */
    @Override
    public final Integer getCertificationsCount() {
        ((e_2) this.g.realm).d();
        if (((z_2) this.g.row).isNull(this.f.g)) {
            return null;
        }
        return Integer.valueOf((int) ((z_2) this.g.row).getLong(this.f.g));
    }

    /**
     * Same pattern on column h; nothing in this class derives this count from the badges list.
     */
    @Override
    public final Integer getBadgesCount() {
        ((e_2) this.g.realm).d();
        if (((z_2) this.g.row).isNull(this.f.h)) {
            return null;
        }
        return Integer.valueOf((int) ((z_2) this.g.row).getLong(this.f.h));
    }

    /**
     * Wraps the row's OsList for column i in an L_2 of GamificationBadgeDb and caches it in h, so
     * later calls skip getModelList.
     */
    @Override
    public final L_2 getBadges() {
        ((e_2) this.g.realm).d();
        L_2 realmList = this.h;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = ((z_2) this.g.row).getModelList(this.f.i);
        L_2 realmList2 = new L_2((e_2) this.g.realm, modelList, GamificationBadgeDb.class);
        this.h = realmList2;
        return realmList2;
    }

    /**
     * During construction the value is ignored unless acceptDefaultValue is true and "_badges" is
     * not excluded; outside construction it is written directly. The stored list is then rewritten
     * from realmList.
     */
    @Override
    public final void setBadges(L_2 realmList) {
        ObjectState proxyState = this.g;
        // Index for the rebuild loop; it advances only through the value insertObject returns.
        int i = 0;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("_badges")) {
                return;
            }
            if (realmList != null && !realmList.p()) {
                // Unmanaged badges are copied into the realm before they are linked.
                w_2 realm = (w_2) this.g.realm;
                L_2 managedList = new L_2();
                Iterator<GamificationBadgeDb> it = realmList.iterator();
                while (it.hasNext()) {
                    GamificationBadgeDb next = it.next();
                    // Null entries and existing proxies are kept as they are; any other badge goes
                    // through realm.D, which requires g.realm to be a w_2.
                    if (next == null || (next instanceof x_2)) {
                        managedList.add(next);
                    } else {
                        managedList.add((GamificationBadgeDb) realm.D(next));
                    }
                }
                realmList = managedList;
            }
        }
        ((e_2) this.g.realm).d();
        // The stored list is fetched from the row on every call rather than taken from the cached
        // h.
        OsList modelList = ((z_2) this.g.row).getModelList(this.f.i);
        // When the sizes differ or the list is null, the stored list is cleared and rebuilt in order.
        if (realmList == null || realmList.size() != modelList.V()) {
            // Example: a stored list of 3 and a new list of 2 are cleared here, then refilled with
            // the 2 new badges in order.
            modelList.H();
            // A null argument gives size 0, so the stored list ends up empty.
            int size = realmList == null ? 0 : realmList.size();
            while (i < size) {
                GamificationBadgeDb gamificationBadgeDb = (GamificationBadgeDb) realmList.get(i);
                // Each badge is registered with addChild before its row is inserted at position i.
                this.g.addChild(gamificationBadgeDb);
                i = ObjectStringFormatter.insertObject((z_2) ((x_2) gamificationBadgeDb).s3().row, modelList, i, 1);
            }
            return;
        }
        // Equal sizes: each position is handled in place by b0_2.g without clearing; two stored
        // and two new badges visit positions 0 and 1.
        int size2 = realmList.size();
        int i2 = 0;
        while (i2 < size2) {
            GamificationBadgeDb gamificationBadgeDb2 = (GamificationBadgeDb) realmList.get(i2);
            this.g.addChild(gamificationBadgeDb2);
            x_2 realmObjectProxy = (x_2) gamificationBadgeDb2;
            // i2 is passed twice, and the loop advances only by the index b0_2.g returns.
            i2 = b0_2.g((z_2) realmObjectProxy.s3().row, modelList, i2, i2, 1);
        }
    }

    @Override
    public final String toString() {
        // An object for which O_2.g5 is false prints "Invalid object" without reading the row.
        if (!O_2.g5(this)) {
            return "Invalid object";
        }
        // Output looks like GamificationDb =
        // proxy[{points:10},{level:2},{certifications_count:null},{badges_count:3},{_badges:RealmList<GamificationBadgeDb>[3]}];
        // each non-null getter runs twice.
        StringBuilder sb = new StringBuilder("GamificationDb = proxy[");
        sb.append("{points:");
        sb.append(getPoints() != null ? getPoints() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{level:");
        sb.append(getLevel() != null ? getLevel() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{certifications_count:");
        sb.append(getCertificationsCount() != null ? getCertificationsCount() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{badges_count:");
        sb.append(getBadgesCount() != null ? getBadgesCount() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_badges:");
        sb.append("RealmList<GamificationBadgeDb>[");
        // Only the list size is printed, not the badges themselves.
        sb.append(getBadges().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the realm path c.c, the table name and the object key, three of the values
        // equals compares; null strings count as 0.
        String path = ((e_2) this.g.realm).c.c;
        String tableName = ((z_2) this.g.row).getTable().m();
        long objectKey = ((z_2) this.g.row).getObjectKey();
        // 527 is 17 * 31; the key is folded to int by xoring its two halves, so key 5 contributes
        // 5.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so an instance of any other class never equals a j0_2.
        if (obj != null && j0_2.class == obj.getClass()) {
            j0_2 otherRealmObject = (j0_2) obj;
            e_2 realm = (e_2) this.g.realm;
            e_2 realm2 = (e_2) otherRealmObject.g.realm;
            String path = realm.c.c;
            String path2 = realm2.c.c;
            if (path != null ? !path.equals(path2) : path2 != null) {
                return false;
            }
            // Objects from the same path are unequal when v() differs or the shared realm version
            // IDs differ, so the same row read at another version does not match.
            if (realm.v() != realm2.v() || !realm.e.getVersionID().equals(realm2.e.getVersionID())) {
                return false;
            }
            String tableName = ((z_2) this.g.row).getTable().m();
            String tableName2 = ((z_2) otherRealmObject.g.row).getTable().m();
            if (tableName != null ? !tableName.equals(tableName2) : tableName2 != null) {
                return false;
            }
            // Only after path, version and table match do the object keys decide.
            return ((z_2) this.g.row).getObjectKey() == ((z_2) otherRealmObject.g.row).getObjectKey();
        }
        return false;
    }

    /**
     * Copies an unmanaged GamificationDb into realm and returns its managed proxy. An object that
     * is already a proxy with O_2.f5 false and a set realm is rejected with
     * IllegalArgumentException when its realm's b differs from realm.b, and returned unchanged
     * when both realms share the path c.c; otherwise a new row is written.
     */
    public static GamificationDb n5(w_2 realm, i0_2 columnInfo, GamificationDb unmanagedObject, boolean update, HashMap cache, Set excludeFields) {
        if ((unmanagedObject instanceof x_2) && !O_2.f5(unmanagedObject)) {
            x_2 realmObjectProxy = (x_2) unmanagedObject;
            if (realmObjectProxy.s3().realm != null) {
                e_2 baseRealm = (e_2) realmObjectProxy.s3().realm;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return unmanagedObject;
                }
            }
        }
        d_2 realmObjectContext = (d_2) e_2.t.get();
        // cache maps source objects to the copies made in this operation, so an object reached
        // twice yields the same proxy.
        x_2 realmModel = (x_2) cache.get(unmanagedObject);
        if (realmModel != null) {
            return (GamificationDb) realmModel;
        }
        x_2 realmObjectProxy2 = (x_2) cache.get(unmanagedObject);
        if (realmObjectProxy2 != null) {
            return (GamificationDb) realmObjectProxy2;
        }
        Table table = realm.u.f(GamificationDb.class);
        // The four integers are set through the builder, and C() yields the row holding them;
        // badges are added only after the proxy exists.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, excludeFields);
        osObjectBuilder.g(columnInfo.e, unmanagedObject.getPoints());
        osObjectBuilder.g(columnInfo.f, unmanagedObject.getLevel());
        osObjectBuilder.g(columnInfo.g, unmanagedObject.getCertificationsCount());
        osObjectBuilder.g(columnInfo.h, unmanagedObject.getBadgesCount());
        UncheckedRow row = osObjectBuilder.C();
        m_2 realmSchema = realm.u;
        // The context gets realm, row, column info, acceptDefaultValue false and no excluded
        // fields, the values Q4 reads; a() is called once the proxy is built.
        realmObjectContext.b(realm, row, realmSchema.c(GamificationDb.class), false, Collections.emptyList());
        j0_2 gamificationDbProxy = new j0_2();
        realmObjectContext.a();
        // Registered before the badges are copied, so any later lookup of unmanagedObject in this
        // cache returns this proxy instead of making a second copy.
        cache.put(unmanagedObject, gamificationDbProxy);
        L_2 badges = unmanagedObject.getBadges();
        if (badges != null) {
            L_2 badges2 = gamificationDbProxy.getBadges();
            // The target list is cleared, then each badge is appended in source order.
            badges2.clear();
            for (int i = 0; i < badges.size(); i++) {
                GamificationBadgeDb gamificationBadgeDb = (GamificationBadgeDb) badges.get(i);
                // A badge already copied in this operation is reused; otherwise h0_2.n5 copies it
                // with the same cache and exclusions.
                GamificationBadgeDb gamificationBadgeDb2 = (GamificationBadgeDb) cache.get(gamificationBadgeDb);
                if (gamificationBadgeDb2 != null) {
                    badges2.add(gamificationBadgeDb2);
                } else {
                    badges2.add(h0_2.n5(realm, (g0_2) realmSchema.c(GamificationBadgeDb.class), gamificationBadgeDb, cache, excludeFields));
                }
            }
        }
        return gamificationDbProxy;
    }

    /**
     * Writes object as a new row through the native table calls and returns its object key. A
     * proxy whose realm has the same path is not written again; its existing key is returned.
     */
    public static long o5(w_2 realm, GamificationDb object, HashMap cache) {
        if ((object instanceof x_2) && !O_2.f5(object)) {
            x_2 realmObjectProxy = (x_2) object;
            if (realmObjectProxy.s3().realm != null && ((e_2) realmObjectProxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((z_2) realmObjectProxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(GamificationDb.class);
        long tableRef = table.a;
        i0_2 gamificationDbColumnInfo = (i0_2) realm.u.c(GamificationDb.class);
        // The row is created before any field is set; each nullable integer gets nativeSetNull
        // when null.
        long createRow = OsObject.createRow(table);
        // Cache values here are Long keys, so a cache filled by n5, which holds proxies, cannot be
        // shared with o5 or p5; storing the key before the badges lets nested calls find this row.
        cache.put(object, Long.valueOf(createRow));
        Integer points = object.getPoints();
        if (points != null) {
            Table.nativeSetLong(tableRef, gamificationDbColumnInfo.e, createRow, points.longValue(), false);
        } else {
            Table.nativeSetNull(tableRef, gamificationDbColumnInfo.e, createRow, false);
        }
        Integer level = object.getLevel();
        if (level != null) {
            Table.nativeSetLong(tableRef, gamificationDbColumnInfo.f, createRow, level.longValue(), false);
        } else {
            Table.nativeSetNull(tableRef, gamificationDbColumnInfo.f, createRow, false);
        }
        Integer certificationsCount = object.getCertificationsCount();
        if (certificationsCount != null) {
            Table.nativeSetLong(tableRef, gamificationDbColumnInfo.g, createRow, certificationsCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableRef, gamificationDbColumnInfo.g, createRow, false);
        }
        Integer badgesCount = object.getBadgesCount();
        if (badgesCount != null) {
            Table.nativeSetLong(tableRef, gamificationDbColumnInfo.h, createRow, badgesCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableRef, gamificationDbColumnInfo.h, createRow, false);
        }
        // Example: 3 badges against a stored list of 0 take the clear-and-append path; null badges
        // only clear the list.
        OsList osList = new OsList(table.o(createRow), gamificationDbColumnInfo.i);
        L_2 badges = object.getBadges();
        if (badges == null || badges.size() != osList.V()) {
            osList.H();
            if (badges != null) {
                Iterator<GamificationBadgeDb> it = badges.iterator();
                while (it.hasNext()) {
                    GamificationBadgeDb gamificationBadgeDb = it.next();
                    // A badge key comes from the cache or from h0_2.p5, which receives the same
                    // cache.
                    Long l = (Long) cache.get(gamificationBadgeDb);
                    if (l == null) {
                        l = Long.valueOf(h0_2.p5(realm, gamificationBadgeDb, cache));
                    }
                    // k appends each key at the end, keeping source order.
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = badges.size();
            for (int i = 0; i < size; ) {
                GamificationBadgeDb gamificationBadgeDb2 = (GamificationBadgeDb) badges.get(i);
                Long l2 = (Long) cache.get(gamificationBadgeDb2);
                if (l2 == null) {
                    l2 = Long.valueOf(h0_2.p5(realm, gamificationBadgeDb2, cache));
                }
                // Equal sizes: positions are updated in place, and the loop advances only by the
                // index insertKey returns.
                i = ObjectStringFormatter.insertKey(l2, osList, i, i, 1);
            }
        }
        return createRow;
    }

    /**
     * Bulk form of o5 over an iterator of GamificationDb; nothing is returned, and each key
     * written or found is left in cache for the caller.
     */
    public static void p5(w_2 realm, Iterator it, HashMap cache) {
        Table table = realm.u.f(GamificationDb.class);
        long tableRef = table.a;
        i0_2 gamificationDbColumnInfo = (i0_2) realm.u.c(GamificationDb.class);
        while (it.hasNext()) {
            GamificationDb gamificationDb = (GamificationDb) it.next();
            // Objects already in cache, including duplicates later in the iterator, are skipped.
            if (!cache.containsKey(gamificationDb)) {
                if ((gamificationDb instanceof x_2) && !O_2.f5(gamificationDb)) {
                    x_2 realmObjectProxy = (x_2) gamificationDb;
                    if (realmObjectProxy.s3().realm != null && ((e_2) realmObjectProxy.s3().realm).c.c.equals(realm.c.c)) {
                        // A proxy of a realm with the same path only has its key recorded;
                        // continue skips all writes.
                        cache.put(gamificationDb, Long.valueOf(((z_2) realmObjectProxy.s3().row).getObjectKey()));
                        continue;
                    }
                }
                // Field and badge writes follow the same rules as o5.
                long createRow = OsObject.createRow(table);
                cache.put(gamificationDb, Long.valueOf(createRow));
                Integer points = gamificationDb.getPoints();
                if (points != null) {
                    Table.nativeSetLong(tableRef, gamificationDbColumnInfo.e, createRow, points.longValue(), false);
                } else {
                    Table.nativeSetNull(tableRef, gamificationDbColumnInfo.e, createRow, false);
                }
                Integer level = gamificationDb.getLevel();
                if (level != null) {
                    Table.nativeSetLong(tableRef, gamificationDbColumnInfo.f, createRow, level.longValue(), false);
                } else {
                    Table.nativeSetNull(tableRef, gamificationDbColumnInfo.f, createRow, false);
                }
                Integer certificationsCount = gamificationDb.getCertificationsCount();
                if (certificationsCount != null) {
                    Table.nativeSetLong(tableRef, gamificationDbColumnInfo.g, createRow, certificationsCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableRef, gamificationDbColumnInfo.g, createRow, false);
                }
                Integer badgesCount = gamificationDb.getBadgesCount();
                if (badgesCount != null) {
                    Table.nativeSetLong(tableRef, gamificationDbColumnInfo.h, createRow, badgesCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableRef, gamificationDbColumnInfo.h, createRow, false);
                }
                OsList osList = new OsList(table.o(createRow), gamificationDbColumnInfo.i);
                L_2 badges = gamificationDb.getBadges();
                // Rebuild when badges is null or the sizes differ, otherwise update in place;
                // badge keys missing from cache come from h0_2.p5.
                if (badges == null || badges.size() != osList.V()) {
                    osList.H();
                    if (badges != null) {
                        Iterator<GamificationBadgeDb> it2 = badges.iterator();
                        while (it2.hasNext()) {
                            GamificationBadgeDb next = it2.next();
                            Long l = (Long) cache.get(next);
                            if (l == null) {
                                l = Long.valueOf(h0_2.p5(realm, next, cache));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = badges.size();
                    for (int i = 0; i < size; ) {
                        GamificationBadgeDb gamificationBadgeDb = (GamificationBadgeDb) badges.get(i);
                        Long l2 = (Long) cache.get(gamificationBadgeDb);
                        if (l2 == null) {
                            l2 = Long.valueOf(h0_2.p5(realm, gamificationBadgeDb, cache));
                        }
                        // The loop relies on insertKey returning the next index.
                        i = ObjectStringFormatter.insertKey(l2, osList, i, i, 1);
                    }
                }
            }
        }
    }
}
