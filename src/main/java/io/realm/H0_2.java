/*
 * Realm proxy for CaptionsSettingsDb, backed by the native table "CaptionsDb" with a boolean
 * property and a list of links to CaptionsEntryDb, as set up once in the static block. The static
 * k5 copies an object into a realm and returns a proxy, while l5 (one object) and m5 (an iterator
 * of objects) write rows directly and record row keys. All three share a cache map, so each source
 * object and each linked entry is written once, and J0_2 handles the entries. An instance gets its
 * realm, row and column keys from the thread-local BaseRealm.t context through
 * realm$injectObjectContext, and its accessors read and write that row.
 */
package io.realm;

import data.CaptionsEntry;
import app.data.realm.CaptionsSettingsDb;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ObjectStringFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class H0_2 extends CaptionsSettingsDb implements RealmObjectProxy {
    /**
     * Schema built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys taken from the injected context: e is the boolean column and f is the entries
     * list column.
     */
    public G0_2 c;
    /**
     * Proxy state: field d holds the realm and field c the row; setEntries also reads the flags a
     * and b and the name list e.
     */
    public Q4.d_2 d;
    /**
     * Lazily built entries wrapper, kept so that repeated getEntries calls return the same
     * RealmList.
     */
    public RealmList e;

    static {
        long[] computedProperties = new long[0];
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("show", "", Property.a(RealmFieldType.BOOLEAN, false),
                false, false),
                Property.nativeCreatePersistedLinkProperty("entries", "_entries",
                Property.a(RealmFieldType.LIST, false), "CaptionsEntryDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CaptionsDb");
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        f = info;
    }

    public H0_2() {
        d.e();
    }

    /**
     * Returns a proxy managed by realm for object. A managed object whose realm has the same path
     * is returned as it is. A managed object from another thread's realm is rejected. Otherwise a
     * new row is built, and its entries are copied or reused from cache, which maps source objects
     * to their copies.
     */
    public static CaptionsSettingsDb k5(Realm realm, G0_2 columnInfo, CaptionsSettingsDb object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().d;
                // Copying across threads is refused before any row is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.t;
        d_2 context = (d_2) objectContext.get();
        // A source object reachable twice in one copy operation gets only one row; the second
        // visit reuses the first result.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (CaptionsSettingsDb) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        CaptionsSettingsDb result;
        if (cachedCopy != null) {
            result = (CaptionsSettingsDb) cachedCopy;
        } else {
            Table table = realm.u.f(CaptionsSettingsDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.a(columnInfo.e, object.getEnabled());
            UncheckedRow row = builder.C();
            // The proxy constructor gets realm, row, column info, false and an empty list through
            // this thread-local context; its a() is called once the proxy exists.
            d_2 rowContext = (d_2) objectContext.get();
            m_2 schema = realm.u;
            rowContext.b(realm, row, schema.c(CaptionsSettingsDb.class), false, Collections.emptyList());
            H0_2 copy = new H0_2();
            result = copy;
            rowContext.a();
            // Caching before the entries are walked means an entry that links back to this object
            // resolves to the new copy instead of recursing.
            cache.put(object, result);
            RealmList entries = object.getEntries();
            if (entries != null) {
                RealmList copiedEntries = copy.getEntries();
                // Starts from an empty list so that the copy keeps exactly the source's order.
                copiedEntries.clear();
                for (int i = 0; i < entries.size(); i++) {
                    CaptionsEntry entry = (CaptionsEntry) entries.get(i);
                    CaptionsEntry cachedEntry = (CaptionsEntry) cache.get(entry);
                    if (cachedEntry != null) {
                        copiedEntries.add(cachedEntry);
                    } else {
                        // An entry not yet in cache is copied by J0_2 with the entry column keys
                        // and the same cache and flags.
                        copiedEntries.add(J0_2.j5(realm, (I0_2) schema.c(CaptionsEntry.class), entry, cache, flags));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes object as a row without building a proxy and returns its row key; the cache here maps
     * objects to Long row keys. A managed object of a realm with the same path is not written
     * again, and its existing key is returned.
     */
    public static long l5(Realm realm, CaptionsSettingsDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().d != null && ((BaseRealm) proxy.realmGet$proxyState().d).c.c.equals(realm.c.c)) {
                return ((Row) proxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        Table table = realm.u.f(CaptionsSettingsDb.class);
        long tablePtr = table.a;
        G0_2 columnInfo = (G0_2) realm.u.c(CaptionsSettingsDb.class);
        long rowKey = OsObject.createRow(table);
        // Stored before the entries are written, so an entry that reaches this object again finds
        // its key.
        cache.put(object, rowKey);
        Boolean enabled = object.getEnabled();
        // A null Boolean is stored as a null cell, not as false.
        if (enabled != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.e, rowKey, enabled, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        OsList list = new OsList(table.o(rowKey), columnInfo.f);
        RealmList entries = object.getEntries();
        // When the source and native list sizes match, the slots are overwritten in place; the key
        // for index i is passed to setKeyAndAdvance, whose return value becomes the next index.
        // Otherwise the list is cleared and the keys are appended. For example, three entries and
        // a native list of size 0 take the clear-and-append branch.
        if (entries != null && entries.size() == list.V()) {
            int size = entries.size();
            CaptionsEntry entry;
            Long key;
            // An entry with no cached key is inserted first by J0_2.k5, and its new key is the one
            // that is written.
            for (int i = 0; i < size; i = ObjectStringFormatter.setKeyAndAdvance(key == null ? Long.valueOf(J0_2.k5(realm, entry, cache)) : key, list, i, i, 1)) {
                entry = (CaptionsEntry) entries.get(i);
                key = (Long) cache.get(entry);
            }
        } else {
            list.H();
            if (entries != null) {
                for (CaptionsEntry entry : (Iterable<CaptionsEntry>) entries) {
                    Long key = (Long) cache.get(entry);
                    if (key == null) {
                        key = J0_2.k5(realm, entry, cache);
                    }
                    list.k(key);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of l5 over an iterator, sharing one table, one column-info lookup and one cache.
     * It returns nothing, because callers read keys from cache.
     */
    public static void m5(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(CaptionsSettingsDb.class);
        long tablePtr = table.a;
        G0_2 columnInfo = (G0_2) realm.u.c(CaptionsSettingsDb.class);
        while (objects.hasNext()) {
            CaptionsSettingsDb object = (CaptionsSettingsDb) objects.next();
            // Objects already written in this batch, directly or as someone's entry, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().d != null && ((BaseRealm) proxy.realmGet$proxyState().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().c).getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Boolean enabled = object.getEnabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.e, rowKey, enabled, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
            }
            OsList list = new OsList(table.o(rowKey), columnInfo.f);
            RealmList entries = object.getEntries();
            if (entries != null && entries.size() == list.V()) {
                int size = entries.size();
                CaptionsEntry entry;
                Long key;
                for (int i = 0; i < size; i = ObjectStringFormatter.setKeyAndAdvance(key == null ? Long.valueOf(J0_2.k5(realm, entry, cache)) : key, list, i, i, 1)) {
                    entry = (CaptionsEntry) entries.get(i);
                    key = (Long) cache.get(entry);
                }
                // Skips the clear-and-append branch once the list has been overwritten slot by
                // slot.
                continue;
            }
            list.H();
            if (entries != null) {
                for (CaptionsEntry entry : (Iterable<CaptionsEntry>) entries) {
                    Long key = (Long) cache.get(entry);
                    if (key == null) {
                        key = J0_2.k5(realm, entry, cache);
                    }
                    list.k(key);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection runs only once per instance; later calls keep the existing state.
        if (d != null) {
            return;
        }
        // Reads the context that k5 fills in before constructing a proxy; the context's a, b, d
        // and e go into the state's d, c, b and e.
        d_2 context = (d_2) BaseRealm.t.get();
        c = (G0_2) context.c;
        Q4.d_2 state = new Q4.d_2(2);
        d = state;
        state.d = context.a;
        state.c = context.b;
        state.b = context.d;
        state.e = context.e;
    }

    /**
     * Equal only for another H0_2 with the same realm path, the same v() result, the same version
     * ID, the same table name and the same object key. Both objects must already have their state
     * injected.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (H0_2.class == otherClass) {
                H0_2 other = (H0_2) o;
                BaseRealm realm = (BaseRealm) d.d;
                BaseRealm otherRealm = (BaseRealm) other.d.d;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.v() != otherRealm.v()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) d.c).getTable().m();
                String otherTableName = ((Row) other.d.c).getTable().m();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return ((Row) d.c).getObjectKey() == ((Row) other.d.c).getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final RealmList getEntries() {
        ((BaseRealm) d.d).d();
        // Returns the cached wrapper if there is one; otherwise it wraps the row's native list for
        // column f.
        RealmList entries = e;
        if (entries != null) {
            return entries;
        }
        OsList modelList = ((Row) d.c).getModelList(c.f);
        return e = new RealmList((BaseRealm) d.d, modelList, CaptionsEntry.class);
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, the table name and the object key, all of which equals also
        // compares, so equal proxies hash alike. Example: null path and table name with key 5 give
        // (527*31)*31 + 5 = 506332.
        Q4.d_2 state = d;
        String path = ((BaseRealm) state.d).c.c;
        String tableName = ((Row) state.c).getTable().m();
        long objectKey = ((Row) d.c).getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final Boolean getEnabled() {
        ((BaseRealm) d.d).d();
        // A null cell maps to null rather than to false.
        if (((Row) d.c).isNull(c.e)) {
            return null;
        }
        return ((Row) d.c).getBoolean(c.e);
    }

    @Override
    public final void setEntries(RealmList value) {
        Q4.d_2 state = d;
        // While the object is under construction, the list is set only when state b is true and
        // "_entries" is not in the state's name list.
        boolean underConstruction = state.a;
        int i = 0;
        if (underConstruction) {
            if (!state.b) {
                return;
            }
            if (((List) state.e).contains("_entries")) {
                return;
            }
            // Unmanaged entries are copied into the realm before being linked.
            if (value != null && !value.p()) {
                Realm realm = (Realm) (BaseRealm) d.d;
                RealmList managedEntries = new RealmList();
                // Null entries and entries that are already proxies are kept as they are.
                for (CaptionsEntry entry : (Iterable<CaptionsEntry>) value) {
                    if (entry != null && !(entry instanceof RealmObjectProxy)) {
                        managedEntries.add((CaptionsEntry) realm.D(entry));
                        continue;
                    }
                    managedEntries.add(entry);
                }
                value = managedEntries;
            }
        }
        ((BaseRealm) d.d).d();
        OsList modelList = ((Row) d.c).getModelList(c.f);
        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == modelList.V()) {
            int size = value.size();
            CaptionsEntry entry;
            for (int index = 0; index < size; index = b0_2.g((Row) ((RealmObjectProxy) entry).realmGet$proxyState().c,
                    modelList, index, index, 1)) {
                entry = (CaptionsEntry) value.get(index);
                // Each element is passed to the state's b(), and its row then supplies the key
                // that b0_2.g writes at index.
                d.b(entry);
            }
        } else {
            // A null value gives size 0, so the list is only cleared; otherwise each element's row
            // key is appended in order.
            modelList.H();
            int size = value == null ? 0 : value.size();
            CaptionsEntry entry;
            for (; i < size; i = ObjectStringFormatter.addKeyAndAdvance((Row) ((RealmObjectProxy) entry).realmGet$proxyState().c, modelList, i, 1)) {
                entry = (CaptionsEntry) value.get(i);
                d.b(entry);
            }
        }
    }

    @Override
    public final Q4.d_2 realmGet$proxyState() {
        return d;
    }

    @Override
    public final String toString() {
        // For a valid object with show true and two entries, this gives "CaptionsDb =
        // proxy[{show:true},{_entries:RealmList<CaptionsEntryDb>[2]}]".
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        return new StringBuilder("CaptionsDb = proxy[{show:").append(getEnabled() != null ? (Object) getEnabled() : "null")
                .append("},{_entries:RealmList<CaptionsEntryDb>[").append(getEntries().size()).append("]}]").toString();
    }
}
