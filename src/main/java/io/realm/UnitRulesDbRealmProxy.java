/*
 * Maps the CourseSettingsDb model onto a stored "UnitRulesDb" object with four scalar columns and
 * four link lists. Instances read and write their row through the column indexes held in
 * columnInfo. realm$injectObjectContext must fill proxyState and columnInfo from the thread-local
 * BaseRealm.objectContext before any accessor runs. The static copyOrUpdate builds a managed copy
 * through OsObjectBuilder, while insert and insertList write straight to the native table and
 * return or record row keys. All three static paths share an identity cache with the element
 * proxies, so a source object met more than once is copied or inserted only once.
 */
package io.realm;

import helpers.OsListHelper;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.realm.CountRecord;
import app.data.realm.CourseSettingsDb;
import app.data.realm.IdNamePair;
import app.polling.RealmUnitSchemaBuilder;
import state.ManagedState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The columnIndex1 to columnIndex8 fields of columnInfo follow the order in which the static block
 * registers properties. For example, columnIndex3 is "_prerequisite_rule_sets" and columnIndex6 is
 * "_complete_units", as the setters and toString confirm.
 */
public final class UnitRulesDbRealmProxy extends CourseSettingsDb implements RealmObjectProxy {
    /**
     * Schema description built once in the static block; it lists the eight properties this proxy
     * expects the "UnitRulesDb" table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the realm, row, construction flag, acceptDefaultValue and excludeFields for this
     * instance; realm$injectObjectContext assigns it, and nearly every accessor dereferences it.
     */
    public ManagedState proxyState;
    /**
     * Lazily created RealmList wrapper over the "_prerequisites" links; getPrerequisites fills it
     * on first call and returns the same wrapper afterwards.
     */
    public RealmList prerequisitesList;
    /**
     * Cached wrapper for the "_prerequisite_rule_sets" links, served by getRequiredPrerequisites
     * rather than by a getter named after the field.
     */
    public RealmList prerequisiteRuleSetsList;
    /**
     * Cached wrapper for the "_complete_units" links, served by getChildren.
     */
    public RealmList completeUnitsList;
    /**
     * Cached wrapper for the "_score_units" links, served by getUnits.
     */
    public RealmList scoreUnitsList;
    /**
     * Column indexes for this table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter looks up its column through it.
     */
    public AnswersColumnInfo columnInfo;

    static {
        // Registers eight properties in table order. Scalars use addProperty and link lists use
        // addLinkProperty, which names the target table, PrerequisiteDb or TerseUnitDb. The
        // underscored first names are the ones the setters look up in excludeFields.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("UnitRulesDb", 8);
        builder.addProperty("", "complete_unit_percentage", RealmFieldType.INTEGER, false, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        // Both prerequisite lists link to PrerequisiteDb rows, which is why insert and
        // copyOrUpdate send their elements to PrerequisiteDbProxy.
        builder.addLinkProperty("_prerequisites", "prerequisites", listType, "PrerequisiteDb");
        builder.addLinkProperty("_prerequisite_rule_sets", "prerequisite_rule_sets", listType, "PrerequisiteDb");
        builder.addProperty("", "sequential", RealmFieldType.BOOLEAN, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addProperty("_completion_rules", "completion_rules", stringType, false, false, false);
        builder.addLinkProperty("_complete_units", "complete_units", listType, "TerseUnitDb");
        builder.addProperty("_score_calculation", "score_calculation", stringType, false, false, false);
        builder.addLinkProperty("_score_units", "score_units", listType, "TerseUnitDb");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Flips proxyState's constructionFinished flag, which decides whether the list setters apply
     * the acceptDefaultValue and excludeFields checks.
     */
    public UnitRulesDbRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed CourseSettingsDb for object. An object already managed by this realm file
     * is returned unchanged, an object already in cache yields its earlier copy, and anything else
     * gets a new row. The cache maps source objects to their copies and is passed into the element
     * proxies so shared elements are copied once.
     */
    public static CourseSettingsDb copyOrUpdate(Realm realm, AnswersColumnInfo columnInfo, CourseSettingsDb object, boolean update, HashMap cache, Set flags) {
        // Only live (non-frozen) proxies can be reused as they are; frozen proxies and plain
        // objects fall through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // An object owned by a realm on another thread is rejected outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm file, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        RealmObjectContext currentContext = (RealmObjectContext) objectContext.get();
        // A source object copied earlier in this same operation maps to its copy, which keeps
        // shared or repeated references pointing to one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (CourseSettingsDb) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        CourseSettingsDb copy;
        if (cachedCopy != null) {
            copy = (CourseSettingsDb) cachedCopy;
        } else {
            // Only the four scalar columns go through the builder: percentage, sequential flag,
            // completion rules and score calculation. The link lists are filled after the row
            // exists.
            Table table = realm.schema.getTable(CourseSettingsDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.columnIndex1, object.getMaxScore());
            builder.addBoolean(columnInfo.columnIndex4, object.isRequired());
            builder.addString(columnInfo.columnIndex5, object.getCompletionRuleName());
            builder.addString(columnInfo.columnIndex7, object.getScoreMethodName());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext context = (RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.schema;
            // The row and column info are published on the thread-local context just before the
            // proxy is constructed, because realm$injectObjectContext reads them from there. The
            // context is cleared right after construction.
            context.set(realm, row, schema.getColumnInfo(CourseSettingsDb.class), false, Collections.emptyList());
            UnitRulesDbRealmProxy newProxy = new UnitRulesDbRealmProxy();
            copy = newProxy;
            context.clear();
            // The copy is cached before its lists are walked, so any nested copy that meets this
            // same source object gets the new proxy back rather than starting another row.
            cache.put(object, copy);
            RealmList prerequisites = object.getPrerequisites();
            int i = 0;
            // A null source list leaves the new row's list as created. Otherwise the target list
            // is cleared and refilled in source order.
            if (prerequisites != null) {
                RealmList copyPrerequisites = newProxy.getPrerequisites();
                copyPrerequisites.clear();
                for (int index = 0; index < prerequisites.size(); index++) {
                    CountRecord item = (CountRecord) prerequisites.get(index);
                    // An element already copied in this operation is linked again instead of
                    // copied a second time; for example, the same prerequisite placed in both
                    // prerequisite lists ends up as one row.
                    CountRecord cachedItem = (CountRecord) cache.get(item);
                    if (cachedItem != null) {
                        copyPrerequisites.add(cachedItem);
                    } else {
                        // Uncached elements are copied by PrerequisiteDbProxy with the same cache
                        // and flags, and that call adds them to the cache for later lists.
                        copyPrerequisites.add(PrerequisiteDbProxy.copyOrUpdate(realm, (PrerequisiteColumnInfo) schema.getColumnInfo(CountRecord.class), item, cache, flags));
                    }
                }
            }
            RealmList requiredPrerequisites = object.getRequiredPrerequisites();
            if (requiredPrerequisites != null) {
                RealmList copyRequiredPrerequisites = newProxy.getRequiredPrerequisites();
                copyRequiredPrerequisites.clear();
                for (int index = 0; index < requiredPrerequisites.size(); index++) {
                    CountRecord item = (CountRecord) requiredPrerequisites.get(index);
                    CountRecord cachedItem = (CountRecord) cache.get(item);
                    if (cachedItem != null) {
                        copyRequiredPrerequisites.add(cachedItem);
                    } else {
                        copyRequiredPrerequisites.add(PrerequisiteDbProxy.copyOrUpdate(realm, (PrerequisiteColumnInfo) schema.getColumnInfo(CountRecord.class), item, cache, flags));
                    }
                }
            }
            RealmList children = object.getChildren();
            if (children != null) {
                RealmList copyChildren = newProxy.getChildren();
                copyChildren.clear();
                for (int index = 0; index < children.size(); index++) {
                    IdNamePair item = (IdNamePair) children.get(index);
                    IdNamePair cachedItem = (IdNamePair) cache.get(item);
                    if (cachedItem != null) {
                        copyChildren.add(cachedItem);
                    } else {
                        // Complete-unit elements are TerseUnitDb rows, so they go through
                        // TerseUnitDbProxy with the same shared cache.
                        copyChildren.add(TerseUnitDbProxy.copyOrUpdate(realm, (TerseUnitColumnInfo) schema.getColumnInfo(IdNamePair.class), item, cache, flags));
                    }
                }
            }
            RealmList units = object.getUnits();
            if (units != null) {
                RealmList copyUnits = newProxy.getUnits();
                copyUnits.clear();
                // The units loop reuses the counter declared before the first list; it is still 0
                // here because no earlier loop advances it.
                for (; i < units.size(); i++) {
                    IdNamePair item = (IdNamePair) units.get(i);
                    IdNamePair cachedItem = (IdNamePair) cache.get(item);
                    if (cachedItem != null) {
                        copyUnits.add(cachedItem);
                    } else {
                        copyUnits.add(TerseUnitDbProxy.copyOrUpdate(realm, (TerseUnitColumnInfo) schema.getColumnInfo(IdNamePair.class), item, cache, flags));
                    }
                }
            }
        }
        return copy;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row key. A live proxy
     * already in this realm file returns its existing key and writes nothing. The cache maps
     * source objects to row keys and is shared with the element proxies' insert calls.
     */
    public static long insert(Realm realm, CourseSettingsDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(CourseSettingsDb.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AnswersColumnInfo columnInfo = (AnswersColumnInfo) realm.schema.getColumnInfo(CourseSettingsDb.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before any links are written, so an element graph that points back to
        // this object resolves to this row.
        cache.put(object, rowKey);
        Number maxScore = object.getMaxScore();
        // Nullable scalars are written as explicit nulls when absent; a non-null Number is stored
        // with longValue().
        if (maxScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowKey, maxScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex1, rowKey, false);
        }
        // Each link list is reached through an OsList on the new row, addressed by the column
        // index for that property.
        OsList prerequisitesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex2);
        RealmList prerequisites = object.getPrerequisites();
        // When the source and stored lists have the same length, each slot is overwritten in
        // place. Otherwise the stored list is emptied and rebuilt by appending, so the result
        // always matches the source order.
        if (prerequisites != null && prerequisites.size() == prerequisitesOsList.size()) {
            int size = prerequisites.size();
            CountRecord item;
            Long key;
            // setRow stores the key at the index and returns the next index
            for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(PrerequisiteDbProxy.insert(realm, item, cache)) : key, prerequisitesOsList, i, i, 1)) {
                // The body looks up element i and its cached key. The update expression then
                // inserts the element if no key was cached and writes the key at slot i. For
                // example, with i = 0 setRow fills slot 0 and returns 1.
                item = (CountRecord) prerequisites.get(i);
                key = (Long) cache.get(item);
            }
        } else {
            // Rebuild path: a null source list leaves the stored list empty after removeAll.
            prerequisitesOsList.removeAll();
            if (prerequisites != null) {
                for (CountRecord item : (Iterable<CountRecord>) prerequisites) {
                    Long key = (Long) cache.get(item);
                    // An element not yet in the cache is inserted through PrerequisiteDbProxy,
                    // which returns its new row key.
                    if (key == null) {
                        key = PrerequisiteDbProxy.insert(realm, item, cache);
                    }
                    prerequisitesOsList.addRow(key);
                }
            }
        }
        // Same overwrite-or-rebuild handling for "_prerequisite_rule_sets" (columnIndex3), taken
        // from getRequiredPrerequisites.
        OsList requiredPrerequisitesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex3);
        RealmList requiredPrerequisites = object.getRequiredPrerequisites();
        if (requiredPrerequisites != null && requiredPrerequisites.size() == requiredPrerequisitesOsList.size()) {
            int size = requiredPrerequisites.size();
            CountRecord item;
            Long key;
            for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(PrerequisiteDbProxy.insert(realm, item, cache)) : key, requiredPrerequisitesOsList, i, i, 1)) {
                item = (CountRecord) requiredPrerequisites.get(i);
                key = (Long) cache.get(item);
            }
        } else {
            requiredPrerequisitesOsList.removeAll();
            if (requiredPrerequisites != null) {
                for (CountRecord item : (Iterable<CountRecord>) requiredPrerequisites) {
                    Long key = (Long) cache.get(item);
                    if (key == null) {
                        key = PrerequisiteDbProxy.insert(realm, item, cache);
                    }
                    requiredPrerequisitesOsList.addRow(key);
                }
            }
        }
        // The sequential flag is nullable, so a null Boolean becomes a null cell rather than
        // false.
        Boolean required = object.isRequired();
        if (required != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnIndex4, rowKey, required, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex4, rowKey, false);
        }
        String completionRuleName = object.getCompletionRuleName();
        if (completionRuleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowKey, completionRuleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowKey, false);
        }
        // "_complete_units" (columnIndex6) is filled from getChildren, with TerseUnitDbProxy
        // inserting uncached elements.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex6);
        RealmList children = object.getChildren();
        if (children != null && children.size() == childrenOsList.size()) {
            int size = children.size();
            IdNamePair item;
            Long key;
            for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(TerseUnitDbProxy.insert(realm, item, cache)) : key, childrenOsList, i, i, 1)) {
                item = (IdNamePair) children.get(i);
                key = (Long) cache.get(item);
            }
        } else {
            childrenOsList.removeAll();
            if (children != null) {
                for (IdNamePair item : (Iterable<IdNamePair>) children) {
                    Long key = (Long) cache.get(item);
                    if (key == null) {
                        key = TerseUnitDbProxy.insert(realm, item, cache);
                    }
                    childrenOsList.addRow(key);
                }
            }
        }
        String scoreMethodName = object.getScoreMethodName();
        if (scoreMethodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowKey, scoreMethodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowKey, false);
        }
        // "_score_units" (columnIndex8) is filled from getUnits by the same pattern.
        OsList unitsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex8);
        RealmList units = object.getUnits();
        if (units != null && units.size() == unitsOsList.size()) {
            int size = units.size();
            IdNamePair item;
            Long key;
            for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(TerseUnitDbProxy.insert(realm, item, cache)) : key, unitsOsList, i, i, 1)) {
                item = (IdNamePair) units.get(i);
                key = (Long) cache.get(item);
            }
        } else {
            unitsOsList.removeAll();
            if (units != null) {
                for (IdNamePair item : (Iterable<IdNamePair>) units) {
                    Long key = (Long) cache.get(item);
                    if (key == null) {
                        key = TerseUnitDbProxy.insert(realm, item, cache);
                    }
                    unitsOsList.addRow(key);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of insert that returns nothing; every object's row key ends up in cache, including
     * keys of objects already managed here. Table, native pointer and column info are looked up
     * once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CourseSettingsDb.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AnswersColumnInfo columnInfo = (AnswersColumnInfo) realm.schema.getColumnInfo(CourseSettingsDb.class);
        while (objects.hasNext()) {
            CourseSettingsDb object = (CourseSettingsDb) objects.next();
            // Objects already handled, whether earlier in this batch or by a nested insert, are
            // skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy in this realm file is not rewritten; only its existing key is
                // recorded.
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            // Every remaining object gets a fresh row, cached immediately so its link lists can
            // refer back to it.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Number maxScore = object.getMaxScore();
            if (maxScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex1, rowKey, maxScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex1, rowKey, false);
            }
            OsList prerequisitesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex2);
            RealmList prerequisites = object.getPrerequisites();
            if (prerequisites != null && prerequisites.size() == prerequisitesOsList.size()) {
                int size = prerequisites.size();
                CountRecord item;
                Long key;
                // setRow stores the key at the index and returns the next index
                for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(PrerequisiteDbProxy.insert(realm, item, cache)) : key, prerequisitesOsList, i, i,
                        1)) {
                    item = (CountRecord) prerequisites.get(i);
                    key = (Long) cache.get(item);
                }
            } else {
                prerequisitesOsList.removeAll();
                if (prerequisites != null) {
                    for (CountRecord item : (Iterable<CountRecord>) prerequisites) {
                        Long key = (Long) cache.get(item);
                        if (key == null) {
                            key = PrerequisiteDbProxy.insert(realm, item, cache);
                        }
                        prerequisitesOsList.addRow(key);
                    }
                }
            }
            OsList requiredPrerequisitesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex3);
            RealmList requiredPrerequisites = object.getRequiredPrerequisites();
            if (requiredPrerequisites != null && requiredPrerequisites.size() == requiredPrerequisitesOsList.size()) {
                int size = requiredPrerequisites.size();
                CountRecord item;
                Long key;
                for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(PrerequisiteDbProxy.insert(realm, item, cache)) : key, requiredPrerequisitesOsList, i, i,
                        1)) {
                    item = (CountRecord) requiredPrerequisites.get(i);
                    key = (Long) cache.get(item);
                }
            } else {
                requiredPrerequisitesOsList.removeAll();
                if (requiredPrerequisites != null) {
                    for (CountRecord item : (Iterable<CountRecord>) requiredPrerequisites) {
                        Long key = (Long) cache.get(item);
                        if (key == null) {
                            key = PrerequisiteDbProxy.insert(realm, item, cache);
                        }
                        requiredPrerequisitesOsList.addRow(key);
                    }
                }
            }
            Boolean required = object.isRequired();
            if (required != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.columnIndex4, rowKey, required, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex4, rowKey, false);
            }
            String completionRuleName = object.getCompletionRuleName();
            if (completionRuleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex5, rowKey, completionRuleName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowKey, false);
            }
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex6);
            RealmList children = object.getChildren();
            if (children != null && children.size() == childrenOsList.size()) {
                int size = children.size();
                IdNamePair item;
                Long key;
                for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(TerseUnitDbProxy.insert(realm, item, cache)) : key, childrenOsList, i, i,
                        1)) {
                    item = (IdNamePair) children.get(i);
                    key = (Long) cache.get(item);
                }
            } else {
                childrenOsList.removeAll();
                if (children != null) {
                    for (IdNamePair item : (Iterable<IdNamePair>) children) {
                        Long key = (Long) cache.get(item);
                        if (key == null) {
                            key = TerseUnitDbProxy.insert(realm, item, cache);
                        }
                        childrenOsList.addRow(key);
                    }
                }
            }
            String scoreMethodName = object.getScoreMethodName();
            if (scoreMethodName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowKey, scoreMethodName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowKey, false);
            }
            OsList unitsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.columnIndex8);
            RealmList units = object.getUnits();
            if (units != null && units.size() == unitsOsList.size()) {
                int size = units.size();
                IdNamePair item;
                Long key;
                for (int i = 0; i < size; i = OsListHelper.setRow(key == null ? Long.valueOf(TerseUnitDbProxy.insert(realm, item, cache)) : key, unitsOsList, i, i,
                        1)) {
                    item = (IdNamePair) units.get(i);
                    key = (Long) cache.get(item);
                }
                // Skips the rebuild below once the units were overwritten in place, moving on to
                // the next object.
                continue;
            }
            // Rebuild path for units: clear, then append each element's cached or newly inserted
            // key.
            unitsOsList.removeAll();
            if (units != null) {
                for (IdNamePair item : (Iterable<IdNamePair>) units) {
                    Long key = (Long) cache.get(item);
                    if (key == null) {
                        key = TerseUnitDbProxy.insert(realm, item, cache);
                    }
                    unitsOsList.addRow(key);
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance: an existing proxyState means the context was already
        // taken.
        if (this.proxyState != null) {
            return;
        }
        RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AnswersColumnInfo) context.columnInfo;
        // The new state copies realm, row and the two default-value settings from the context, so
        // later setters see the same rules as the copying code.
        ManagedState state = new ManagedState(2);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same object key in
     * the same table of the same realm file at the same version. Plain unmanaged CourseSettingsDb
     * instances never compare equal to a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Exact class match, so a subclass or an unmanaged model object with the same data
            // returns false.
            if (UnitRulesDbRealmProxy.class == otherClass) {
                UnitRulesDbRealmProxy other = (UnitRulesDbRealmProxy) o;
                BaseRealm realm = (BaseRealm) this.proxyState.realm;
                BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Null paths are treated as equal to each other and unequal to any non-null path;
                // the same rule applies to table names below.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // Both the realm version and the shared realm version ID must match, so proxies
                // read at different versions are unequal even for the same row.
                if (realm.getVersion() != otherRealm.getVersion()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = ((Row) this.proxyState.row).getTable().getName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The final test compares row keys, which identify the object within the already
                // matched table.
                return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
            }
        }
        return false;
    }

    /**
     * Returns the "_complete_units" links as a RealmList of IdNamePair, after checking the realm
     * is still usable.
     */
    @Override
    public final RealmList getChildren() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns the cached wrapper so repeated calls give the same list object.
        RealmList list = this.completeUnitsList;
        if (list != null) {
            return list;
        }
        // Builds the wrapper over the row's list at columnIndex6 and caches it for later calls.
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex6);
        return this.completeUnitsList = new RealmList((BaseRealm) this.proxyState.realm, modelList, IdNamePair.class);
    }

    /**
     * Hash built from canonical path, table name and object key, the same fields equals compares
     * apart from versions, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        ManagedState state = this.proxyState;
        String path = ((BaseRealm) state.realm).configuration.canonicalPath;
        String tableName = ((Row) state.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // 527 is 17 times 31, and the key is folded to 32 bits by XOR of its halves. For example,
        // with null path and table name and key 5 the result is 527 times 31 times 31 plus 5,
        // which is 506452.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Reads the "_completion_rules" string at columnIndex5; a null cell returns null.
     */
    @Override
    public final String getCompletionRuleName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex5);
    }

    /**
     * Returns the "_prerequisite_rule_sets" links (columnIndex3), creating and caching the wrapper
     * on first call.
     */
    @Override
    public final RealmList getRequiredPrerequisites() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList list = this.prerequisiteRuleSetsList;
        if (list != null) {
            return list;
        }
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex3);
        return this.prerequisiteRuleSetsList = new RealmList((BaseRealm) this.proxyState.realm, modelList, CountRecord.class);
    }

    /**
     * Returns the "_prerequisites" links (columnIndex2), creating and caching the wrapper on first
     * call.
     */
    @Override
    public final RealmList getPrerequisites() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList list = this.prerequisitesList;
        if (list != null) {
            return list;
        }
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex2);
        return this.prerequisitesList = new RealmList((BaseRealm) this.proxyState.realm, modelList, CountRecord.class);
    }

    /**
     * Reads the "_score_calculation" string at columnIndex7.
     */
    @Override
    public final String getScoreMethodName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex7);
    }

    /**
     * Returns the "_score_units" links (columnIndex8), creating and caching the wrapper on first
     * call.
     */
    @Override
    public final RealmList getUnits() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList list = this.scoreUnitsList;
        if (list != null) {
            return list;
        }
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex8);
        return this.scoreUnitsList = new RealmList((BaseRealm) this.proxyState.realm, modelList, IdNamePair.class);
    }

    /**
     * Reads "complete_unit_percentage"; a null cell returns null rather than 0.
     */
    @Override
    public final Integer getMaxScore() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.columnIndex1)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only its low 32 bits.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.columnIndex1);
    }

    /**
     * Reads the "sequential" column; a null cell returns null rather than false.
     */
    @Override
    public final Boolean isRequired() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.columnIndex4)) {
            return null;
        }
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.columnIndex4);
    }

    /**
     * Replaces the "_complete_units" links with the given list's elements. A null list empties
     * them.
     */
    @Override
    public final void setChildren(RealmList list) {
        // The checks inside the constructionFinished branch run only when that flag is set;
        // otherwise the links are written straight away.
        ManagedState state = this.proxyState;
        boolean constructionFinished = state.constructionFinished;
        int i = 0;
        if (constructionFinished) {
            // With the flag set but acceptDefaultValue false, the call is ignored and the stored
            // list is left unchanged.
            if (!state.acceptDefaultValue) {
                return;
            }
            // A property named in excludeFields is also left unchanged.
            if (((List) state.excludeFields).contains("_complete_units")) {
                return;
            }
            // Unmanaged lists are rebuilt so that plain objects become managed copies through
            // copyToRealm, while nulls and existing proxies are carried over as they are.
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                for (IdNamePair item : (Iterable<IdNamePair>) list) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add((IdNamePair) realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                list = managedList;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // From here the list is written to the row's "_complete_units" column.
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex6);
        // Equal lengths overwrite each slot in place; any other length clears the stored list and
        // appends every element.
        if (list != null && list.size() == modelList.size()) {
            int size = list.size();
            IdNamePair item;
            // setRow stores the item's key at the index and returns the next index
            for (int index = 0; index < size; index = ProxyListHelper.setRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row,
                    modelList, index, index, 1)) {
                // Each element is fetched and validated by checkValidObject in the body. Only then
                // does the update expression write that element's row into slot index.
                item = (IdNamePair) list.get(index);
                this.proxyState.checkValidObject(item);
            }
        } else {
            modelList.removeAll();
            // A null list counts as size 0, so after removeAll the stored list stays empty.
            int size = list == null ? 0 : list.size();
            IdNamePair item;
            // addRow appends the item's key and returns the next index
            for (; i < size; i = OsListHelper.addRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
                item = (IdNamePair) list.get(i);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    /**
     * Same steps as setChildren, applied to the "_prerequisite_rule_sets" links at columnIndex3
     * with CountRecord elements.
     */
    @Override
    public final void setRequiredPrerequisites(RealmList list) {
        ManagedState state = this.proxyState;
        boolean constructionFinished = state.constructionFinished;
        int i = 0;
        if (constructionFinished) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("_prerequisite_rule_sets")) {
                return;
            }
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                for (CountRecord item : (Iterable<CountRecord>) list) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add((CountRecord) realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                list = managedList;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex3);
        if (list != null && list.size() == modelList.size()) {
            int size = list.size();
            CountRecord item;
            for (int index = 0; index < size; index = ProxyListHelper.setRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row,
                    modelList, index, index, 1)) {
                item = (CountRecord) list.get(index);
                this.proxyState.checkValidObject(item);
            }
        } else {
            modelList.removeAll();
            int size = list == null ? 0 : list.size();
            CountRecord item;
            for (; i < size; i = OsListHelper.addRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
                item = (CountRecord) list.get(i);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    /**
     * Same steps as setChildren, applied to the "_prerequisites" links at columnIndex2 with
     * CountRecord elements.
     */
    @Override
    public final void setPrerequisites(RealmList list) {
        ManagedState state = this.proxyState;
        boolean constructionFinished = state.constructionFinished;
        int i = 0;
        if (constructionFinished) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("_prerequisites")) {
                return;
            }
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                for (CountRecord item : (Iterable<CountRecord>) list) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add((CountRecord) realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                list = managedList;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex2);
        if (list != null && list.size() == modelList.size()) {
            int size = list.size();
            CountRecord item;
            for (int index = 0; index < size; index = ProxyListHelper.setRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row,
                    modelList, index, index, 1)) {
                item = (CountRecord) list.get(index);
                this.proxyState.checkValidObject(item);
            }
        } else {
            modelList.removeAll();
            int size = list == null ? 0 : list.size();
            CountRecord item;
            for (; i < size; i = OsListHelper.addRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
                item = (CountRecord) list.get(i);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    /**
     * Exposes the state that copyOrUpdate, insert and equals read from other proxies.
     */
    @Override
    public final ManagedState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Same steps as setChildren, applied to the "_score_units" links at columnIndex8 with
     * IdNamePair elements.
     */
    @Override
    public final void setUnits(RealmList list) {
        ManagedState state = this.proxyState;
        boolean constructionFinished = state.constructionFinished;
        int i = 0;
        if (constructionFinished) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (((List) state.excludeFields).contains("_score_units")) {
                return;
            }
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                for (IdNamePair item : (Iterable<IdNamePair>) list) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add((IdNamePair) realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                list = managedList;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex8);
        if (list != null && list.size() == modelList.size()) {
            int size = list.size();
            IdNamePair item;
            for (int index = 0; index < size; index = ProxyListHelper.setRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row,
                    modelList, index, index, 1)) {
                item = (IdNamePair) list.get(index);
                this.proxyState.checkValidObject(item);
            }
        } else {
            modelList.removeAll();
            int size = list == null ? 0 : list.size();
            IdNamePair item;
            for (; i < size; i = OsListHelper.addRow((Row) ((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
                item = (IdNamePair) list.get(i);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    /**
     * Prints scalars by value and link lists by size, labelled with the schema property names.
     * Example: a row with percentage 80 and two prerequisites starts "UnitRulesDb =
     * proxy[{complete_unit_percentage:80},{_prerequisites:RealmList<PrerequisiteDb>[2]}".
     */
    @Override
    public final String toString() {
        // A deleted or closed object yields a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable scalar is printed as the text "null" when absent; the list getters create
        // their cached wrappers as a side effect.
        return new StringBuilder("UnitRulesDb = proxy[{complete_unit_percentage:")
                .append(getMaxScore() != null ? (Object) getMaxScore() : "null").append("},{_prerequisites:RealmList<PrerequisiteDb>[")
                .append(getPrerequisites().size()).append("]},{_prerequisite_rule_sets:RealmList<PrerequisiteDb>[")
                .append(getRequiredPrerequisites().size()).append("]},{sequential:").append(isRequired() != null ? (Object) isRequired() : "null")
                .append("},{_completion_rules:").append(getCompletionRuleName() != null ? getCompletionRuleName() : "null")
                .append("},{_complete_units:RealmList<TerseUnitDb>[").append(getChildren().size())
                .append("]},{_score_calculation:").append(getScoreMethodName() != null ? getScoreMethodName() : "null")
                .append("},{_score_units:RealmList<TerseUnitDb>[").append(getUnits().size()).append("]}]").toString();
    }
}
