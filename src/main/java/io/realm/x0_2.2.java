/*
 * Maps a model with six string-list properties onto a Realm table described by the schema built in
 * the static block. Static t5 copies an object into a realm and returns a new proxy, while u5 and
 * v5 insert one or many objects directly as rows and record each row key in the caller's cache. A
 * proxy takes its column keys and row from a thread-local context in Q4. Its getters wrap each
 * list column in a RealmList cached per instance, and its setters clear a column and rewrite it
 * element by element.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.unit.model.StringListHolder;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every accessor dereferences g for column keys and h for the realm, row and write settings, so Q4
 * must have run on a proxy before any getter, setter, equals or hashCode call.
 */
public final class x0_2 extends StringListHolder implements RealmObjectProxy {
    /**
     * Schema for the class registered in the static block, with six STRING_LIST properties, each
     * given two names.
     */
    public static final OsObjectSchemaInfo o;
    public w0_2 g;
    public ProxyState h;
    /**
     * Per-proxy caches of the RealmList wrappers, filled lazily by the getters: i for getValues, j
     * getKeywords, k getEntries, l getLabels, m getNames, n getCodes.
     */
    public RealmList i;
    public RealmList j;
    public RealmList k;
    public RealmList l;
    public RealmList m;
    public RealmList n;

    static {
        // The first name of each pair is the one the setters look for in the name list held by h.e
        // and the one toString prints.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("MessageRecipientsDb", 6);
        final RealmFieldType STRING_LIST_TYPE = RealmFieldType.STRING_LIST;
        builder.addPrimitiveProperty("_users", "users", STRING_LIST_TYPE);
        builder.addPrimitiveProperty("_courses", "courses", STRING_LIST_TYPE);
        builder.addPrimitiveProperty("_courses_instructors", "courses_instructors", STRING_LIST_TYPE);
        builder.addPrimitiveProperty("_groups", "groups", STRING_LIST_TYPE);
        builder.addPrimitiveProperty("_branches", "branches", STRING_LIST_TYPE);
        builder.addPrimitiveProperty("_custom_reports", "custom_reports", STRING_LIST_TYPE);
        o = builder.build();
    }

    public x0_2() {
        h.e();
    }

    /**
     * Copies object into realm and returns a proxy for the new row; an object already managed by a
     * realm with the same path is returned as is, and cache maps each source object to its proxy
     * so a repeated source yields the same proxy.
     */
    public static StringListHolder t5(Realm realm, w0_2 columnInfo, StringListHolder object, HashMap cache, Set set) {
        Object proxySource = object;
        if (proxySource instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) proxySource).s3().d != null) {
            BaseRealm realmSession = (BaseRealm) ((RealmObjectProxy) proxySource).s3().d;
            // A managed object whose realm differs in field b from the target cannot be copied,
            // and raises IllegalArgumentException before any row is written.
            if (realmSession.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this realm, so nothing is copied.
            if (realmSession.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        ThreadLocal threadLocal = BaseRealm.t;
        RealmObjectContext threadLocalContext = (RealmObjectContext) threadLocal.get();
        // A source already copied during this operation returns its earlier proxy instead of
        // getting a second row.
        Object existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (StringListHolder) existing;
        }
        Object existing2 = (RealmObjectProxy) cache.get(object);
        if (existing2 != null) {
            return (StringListHolder) existing2;
        }

        // The row is built in one step: each of the six list columns is filled from the matching
        // getter under the column keys in columnInfo, and C() yields the resulting row.
        Table table = realm.u.f(StringListHolder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.B(columnInfo.e, object.getValues());
        builder.B(columnInfo.f, object.getKeywords());
        builder.B(columnInfo.g, object.getEntries());
        builder.B(columnInfo.h, object.getLabels());
        builder.B(columnInfo.i, object.getNames());
        builder.B(columnInfo.j, object.getCodes());
        UncheckedRow uncheckedRow = builder.C();
        // The thread-local context is loaded with the realm, the new row and the column info
        // before the proxy is constructed, and a() is called on it afterwards; Q4 reads this same
        // context when it initialises a proxy's state.
        RealmObjectContext proxyContext = (RealmObjectContext) threadLocal.get();
        Realm realmSession2 = realm;
        ColumnInfo columnInfo2 = realmSession2.u.c(StringListHolder.class);
        proxyContext.b(realmSession2, uncheckedRow, columnInfo2, false, Collections.emptyList());
        x0_2 realmProxy = new x0_2();
        proxyContext.a();
        // Caching the proxy under the source object lets later references to that same source in
        // this copy reuse it.
        cache.put(object, realmProxy);
        return realmProxy;
    }

    /**
     * Inserts object as a new row without creating a proxy and returns its object key; an object
     * already managed by a realm at the same path is not written again, and its existing key is
     * returned.
     */
    public static long u5(Realm realm, StringListHolder object, HashMap cache) {
        Object proxySource = object;
        if (proxySource instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) proxySource).s3().d != null && ((BaseRealm) ((RealmObjectProxy) proxySource).s3().d).c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) proxySource).s3().c).getObjectKey();
        }
        Table table = realm.u.f(StringListHolder.class);
        w0_2 columnInfo = (w0_2) realm.u.c(StringListHolder.class);
        long rowKey = OsObject.createRow(table);
        // The key goes into cache before the lists are filled, so this cache maps source objects
        // to Long row keys rather than to proxies.
        cache.put(object, rowKey);

        // Each list column is handled the same way: open the row's OsList, clear it with H(), then
        // append the source elements in order, using h() for a null element and l for a string; a
        // null source list leaves the column empty. For example ["a", null, "b"] runs H(), l("a"),
        // h(), l("b").
        OsList usersList = new OsList(table.o(rowKey), columnInfo.e);
        usersList.H();
        RealmList values = object.getValues();
        if (values != null) {
            for (String str : (Iterable<String>) values) {
                if (str == null) {
                    usersList.h();
                    continue;
                }
                usersList.l(str);
            }
        }

        OsList coursesList = new OsList(table.o(rowKey), columnInfo.f);
        coursesList.H();
        RealmList keywords = object.getKeywords();
        if (keywords != null) {
            for (String str : (Iterable<String>) keywords) {
                if (str == null) {
                    coursesList.h();
                    continue;
                }
                coursesList.l(str);
            }
        }

        OsList coursesInstructorsList = new OsList(table.o(rowKey), columnInfo.g);
        coursesInstructorsList.H();
        RealmList entries = object.getEntries();
        if (entries != null) {
            for (String str : (Iterable<String>) entries) {
                if (str == null) {
                    coursesInstructorsList.h();
                    continue;
                }
                coursesInstructorsList.l(str);
            }
        }

        OsList groupsList = new OsList(table.o(rowKey), columnInfo.h);
        groupsList.H();
        RealmList labels = object.getLabels();
        if (labels != null) {
            for (String str : (Iterable<String>) labels) {
                if (str == null) {
                    groupsList.h();
                    continue;
                }
                groupsList.l(str);
            }
        }

        OsList branchesList = new OsList(table.o(rowKey), columnInfo.i);
        branchesList.H();
        RealmList names = object.getNames();
        if (names != null) {
            for (String str : (Iterable<String>) names) {
                if (str == null) {
                    branchesList.h();
                    continue;
                }
                branchesList.l(str);
            }
        }

        OsList customReportsList = new OsList(table.o(rowKey), columnInfo.j);
        customReportsList.H();
        RealmList codes = object.getCodes();
        if (codes != null) {
            for (String str : (Iterable<String>) codes) {
                if (str == null) {
                    customReportsList.h();
                    continue;
                }
                customReportsList.l(str);
            }
        }

        // The returned key is the same one already stored in cache for this object.
        return rowKey;
    }

    /**
     * Bulk form of u5 for each object the iterator yields; the table and column info are looked up
     * once, and cache is checked first, so an object seen earlier, in this call or before it, is
     * skipped.
     */
    public static void v5(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.u.f(StringListHolder.class);
        w0_2 columnInfo = (w0_2) realm.u.c(StringListHolder.class);

        while (it.hasNext()) {
            StringListHolder next = (StringListHolder) it.next();
            if (cache.containsKey(next)) {
                continue;
            } else {
                Object obj = next;
                // An object already managed by a realm at this path only has its existing key
                // recorded, with no new row.
                if (obj instanceof RealmObjectProxy && !RealmObject.f5(next) && ((RealmObjectProxy) obj).s3().d != null && ((BaseRealm) ((RealmObjectProxy) obj).s3().d).c.c.equals(realm.c.c)) {
                    cache.put(next, ((Row) ((RealmObjectProxy) obj).s3().c).getObjectKey());
                    continue;
                }
                // From here each object is written exactly as u5 writes one: a new row, its key
                // cached, then the six list columns cleared and refilled in order.
                long rowKey = OsObject.createRow(table);
                cache.put(next, rowKey);

                OsList usersList = new OsList(table.o(rowKey), columnInfo.e);
                usersList.H();
                RealmList values = next.getValues();
                if (values != null) {
                    for (String str : (Iterable<String>) values) {
                        if (str == null) {
                            usersList.h();
                            continue;
                        }
                        usersList.l(str);
                    }
                }

                OsList coursesList = new OsList(table.o(rowKey), columnInfo.f);
                coursesList.H();
                RealmList keywords = next.getKeywords();
                if (keywords != null) {
                    for (String str : (Iterable<String>) keywords) {
                        if (str == null) {
                            coursesList.h();
                            continue;
                        }
                        coursesList.l(str);
                    }
                }

                OsList coursesInstructorsList = new OsList(table.o(rowKey), columnInfo.g);
                coursesInstructorsList.H();
                RealmList entries = next.getEntries();
                if (entries != null) {
                    for (String str : (Iterable<String>) entries) {
                        if (str == null) {
                            coursesInstructorsList.h();
                            continue;
                        }
                        coursesInstructorsList.l(str);
                    }
                }

                OsList groupsList = new OsList(table.o(rowKey), columnInfo.h);
                groupsList.H();
                RealmList labels = next.getLabels();
                if (labels != null) {
                    for (String str : (Iterable<String>) labels) {
                        if (str == null) {
                            groupsList.h();
                            continue;
                        }
                        groupsList.l(str);
                    }
                }

                OsList branchesList = new OsList(table.o(rowKey), columnInfo.i);
                branchesList.H();
                RealmList names = next.getNames();
                if (names != null) {
                    for (String str : (Iterable<String>) names) {
                        if (str == null) {
                            branchesList.h();
                            continue;
                        }
                        branchesList.l(str);
                    }
                }

                OsList customReportsList = new OsList(table.o(rowKey), columnInfo.j);
                customReportsList.H();
                RealmList codes = next.getCodes();
                if (codes != null) {
                    for (String str : (Iterable<String>) codes) {
                        if (str == null) {
                            customReportsList.h();
                            continue;
                        }
                        customReportsList.l(str);
                    }
                }
            }
        }
    }

    /**
     * Initialises g and h from the thread-local context the first time it runs; later calls return
     * at once because h is already set, so the proxy keeps the row it was first bound to.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void Q4() {
        if (h != null) {
            return;
        }
        RealmObjectContext context = (RealmObjectContext) BaseRealm.t.get();
        this.g = (w0_2) context.c;
        // The context's a becomes the realm in h.d, b the row in h.c, d the boolean in h.b and e
        // the name list in h.e; the accessors read h through those fields.
        ProxyState proxyState = new ProxyState(2);
        this.h = proxyState;
        proxyState.d = context.a;
        this.h.c = context.b;
        this.h.b = context.d;
        this.h.e = context.e;
    }

    /**
     * Two proxies are equal only when they are the same class, share realm path, v() result and
     * version ID, and point at rows with the same table name and object key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || x0_2.class != obj.getClass()) {
            return false;
        }
        x0_2 messageRecipientsDbRealmProxy = (x0_2) obj;
        // Both proxies must already be initialised by Q4, since h.d and h.c are dereferenced
        // without null checks.
        BaseRealm thisBaseRealm = (BaseRealm) h.d;
        BaseRealm otherBaseRealm = (BaseRealm) messageRecipientsDbRealmProxy.h.d;
        String thisRealm = thisBaseRealm.c.c;
        String path = otherBaseRealm.c.c;
        if (thisRealm != null) {
            if (!thisRealm.equals(path)) {
                return false;
            }
        } else if (path != null) {
            return false;
        }
        if (thisBaseRealm.v() != otherBaseRealm.v()) {
            return false;
        }
        // Comparing version IDs keeps proxies from realm snapshots at different versions unequal
        // even when path, table and key match.
        if (!thisBaseRealm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) {
            return false;
        }
        String name = ((Row) h.c).getTable().m();
        String name2 = ((Row) messageRecipientsDbRealmProxy.h.c).getTable().m();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        return ((Row) h.c).getObjectKey() == ((Row) messageRecipientsDbRealmProxy.h.c).getObjectKey();
    }

    /**
     * Calls d() on the realm first, then returns the cached RealmList in m or, on the first call,
     * wraps the row's list column under key i and caches it, so later calls get the same wrapper
     * object.
     */
    @Override
    public final RealmList getNames() {
        ((BaseRealm) h.d).d();
        RealmList branchesRealmList = m;
        if (branchesRealmList != null) {
            return branchesRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.i, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        m = realmList;
        return realmList;
    }

    /**
     * Mixes realm path, table name and object key, all three of which equals also compares, so
     * equal proxies hash alike; a null path or name counts as 0. For example, null path, null name
     * and key 5 give (527*31+0)*31+5 = 506452.
     */
    @Override
    public final int hashCode() {
        String thisRealm = ((BaseRealm) h.d).c.c;
        String name = ((Row) h.c).getTable().m();
        long objectKey = ((Row) h.c).getObjectKey();
        // The key is folded to an int by XOR of its high and low 32 bits; a key below 2^32 folds
        // to itself.
        return (((thisRealm != null ? thisRealm.hashCode() : 0) + 527) * 31 + (name != null ? name.hashCode() : 0)) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Same lazy caching as getNames, over column key f with cache field j.
     */
    @Override
    public final RealmList getKeywords() {
        ((BaseRealm) h.d).d();
        RealmList coursesRealmList = j;
        if (coursesRealmList != null) {
            return coursesRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.f, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        j = realmList;
        return realmList;
    }

    /**
     * Same pattern with column key g and cache field k.
     */
    @Override
    public final RealmList getEntries() {
        ((BaseRealm) h.d).d();
        RealmList coursesInstructorsRealmList = k;
        if (coursesInstructorsRealmList != null) {
            return coursesInstructorsRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.g, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        k = realmList;
        return realmList;
    }

    /**
     * Same pattern with column key j and cache field n.
     */
    @Override
    public final RealmList getCodes() {
        ((BaseRealm) h.d).d();
        RealmList customReportsRealmList = n;
        if (customReportsRealmList != null) {
            return customReportsRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.j, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        n = realmList;
        return realmList;
    }

    /**
     * Same pattern with column key h and cache field l.
     */
    @Override
    public final RealmList getLabels() {
        ((BaseRealm) h.d).d();
        RealmList groupsRealmList = l;
        if (groupsRealmList != null) {
            return groupsRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.h, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        l = realmList;
        return realmList;
    }

    /**
     * Same pattern with column key e and cache field i.
     */
    @Override
    public final RealmList getValues() {
        ((BaseRealm) h.d).d();
        RealmList usersRealmList = i;
        if (usersRealmList != null) {
            return usersRealmList;
        }
        OsList osList = ((Row) h.c).getValueList(g.e, RealmFieldType.STRING_LIST);
        RealmList realmList = new RealmList((BaseRealm) h.d, osList, String.class);
        i = realmList;
        return realmList;
    }

    /**
     * Replaces the list column under key i with the given elements in order; the cached wrapper in
     * m is not replaced.
     */
    @Override
    public final void setNames(RealmList realmList) {
        // When h.a is set, the write is skipped unless h.b is true and _branches is absent from
        // the name list in h.e; when h.a is clear, the write proceeds.
        boolean proxyStateShouldBeChecked = h.a;
        if (proxyStateShouldBeChecked) {
            if (!h.b ||
                ((List) h.e).contains("_branches")) {
                return;
            }
        }
        ((BaseRealm) h.d).d();
        OsList osList = ((Row) h.c).getValueList(g.i, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a full replacement rather than an append.
        osList.H();
        // A null realmList leaves the column empty after H().
        if (realmList == null) {
            return;
        }
        for (String value : (Iterable<String>) realmList) {
            if (value == null) {
                osList.h();
                continue;
            }
            osList.l(value);
        }
    }

    /**
     * Same guard and replacement as setNames, checking _courses and writing column key f.
     */
    @Override
    public final void setKeywords(RealmList realmList) {
        boolean proxyStateShouldBeChecked = h.a;
        if (proxyStateShouldBeChecked) {
            if (!h.b ||
                ((List) h.e).contains("_courses")) {
                return;
            }
        }
        ((BaseRealm) h.d).d();
        OsList osList = ((Row) h.c).getValueList(g.f, RealmFieldType.STRING_LIST);
        osList.H();
        if (realmList == null) {
            return;
        }
        for (String value : (Iterable<String>) realmList) {
            if (value == null) {
                osList.h();
                continue;
            }
            osList.l(value);
        }
    }

    /**
     * Same guard and replacement as setNames, checking _courses_instructors and writing column key
     * g.
     */
    @Override
    public final void setEntries(RealmList realmList) {
        boolean proxyStateShouldBeChecked = h.a;
        if (proxyStateShouldBeChecked) {
            if (!h.b ||
                ((List) h.e).contains("_courses_instructors")) {
                return;
            }
        }
        ((BaseRealm) h.d).d();
        OsList osList = ((Row) h.c).getValueList(g.g, RealmFieldType.STRING_LIST);
        osList.H();
        if (realmList == null) {
            return;
        }
        for (String value : (Iterable<String>) realmList) {
            if (value == null) {
                osList.h();
                continue;
            }
            osList.l(value);
        }
    }

    /**
     * Same guard and replacement as setNames, checking _custom_reports and writing column key j.
     */
    @Override
    public final void setCodes(RealmList realmList) {
        boolean proxyStateShouldBeChecked = h.a;
        if (proxyStateShouldBeChecked) {
            if (!h.b ||
                ((List) h.e).contains("_custom_reports")) {
                return;
            }
        }
        ((BaseRealm) h.d).d();
        OsList osList = ((Row) h.c).getValueList(g.j, RealmFieldType.STRING_LIST);
        osList.H();
        if (realmList == null) {
            return;
        }
        for (String value : (Iterable<String>) realmList) {
            if (value == null) {
                osList.h();
                continue;
            }
            osList.l(value);
        }
    }

    /**
     * Same guard and replacement as setNames, checking _groups and writing column key h.
     */
    @Override
    public final void setLabels(RealmList realmList) {
        boolean proxyStateShouldBeChecked = h.a;
        if (proxyStateShouldBeChecked) {
            if (!h.b ||
                ((List) h.e).contains("_groups")) {
                return;
            }
        }
        ((BaseRealm) h.d).d();
        OsList osList = ((Row) h.c).getValueList(g.h, RealmFieldType.STRING_LIST);
        osList.H();
        if (realmList == null) {
            return;
        }
        for (String value : (Iterable<String>) realmList) {
            if (value == null) {
                osList.h();
                continue;
            }
            osList.l(value);
        }
    }

    /**
     * Returns h as is, which stays null until Q4 has run.
     */
    @Override
    public final ProxyState s3() {
        return this.h;
    }

    /**
     * Same guard and replacement as setNames, checking _users and writing column key e; here
     * elements are read as Object and cast to String only when non-null.
     */
    @Override
    public final void setValues(RealmList realmList) {
        ProxyState proxyState = this.h;
        boolean proxyStateShouldBeChecked = proxyState.a;
        if (proxyStateShouldBeChecked) {
            if (!proxyState.b ||
                ((List) proxyState.e).contains("_users")) {
                return;
            }
        }
        ((BaseRealm) this.h.d).d();
        OsList osList = ((Row) this.h.c).getValueList(this.g.e, RealmFieldType.STRING_LIST);
        osList.H();
        if (realmList == null) {
            return;
        }
        for (Object str : realmList) {
            if (str == null) {
                osList.h();
                continue;
            }
            osList.l((String) str);
        }
    }

    @Override
    public final String toString() {
        // g5 decides validity; an invalid object prints a fixed message without touching its row.
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        // Only list sizes are printed, in schema order; calling the getters here also creates and
        // caches any list wrappers not yet built.
        return "MessageRecipientsDb = proxy[" + "{_users:RealmList<String>[" + getValues().size() + "]}," +
            "{_courses:RealmList<String>[" + getKeywords().size() + "]}," +
            "{_courses_instructors:RealmList<String>[" + getEntries().size() + "]}," +
            "{_groups:RealmList<String>[" + getLabels().size() + "]}," +
            "{_branches:RealmList<String>[" + getNames().size() + "]}," +
            "{_custom_reports:RealmList<String>[" + getCodes().size() + "]}]";
    }
}
