/*
 * Backs SessionRecord with a native Realm row: every getter first calls d() on the owning realm
 * and then reads one column of the row held in proxyState, with columnInfo supplying the column
 * for each field. A static block declares the expected schema of the ILTSessionDb table.
 * copyOrUpdate, insert and insertList move plain records into a Realm; each returns early when the
 * record is already a proxy of a realm at the same path, and each resolves the single link from
 * the cache or through h1_2. copyOrUpdate must set the thread-local object context before it
 * constructs a proxy, because Q4 draws the realm, row and columnInfo from that context.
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
import app.data.realm.SessionRecord;
import app.polling.RealmUnitSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Its overridden getters answer from the row in proxyState, and its static helpers create such
 * rows from plain SessionRecord instances, all sharing the ILTSessionDb column layout.
 */
@SuppressWarnings("all")
public final class f1_2 extends SessionRecord
        implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by all instances; it holds 21 properties, 20 plain
     * columns and one object link to InstructorDb.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by Q4 from the context's c. Each getter passes one of its fields, e through y, as the
     * column argument, and toString pairs them with the schema labels in order, e for id through y
     * for earliest_join_timestamp.
     */
    public e1 columnInfo;
    /**
     * Null until Q4 fills it, and Q4 takes null to mean not yet bound; every getter and setter
     * dereferences it. Its d is used as the BaseRealm and its c as the Row.
     */
    public Q4.d_2 proxyState;

    static {
        // session_type and the instructor link are the only properties whose first argument is
        // non-empty (_session_type, _instructor). id is the only one whose last flag is true,
        // which matches getId4 reading it with no null check.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("ILTSessionDb", 21);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "linked_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "owner_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "branch_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unit_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "start_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "duration_minutes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("_session_type", "session_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "multiname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "capacity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "registered_users", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // The one link property points to the InstructorDb class, while the Java side reads and
        // writes it as a LocationRecord through columnInfo.r.
        builder.addLinkProperty("_instructor", "instructor", RealmFieldType.OBJECT, "InstructorDb");
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visibility", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "audience", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recurring", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "webinar_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "earliest_join_timestamp", RealmFieldType.INTEGER, false, false, false);
        // Assigned once at class load; nothing in this class writes it again.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * copyOrUpdate constructs it after setting the thread-local object context and before calling
     * a() on that context.
     */
    public f1_2() {
        proxyState.e();
    }

    /**
     * Lazily binds the proxy to its row. It returns at once if proxyState is already set, so
     * repeated calls keep the first binding. Otherwise it reads the thread's RealmObjectContext,
     * copies the context's a, b, d and e into proxyState's d, c, b and e, and copies its c into
     * columnInfo. The context must already hold this object's realm, row and column info, which
     * copyOrUpdate arranges through set(...) before constructing the proxy.
     */
    @Override
    public final void Q4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.t.get();
        this.columnInfo = (e1) context.c;
        this.proxyState = new Q4.d_2(2);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.b = context.d;
        proxyState.e = context.e;
    }

    /**
     * Reads id as a primitive, with no isNull check. The stored long is narrowed to int, so a
     * stored 2147483648 would come back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public final int getId4() {
        ((BaseRealm) proxyState.d).d();
        return (int) ((Row) proxyState.c).getLong(columnInfo.e);
    }

    /**
     * Calls d() on the realm before touching the row, as every getter here does. A null column
     * yields null rather than 0; otherwise the long is narrowed to int. The same pattern serves
     * the other Integer getters below.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getLinkedId() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.f)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.f);
    }

    /**
     * Nullable int read from column g, which toString labels owner_id.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getOwnerId() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.g)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.g);
    }

    /**
     * Nullable int from column h, printed as branch_id. isNull is tested first so that an unset
     * value is not mistaken for 0.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getBranchId() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.h)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.h);
    }

    /**
     * Nullable int from column i (unit_id); the long-to-int cast keeps only the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getUnitId() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.i)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.i);
    }

    /**
     * Unlike the Integer getters, this returns the full 64-bit value, so a value beyond int range
     * such as 5000000000 comes back intact. It returns null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getStartTimestamp() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.j)) {
            return null;
        }
        return (long) ((Row) proxyState.c).getLong(columnInfo.j);
    }

    /**
     * Nullable int from column k, printed as duration_minutes.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getDurationMinutes() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.k)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.k);
    }

    /**
     * Returns the string in column l, which toString prints under _session_type. No isNull check
     * is made; the Row's getString result is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getTypeName() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.l);
    }

    /**
     * Reads column m, which toString prints as name, so the getter name and the stored property
     * name differ.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getTitle() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.m);
    }

    /**
     * Reads column n, which toString prints as multiname.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getSubtitle() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.n);
    }

    /**
     * Nullable int from column o, printed as capacity.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getCapacity() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.o)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.o);
    }

    /**
     * Nullable int from column p, printed as registered_users.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getRegisteredUsers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.p)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.p);
    }

    /**
     * String from column q, printed as description.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getDescription2() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.q);
    }

    /**
     * Follows the link in column r. isNullLink is checked first, so an unset link returns null
     * without calling g. Otherwise the LocationRecord class and the target's object key go to the
     * realm's g with an empty list, and the result is cast back. toString reports this link under
     * _instructor.
     */
    @Override
    @SuppressWarnings("cast")
    public final LocationRecord getLocationRecord() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNullLink(columnInfo.r)) {
            return null;
        }
        return (LocationRecord) ((BaseRealm) proxyState.d).g(LocationRecord.class, ((Row) proxyState.c).getLink(columnInfo.r), Collections.emptyList());
    }

    /**
     * String from column s, printed as color.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getColor() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.s);
    }

    /**
     * String column t, printed as location; it is separate from the link read by
     * getLocationRecord.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getLocation2() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.t);
    }

    /**
     * String from column u, printed as visibility.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getVisibility() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.u);
    }

    /**
     * String from column v, printed as audience.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getAudience() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.v);
    }

    /**
     * Nullable Boolean from column w; the isNull test keeps an unset value distinct from false.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean getRecurring() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.w)) {
            return null;
        }
        return (boolean) ((Row) proxyState.c).getBoolean(columnInfo.w);
    }

    /**
     * String from column x, printed as webinar_url.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getWebinarUrl() {
        ((BaseRealm) proxyState.d).d();
        return (java.lang.String) ((Row) proxyState.c).getString(columnInfo.x);
    }

    /**
     * Nullable 64-bit value from column y, read like getStartTimestamp without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getEarliestJoinTimestamp() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.y)) {
            return null;
        }
        return (long) ((Row) proxyState.c).getLong(columnInfo.y);
    }

    /**
     * copyOrUpdate, insert and insertList call this on other records to reach their realm (d) and
     * row (c), and the link setter uses it to take the target record's object key.
     */
    @Override
    public final Q4.d_2 s3() {
        return proxyState;
    }

    /**
     * Writes the link in column r, along one of two paths. While proxyState.a is set, the write
     * goes through the table's x with explicit row keys. Otherwise d() is called on the realm and
     * the row's setLink is used. On both paths null clears the link with nullifyLink, and a
     * non-null value must end up as a RealmObjectProxy, because its row key is read through s3().
     */
    public final void setLocationRecord2(LocationRecord value) {
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm realm = (Realm) baseRealm;
        // while the object is still being built, only default values are accepted
        if (proxyState.a) {
            // Returns without writing when proxyState.b is false, so in this phase the link keeps
            // whatever it had.
            if (!proxyState.b) {
                return;
            }
            // The setter also does nothing when the list in proxyState.e names _instructor, the
            // label this link carries in the schema.
            if (((List) proxyState.e).contains("_instructor")) {
                return;
            }
            // An unmanaged LocationRecord is passed through realm.D and replaced by the result
            // before its key is read; a value that is already a proxy is used as is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LocationRecord) realm.D(value);
            }
            Row row$realm = (Row) proxyState.c;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.r);
                return;
            }
            // proxyState.b(value) is called with the target before the link is written, on both
            // paths.
            proxyState.b(value);
            // Sets the link on the table by column, by this row's key and by the target's key,
            // which comes from the target proxy's own row.
            row$realm.getTable().x(columnInfo.r, row$realm.getObjectKey(), ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            return;
        }
        // Outside the building phase, d() runs on the realm first, as in every getter.
        baseRealm.d();
        if (value == null) {
            ((Row) proxyState.c).nullifyLink(columnInfo.r);
            return;
        }
        // No conversion happens on this path, so a non-null value that is not a RealmObjectProxy
        // fails the cast below with ClassCastException.
        proxyState.b(value);
        ((Row) proxyState.c).setLink(columnInfo.r, ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
    }

    /**
     * Returns a managed SessionRecord for object. cache maps source records to the proxies already
     * made in this copy, so a record reached twice yields one proxy. It must hold proxies, not the
     * Long keys that insert stores. flags goes to the OsObjectBuilder and on to h1_2.m5.
     */
    public static SessionRecord copyOrUpdate(Realm realm, e1 columnInfo, SessionRecord object, boolean update, HashMap cache, Set flags) {
        // A record already bound to a realm is checked first. One whose realm's b differs from
        // this realm's b is rejected with IllegalArgumentException, and one whose realm path c.c
        // equals this realm's path is returned unchanged, with no copy.
        if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.s3().d != null) {
                BaseRealm otherRealm = (BaseRealm) managedObject.s3().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.t;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source record already in the cache gets its existing proxy back.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (SessionRecord) realmObjectProxy;
        }
        SessionRecord sessionRecord;
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy2 != null) {
            sessionRecord = (SessionRecord) realmObjectProxy2;
        } else {
            // Every column except the link r goes into the builder. id is boxed from the
            // primitive, and the nullable getters pass their boxed values, nulls included,
            // straight through.
            Table table = realm.u.f(SessionRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, Integer.valueOf(object.getId4()));
            builder.addInteger(columnInfo.f, object.getLinkedId());
            builder.addInteger(columnInfo.g, object.getOwnerId());
            builder.addInteger(columnInfo.h, object.getBranchId());
            builder.addInteger(columnInfo.i, object.getUnitId());
            builder.addInteger(columnInfo.j, object.getStartTimestamp());
            builder.addInteger(columnInfo.k, object.getDurationMinutes());
            builder.addString(columnInfo.l, object.getTypeName());
            builder.addString(columnInfo.m, object.getTitle());
            builder.addString(columnInfo.n, object.getSubtitle());
            builder.addInteger(columnInfo.o, object.getCapacity());
            builder.addInteger(columnInfo.p, object.getRegisteredUsers());
            builder.addString(columnInfo.q, object.getDescription2());
            builder.addString(columnInfo.s, object.getColor());
            builder.addString(columnInfo.t, object.getLocation2());
            builder.addString(columnInfo.u, object.getVisibility());
            builder.addString(columnInfo.v, object.getAudience());
            builder.addBoolean(columnInfo.w, object.getRecurring());
            builder.addString(columnInfo.x, object.getWebinarUrl());
            builder.addInteger(columnInfo.y, object.getEarliestJoinTimestamp());
            // C() produces the new row from the collected values. The link is set afterwards
            // through the proxy, because the builder was given no value for r.
            UncheckedRow createUncheckedRow = builder.C();
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.u;
            // The context receives the realm, the new row, the column info, false and an empty
            // list before the proxy is created, since Q4 copies them into proxyState. a() is
            // called on the context right after construction.
            realmObjectContext.set(realm, createUncheckedRow, schema.c(SessionRecord.class), false, Collections.emptyList());
            f1_2 proxy = new f1_2();
            sessionRecord = proxy;
            realmObjectContext.a();
            // The new proxy is cached before the link is followed, so a nested copy that reaches
            // this same source record through the cache reuses it instead of building another.
            cache.put(object, sessionRecord);
            LocationRecord locationRecord = object.getLocationRecord();
            if (locationRecord == null) {
                proxy.setLocationRecord2((LocationRecord) null);
            } else {
                // A linked record already in the cache is reused as the target. Otherwise the
                // result of h1_2.m5, called with the same realm, cache and flags, is linked.
                LocationRecord cachelocationRecord = (LocationRecord) cache.get(locationRecord);
                if (cachelocationRecord != null) {
                    proxy.setLocationRecord2(cachelocationRecord);
                } else {
                    proxy.setLocationRecord2(h1_2.m5(realm, (g1_2) schema.c(LocationRecord.class), locationRecord, cache, flags));
                }
            }
        }
        return sessionRecord;
    }

    /**
     * Writes object into the SessionRecord table and returns its object key; cache maps records to
     * Long row keys. The object itself is not looked up in cache here, so each call on an
     * unmanaged record adds a row; only the linked LocationRecord is looked up.
     */
    public static long insert(Realm realm, SessionRecord object, HashMap cache) {
        // A proxy of a realm at this same path is not written again; its existing object key is
        // returned.
        if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) object).s3().c).getObjectKey();
        }
        Table table = realm.u.f(SessionRecord.class);
        // The native pointer a is read once and passed to every static Table setter below.
        long tableNativePtr = table.a;
        e1 columnInfo = (e1) realm.u.c(SessionRecord.class);
        long createRow = OsObject.createRow(table);
        // Cached before any field is written, so a later lookup of this record in the same cache,
        // such as insertList's containsKey check, sees its key.
        cache.put(object, Long.valueOf(createRow));
        // id is written unconditionally as a long. Every other column gets either its value or an
        // explicit null, so no column is left untouched. The trailing false is passed to every
        // native setter here.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, object.getId4(), false);
        Integer linkedId = object.getLinkedId();
        if (linkedId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, createRow, linkedId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
        }
        Integer ownerId = object.getOwnerId();
        if (ownerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, ownerId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, createRow, false);
        }
        Integer branchId = object.getBranchId();
        if (branchId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, createRow, branchId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, createRow, false);
        }
        Integer unitId = object.getUnitId();
        if (unitId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, unitId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, createRow, false);
        }
        // Timestamps are written as the full long, and the Integer fields are widened by
        // longValue, so nothing is lost on write.
        Long startTimestamp = object.getStartTimestamp();
        if (startTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, createRow, startTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, createRow, false);
        }
        Integer durationMinutes = object.getDurationMinutes();
        if (durationMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, createRow, durationMinutes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, createRow, false);
        }
        String typeName = object.getTypeName();
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, createRow, typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, createRow, false);
        }
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, createRow, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, createRow, false);
        }
        String subtitle = object.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, createRow, subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, createRow, false);
        }
        Integer capacity = object.getCapacity();
        if (capacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, createRow, capacity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, createRow, false);
        }
        Integer registeredUsers = object.getRegisteredUsers();
        if (registeredUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, createRow, registeredUsers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, createRow, false);
        }
        String description2 = object.getDescription2();
        if (description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, createRow, description2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, createRow, false);
        }
        // The link is resolved to a row key. A cached key is reused; otherwise the long returned
        // by h1_2.n5 with the same cache is used. A null link is cleared with nativeNullifyLink
        // rather than nativeSetNull.
        LocationRecord locationRecord = object.getLocationRecord();
        if (locationRecord != null) {
            Long cachelocationRecord = (Long) cache.get(locationRecord);
            if (cachelocationRecord == null) {
                cachelocationRecord = Long.valueOf(h1_2.n5(realm, locationRecord, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, createRow, cachelocationRecord.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, createRow);
        }
        String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, createRow, color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, createRow, false);
        }
        String location2 = object.getLocation2();
        if (location2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, createRow, location2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, createRow, false);
        }
        String visibility = object.getVisibility();
        if (visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, createRow, visibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, createRow, false);
        }
        String audience = object.getAudience();
        if (audience != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, createRow, audience, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, createRow, false);
        }
        // Booleans go through nativeSetBoolean, and null is stored as null rather than false.
        Boolean recurring = object.getRecurring();
        if (recurring != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, createRow, recurring.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, createRow, false);
        }
        String webinarUrl = object.getWebinarUrl();
        if (webinarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, createRow, webinarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, createRow, false);
        }
        Long earliestJoinTimestamp = object.getEarliestJoinTimestamp();
        if (earliestJoinTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, createRow, earliestJoinTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, createRow, false);
        }
        // The key returned here is the same one stored in cache for object.
        return createRow;
    }

    /**
     * Bulk form of insert: the table, native pointer and columnInfo are looked up once for the
     * whole iterator, and each record gets the same column writes. Unlike insert, it skips any
     * record already in cache, so a record repeated in the iterator is written once. For A, A, B
     * it creates two rows and skips the second A.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(SessionRecord.class);
        long tableNativePtr = table.a;
        e1 columnInfo = (e1) realm.u.c(SessionRecord.class);
        while (objects.hasNext()) {
            SessionRecord object = (SessionRecord) objects.next();
            if (!cache.containsKey(object)) {
                // A proxy of a realm at this same path only has its existing key recorded in the
                // cache, and no row is created.
                if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, Long.valueOf(((Row) ((RealmObjectProxy) object).s3().c).getObjectKey()));
                } else {
                    long createRow = OsObject.createRow(table);
                    // Recorded before the fields are written, as in insert, so a later occurrence
                    // of the same record in the iterator is skipped.
                    cache.put(object, Long.valueOf(createRow));
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, object.getId4(), false);
                    Integer linkedId = object.getLinkedId();
                    if (linkedId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, createRow, linkedId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
                    }
                    Integer ownerId = object.getOwnerId();
                    if (ownerId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, createRow, ownerId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, createRow, false);
                    }
                    Integer branchId = object.getBranchId();
                    if (branchId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, createRow, branchId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, createRow, false);
                    }
                    Integer unitId = object.getUnitId();
                    if (unitId != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, unitId.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, createRow, false);
                    }
                    Long startTimestamp = object.getStartTimestamp();
                    if (startTimestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.j, createRow, startTimestamp.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, createRow, false);
                    }
                    Integer durationMinutes = object.getDurationMinutes();
                    if (durationMinutes != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, createRow, durationMinutes.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, createRow, false);
                    }
                    String typeName = object.getTypeName();
                    if (typeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, createRow, typeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, createRow, false);
                    }
                    String title = object.getTitle();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, createRow, title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, createRow, false);
                    }
                    String subtitle = object.getSubtitle();
                    if (subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, createRow, subtitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, createRow, false);
                    }
                    Integer capacity = object.getCapacity();
                    if (capacity != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.o, createRow, capacity.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, createRow, false);
                    }
                    Integer registeredUsers = object.getRegisteredUsers();
                    if (registeredUsers != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.p, createRow, registeredUsers.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, createRow, false);
                    }
                    String description2 = object.getDescription2();
                    if (description2 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, createRow, description2, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.q, createRow, false);
                    }
                    // Same link resolution as in insert, over the cache shared by the whole batch,
                    // so keys recorded earlier in the loop are reused.
                    LocationRecord locationRecord = object.getLocationRecord();
                    if (locationRecord != null) {
                        Long cachelocationRecord = (Long) cache.get(locationRecord);
                        if (cachelocationRecord == null) {
                            cachelocationRecord = Long.valueOf(h1_2.n5(realm, locationRecord, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.r, createRow, cachelocationRecord.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.r, createRow);
                    }
                    String color = object.getColor();
                    if (color != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, createRow, color, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s, createRow, false);
                    }
                    String location2 = object.getLocation2();
                    if (location2 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, createRow, location2, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.t, createRow, false);
                    }
                    String visibility = object.getVisibility();
                    if (visibility != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.u, createRow, visibility, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.u, createRow, false);
                    }
                    String audience = object.getAudience();
                    if (audience != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.v, createRow, audience, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.v, createRow, false);
                    }
                    Boolean recurring = object.getRecurring();
                    if (recurring != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, createRow, recurring.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.w, createRow, false);
                    }
                    String webinarUrl = object.getWebinarUrl();
                    if (webinarUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.x, createRow, webinarUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.x, createRow, false);
                    }
                    Long earliestJoinTimestamp = object.getEarliestJoinTimestamp();
                    if (earliestJoinTimestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.y, createRow, earliestJoinTimestamp.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.y, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.g5(this) is false. Otherwise it prints every field
     * as {label:value}, joined by commas inside ILTSessionDb = proxy[...], for example
     * ILTSessionDb = proxy[{id:5},{linked_id:null},...]. Each nullable getter is called twice,
     * once for the test and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ILTSessionDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linked_id:");
        stringBuilder.append(getLinkedId() != null ? getLinkedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner_id:");
        stringBuilder.append(getOwnerId() != null ? getOwnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branch_id:");
        stringBuilder.append(getBranchId() != null ? getBranchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_id:");
        stringBuilder.append(getUnitId() != null ? getUnitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_timestamp:");
        stringBuilder.append(getStartTimestamp() != null ? getStartTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration_minutes:");
        stringBuilder.append(getDurationMinutes() != null ? getDurationMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_session_type:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiname:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(getCapacity() != null ? getCapacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_users:");
        stringBuilder.append(getRegisteredUsers() != null ? getRegisteredUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription2() != null ? getDescription2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The link's contents are not printed; only InstructorDb or null shows whether it is set.
        stringBuilder.append("{_instructor:");
        stringBuilder.append(getLocationRecord() != null ? "InstructorDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getColor() != null ? getColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation2() != null ? getLocation2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibility:");
        stringBuilder.append(getVisibility() != null ? getVisibility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audience:");
        stringBuilder.append(getAudience() != null ? getAudience() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurring:");
        stringBuilder.append(getRecurring() != null ? getRecurring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webinar_url:");
        stringBuilder.append(getWebinarUrl() != null ? getWebinarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{earliest_join_timestamp:");
        stringBuilder.append(getEarliestJoinTimestamp() != null ? getEarliestJoinTimestamp() : "null");
        stringBuilder.append("}");
        // The last field has no trailing comma, and the closing bracket follows directly.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key with the 17/31 scheme. These are
     * three of the things equals compares, so equal proxies hash alike. The 64-bit key is folded
     * by xor of its halves: key 5 contributes 5, while key 4294967296 (high word 1, low word 0)
     * contributes 1, the same as key 1.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.d).c.c;
        String tableName = ((Row) proxyState.c).getTable().m();
        long rowIndex = ((Row) proxyState.c).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share the realm path, the result
     * of v(), the version ID of the realm's e, the table name and the object key. Field values are
     * not compared, so two separately built proxies of one row at the same version are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f1_2 aRealmObject = (f1_2) o;

        BaseRealm realm = (BaseRealm) proxyState.d;
        BaseRealm otherRealm = (BaseRealm) aRealmObject.proxyState.d;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The path test is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.v() != otherRealm.v()) return false;
        // Different version IDs make proxies unequal even for the same row. hashCode ignores the
        // version, which still keeps equal objects hashing equally.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = ((Row) proxyState.c).getTable().m();
        String otherTableName = ((Row) aRealmObject.proxyState.c).getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, and keys are compared as full longs.
        if (((Row) proxyState.c).getObjectKey() != ((Row) aRealmObject.proxyState.c).getObjectKey()) {
            return false;
        }

        return true;
    }

}
