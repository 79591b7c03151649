/*
 * Proxy that backs a LinkRecord with a row of the ObjectivesDb table, which holds two strings and
 * one link to a ScoreDb row. The static block builds that schema. k5 copies a record into a Realm
 * as a new proxy through an OsObjectBuilder, while l5 and m5 write records straight into native
 * table rows and return or cache their keys. A proxy takes its realm, row and column keys from the
 * BaseRealm.t thread-local context in Q4, and e must already be set that way when the constructor
 * calls finishConstruction. The getters and n5 then read and write the row through the column keys
 * held in d.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.data.realm.LinkRecord;
import app.data.realm.RangeRecord;
import state.ObjectState;

public final class n1_2 extends LinkRecord
        implements RealmObjectProxy {
    /**
     * Schema built once in the static block: table ObjectivesDb with string properties id and
     * status and a link property score/_score that points to ScoreDb.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys taken from the context in Q4; e, f and g are the keys passed to every row getter
     * and setter here.
     */
    public m1_2 d;
    /**
     * Per-object state holding the realm, the row, the default-value flag and the excluded fields;
     * it stays null until Q4 runs, and that null test is what limits Q4 to one run.
     */
    public ObjectState e;

    static {
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // Both string properties share the STRING type read once above, and the link property
        // names its target table ScoreDb.
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("id", "", Property.a(type, false), false, false),
                Property.nativeCreatePersistedProperty("status", "", Property.a(type, false), false, false),
                Property.nativeCreatePersistedLinkProperty("score", "_score", Property.a(RealmFieldType.OBJECT, false),
                        "ScoreDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ObjectivesDb");
        // The properties are registered on the native handle info.a before the info is published
        // in f.
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    /**
     * The constructor keeps no state of its own: e must already be set by Q4, or
     * finishConstruction throws a NullPointerException. k5 shows the required order: it fills the
     * thread-local context with b(...) before new, and calls a() after.
     */
    public n1_2() {
        e.finishConstruction();
    }

    /**
     * Returns a managed proxy for object in realm. A managed object whose realm has the same c.c
     * value comes back unchanged, and a source object found in the cache returns its cached proxy.
     * Anything else gets a new row built from its two string values, and its score link is copied
     * afterwards.
     */
    public static LinkRecord k5(Realm realm, m1_2 columnInfo, LinkRecord object, boolean update, HashMap cache, Set flags) {
        // Only proxies for which RealmObject.f5 returns false reach the realm checks; every other
        // object is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.s3().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.s3().realm;
                // A proxy whose realm has a different b from this realm's b is rejected before
                // anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values on both realms mean no copy is made, and the caller gets the
                // same instance back.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.t;
        d_2 context = (d_2) objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (LinkRecord) cachedProxy;
        }
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        LinkRecord result;
        if (cachedObject != null) {
            result = (LinkRecord) cachedObject;
        } else {
            Table table = realm.u.f(LinkRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the two strings go through the builder; the link is set after the row and proxy
            // exist, through n5.
            builder.addString(columnInfo.e, object.getLinkId());
            builder.addString(columnInfo.f, object.getLinkUrl());
            UncheckedRow row = builder.C();
            // The context is filled with the new row and the column info from schema.c before the
            // proxy is constructed, because Q4 reads both from it; a() is called once the proxy is
            // built.
            d_2 newContext = (d_2) objectContext.get();
            RealmSchema schema = realm.u;
            newContext.b(realm, row, schema.c(LinkRecord.class), false, Collections.emptyList());
            n1_2 newProxy = new n1_2();
            result = newProxy;
            newContext.a();
            // Caching happens before the link is followed, so a later cache lookup of this same
            // source object finds this proxy rather than making a second copy.
            cache.put(object, result);
            RangeRecord score = object.getTarget();
            if (score == null) {
                newProxy.n5(null);
            } else {
                // A score already copied in this pass is reused; otherwise v1_2.k5 copies it with
                // the same cache and flags.
                RangeRecord cachedScore = (RangeRecord) cache.get(score);
                if (cachedScore != null) {
                    newProxy.n5(cachedScore);
                } else {
                    newProxy.n5(v1_2.k5(realm, (u1_2) schema.c(RangeRecord.class), score, cache, flags));
                }
            }
        }
        return result;
    }

    /**
     * Inserts object as a new row and returns its object key, or returns the existing key of a
     * managed object whose realm has the same c.c value. Null strings are stored as nulls, and a
     * null score clears the link. A non-null score uses its cached key, or is inserted first
     * through v1_2.l5.
     */
    public static long l5(Realm realm, LinkRecord object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(LinkRecord.class);
        // table.a is the native pointer that every static Table setter below receives.
        long nativeTablePointer = table.a;

        m1_2 columnInfo = (m1_2) realm.u.c(LinkRecord.class);

        long createRow = OsObject.createRow(table);
        // Cache values here are boxed row keys, unlike the proxies k5 stores, so one map cannot
        // serve both. The key goes in before the score is followed, so the cache already holds
        // this object while its link target is written.
        cache.put(object, createRow);
        String getLinkId = object.getLinkId();
        if (getLinkId != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.e, createRow, getLinkId, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.e, createRow, false);
        }
        String getLinkUrl = object.getLinkUrl();
        if (getLinkUrl != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.f, createRow, getLinkUrl, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.f, createRow, false);
        }

        RangeRecord score = object.getTarget();
        if (score != null) {
            Long scoreKey = (Long) cache.get(score);
            if (scoreKey == null) {
                scoreKey = Long.valueOf(v1_2.l5(realm, score, cache));
            }
            Table.nativeSetLink(nativeTablePointer, columnInfo.g, createRow, scoreKey, false);
        } else {
            Table.nativeNullifyLink(nativeTablePointer, columnInfo.g, createRow);
        }
        return createRow;
    }

    /**
     * Inserts each record from the iterator with the same writes as l5, but returns nothing and
     * leaves every resulting key in the cache. Table, pointer and column info are looked up once
     * for the whole run.
     */
    public static void m5(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.u.f(LinkRecord.class);
        long nativeTablePointer = table.a;
        m1_2 columnInfo = (m1_2) realm.u.c(LinkRecord.class);
        // The loop ends only through the break on an empty iterator; continue jumps to the
        // always-true test and takes the next element.
        do {
            if (!iterator.hasNext())
                break;
            LinkRecord object = (LinkRecord) iterator.next();
            // Objects already in the cache are skipped, including repeats within the iterator, so
            // each one is inserted at most once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.f5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((BaseRealm) proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                        // A managed object whose realm has the same c.c value gets no new row; its
                        // existing key is recorded so that link lookups through the cache can find
                        // it.
                        cache.put(object, Long.valueOf(((Row) proxy.s3().row).getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(object, Long.valueOf(createRow));
                String getLinkId = object.getLinkId();
                if (getLinkId != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.e, createRow, getLinkId, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.e, createRow, false);
                }
                String getLinkUrl = object.getLinkUrl();
                if (getLinkUrl != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.f, createRow, getLinkUrl, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.f, createRow, false);
                }
                RangeRecord score = object.getTarget();
                if (score != null) {
                    Long scoreKey = (Long) cache.get(score);
                    if (scoreKey == null) {
                        scoreKey = v1_2.l5(realm, score, cache);
                    }

                    Table.nativeSetLink(nativeTablePointer, columnInfo.g, createRow, scoreKey, false);
                } else {
                    Table.nativeNullifyLink(nativeTablePointer, columnInfo.g, createRow);
                }
            }
        } while (true);
    }

    @Override
    public final void Q4() {
        // Returns at once when e is already set, so a second call keeps the first state.
        if (e != null) {
            return;
        }
        // Everything here comes from the BaseRealm.t context, which k5 fills before it constructs
        // the proxy.
        d_2 context = (d_2) BaseRealm.t.get();
        d = (m1_2) context.c;
        ObjectState state = new ObjectState(2);
        e = state;
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Two proxies are equal only when their realms share the c.c value, the v() result and the
     * version ID, and their rows share the table name and the object key. Null strings on both
     * sides count as a match, and a different class gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null) {
            if (getClass() != obj.getClass())
                return false;
            n1_2 other = (n1_2) obj;
            BaseRealm realm = (BaseRealm) e.realm;
            BaseRealm otherRealm = (BaseRealm) other.e.realm;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null) {
                if (!path.equals(otherPath))
                    return false;
            } else if (otherPath != null) {
                return false;
            }

            if (realm.v() != otherRealm.v())
                return false;
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
                return false;
            String tableName = ((Row) e.row).getTable().m();
            String otherTableName = ((Row) other.e.row).getTable().m();
            if (tableName != null) {
                if (!tableName.equals(otherTableName))
                    return false;
            } else if (otherTableName != null) {
                return false;
            }
            if (((Row) e.row).getObjectKey() != ((Row) other.e.row).getObjectKey())
                return false;
            return true;

        } else {
            return false;
        }
    }

    /**
     * Returns null for an empty link in column d.g; otherwise returns the RangeRecord fetched
     * through the realm's get with the linked key. The realm's d() is called first, as in every
     * getter here.
     */
    @Override
    public final RangeRecord getTarget() {
        ((BaseRealm) e.realm).d();

        if (((Row) e.row).isNullLink(d.g)) {
            return null;
        } else {
            ObjectState state = e;
            return (RangeRecord) ((BaseRealm) state.realm)
                    .get(RangeRecord.class, ((Row) state.row).getLink(d.g), Collections.emptyList());
        }
    }

    /**
     * Mixes the realm's c.c value, the table name and the object key with multiplier 31, and a
     * null string adds 0. For example, with both strings null and key 5, j is 527 * 31 = 16337 and
     * the result is 16337 * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ObjectState state = e;
        String path = ((BaseRealm) state.realm).c.c;
        String tableName = ((Row) state.row).getTable().m();
        long objectKey = ((Row) e.row).getObjectKey();
        int i = 0;
        int tableHash = 0;
        if (path != null) {
            i = path.hashCode();
        }
        int j = (i + 527) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // The shift binds before ^, so the upper 32 bits of the key are folded into the lower ones
        // before the int cast: key 4294967297 (2^32 + 1) becomes 4294967296, whose low 32 bits
        // give 0.
        return (j + tableHash) * 31 + (int) (objectKey ^ objectKey >>> 32);
    }

    @Override
    public final String getLinkId() {
        ((BaseRealm) e.realm).d();

        // Column d.e is the one that k5 and l5 fill from getLinkId.
        return ((Row) e.row).getString(d.e);
    }

    @Override
    public final String getLinkUrl() {
        ((BaseRealm) e.realm).d();

        // Reads column d.f, the value that toString prints under status.
        return ((Row) e.row).getString(d.f);
    }

    /**
     * Sets or clears the score link in column d.g, by the object key of the target row.
     */
    public final void n5(RangeRecord score) {
        ObjectState state = e;
        BaseRealm baseRealm = (BaseRealm) state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            // While the object is still being built, the link is only set as an accepted default value
            if (!state.acceptDefaultValue) {
                return;
            }
            // A score listed under its _score name in excludeFields leaves the link untouched.
            if (((List) state.excludeFields).contains("_score")) {
                return;
            }
            // A score that is not a proxy is replaced by the result of realm.D, so the key below
            // can be read from a proxy's row.
            if (score != null && !(score instanceof RealmObjectProxy)) {
                score = (RangeRecord) realm.D(score);
            }
            ObjectState currentState = e;
            Row row = (Row) currentState.row;
            if (score == null) {
                row.nullifyLink(d.g);
                return;
            }
            // checkValidObject runs on score before its key is used, on both the construction path
            // and the normal path.
            currentState.checkValidObject(score);
            row.getTable().x(d.g, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) score).s3().row).getObjectKey());
            return;
        }
        // Outside construction, the realm's d() is called before writing, as the getters do.
        baseRealm.d();
        if (score == null) {
            ((Row) e.row).nullifyLink(d.g);
            return;
        }
        e.checkValidObject(score);
        ((Row) e.row).setLink(d.g, ((Row) ((RealmObjectProxy) score).s3().row).getObjectKey());
    }

    @Override
    public final ObjectState s3() {
        return e;
    }

    /**
     * Returns "Invalid object" when RealmObject.g5 is false. Otherwise it prints the id and status
     * values, writing "null" for nulls, and shows the link only as the text ScoreDb or null, not
     * its contents.
     */
    @Override
    public final String toString() {
        if (!RealmObject.g5(this))
            return "Invalid object";
        StringBuilder stringbuilder = new StringBuilder("ObjectivesDb = proxy[{id:")
                .append(getLinkId() != null ? getLinkId() : "null")
                .append("},{status:")
                .append(getLinkUrl() != null ? getLinkUrl() : "null")
                .append("},{_score:");
        // b0_2.t receives the builder, the link text and the closing text.
        return b0_2.t(stringbuilder, getTarget() != null ? "ScoreDb" : "null", "}]");
    }
}
