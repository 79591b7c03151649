/*
 * Stores and reads a Realm model that holds two lists of links to MessageRecipientInfoDb rows, one
 * reached through getRecipients and one through getCcRecipients. The static insert and
 * insertOrUpdate methods write detached objects straight into table rows and record each object's
 * row key in a shared cache map. copyOrUpdate and copy instead build a managed proxy and fill its
 * lists through the same getters. A managed proxy takes its realm, row and column keys from the
 * thread-local object context in realm$injectObjectContext, so that context must be set before the
 * proxy is built and cleared afterward, as copy does. Getters wrap the stored lists lazily, and
 * setters rewrite them either slot by slot when sizes match or by clearing and appending.
 */
package io.realm;

import app.data.discussion.RecipientLists;
import app.unit.model.MessageRecipientInfoDb;
import state.ProxyState;
import util.ObjectStringFormatter;
import io.realm.internal.OsList;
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

public final class DiscussionAudienceOptionsDbProxy extends RecipientLists
        implements RealmObjectProxy {
    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo; describes the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Writes one object into a new row and returns that row's key. The new key goes into the cache
     * before either list is filled, so a later lookup of this object in the same cache, including
     * one made while inserting recipients, finds this row instead of creating another.
     */
    public static long insert(Realm realm, RecipientLists object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy from a live Realm at the same path is already stored here, so its
        // existing row key is returned with no write and no cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm) != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
            return ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey();
        }
        Table table = realm.getTable(RecipientLists.class);
        TwoColumnInfo2 columnInfo = (TwoColumnInfo2) realm.getSchema().getColumnInfo(RecipientLists.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        MessageRecipientInfoDb courseObj;
          // Stored list behind the first column key of the new row; it is filled from
          // getRecipients.
          OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.firstColumnKey);
          RealmList<MessageRecipientInfoDb> courseList = object.getRecipients();
          int objKey = 0;
          // Same size: overwrite the entries in place
          if(courseList != null && courseList.size() == osList.size()){
              int count = courseList.size();
              // The loop has no increment of its own; objKey moves on only through the value
              // addKeyAt returns, so that return value decides the next slot.
              for(; objKey < count; ){
                  courseObj = courseList.get(objKey);
                  // A recipient already in the cache is linked by its recorded key; only
                  // recipients not yet seen are passed to MessageRecipientInfoDbProxy.insert.
                  Long index = cache.get(courseObj);
                  if(index == null)
                  {
                      index = MessageRecipientInfoDbProxy.insert(realm, courseObj, cache);
                  }
                  objKey = ObjectStringFormatter.addKeyAt(index, osList, objKey, objKey, 1);

              }
          }else{
              // Sizes differ or the source is null: the stored list is emptied and rebuilt by
              // appending in source order, so a null source leaves it empty.
              osList.removeAll();
              if ((courseList != null)) {
                  Iterator iterator = courseList.iterator();
                  while(true) {
                      if (!iterator.hasNext()) {
                          break;
                      }
                      courseObj = (MessageRecipientInfoDb)iterator.next();
                      Long cacheItemIndexCourse = (Long)cache.get(courseObj);
                      if (cacheItemIndexCourse == null) {
                          cacheItemIndexCourse = MessageRecipientInfoDbProxy.insert(realm, courseObj, cache);
                      }
                      osList.addRow(cacheItemIndexCourse);
                  }
              }
          }


        MessageRecipientInfoDb groupObj;
        // The second list follows the same two-branch scheme as the first, using the second column
        // key and getCcRecipients.
        OsList groupOsList = new OsList(table.getUncheckedRow(key), columnInfo.secondColumnKey);
        RealmList<MessageRecipientInfoDb> groupList = object.getCcRecipients();
        int objKey1 = 0;
        if(groupList != null && groupList.size() == groupOsList.size()){
            int count = groupList.size();
            for(; objKey1 < count; ){
                groupObj = groupList.get(objKey1);
                Long index = cache.get(groupObj);
                if(index == null)
                {
                    index = MessageRecipientInfoDbProxy.insert(realm, groupObj, cache);
                }
                objKey1 = ObjectStringFormatter.addKeyAt(index, groupOsList, objKey1, objKey1, 1);

            }
        }else{
            groupOsList.removeAll();
            if ((groupList != null)) {
                Iterator iterator = groupList.iterator();
                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    groupObj = (MessageRecipientInfoDb)iterator.next();
                    Long cacheItemIndexCourse = (Long)cache.get(groupObj);
                    if (cacheItemIndexCourse == null) {
                        cacheItemIndexCourse = MessageRecipientInfoDbProxy.insert(realm, groupObj, cache);
                    }
                    groupOsList.addRow(cacheItemIndexCourse);
                }
            }
        }

        return key;
    }

    /**
     * Writes every object from the iterator that the cache does not already hold, so an object
     * repeated in the iterator is handled once. For an unfrozen managed object from a same-path
     * Realm, only its existing key is recorded. Every other object gets a new row, filled the same
     * way insert fills it. Nothing is returned; callers read the resulting keys from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // The table and column keys are looked up once and reused for every object in the loop.
        Table table = realm.getTable(RecipientLists.class);
        TwoColumnInfo2 columnInfo = (TwoColumnInfo2) realm.getSchema().getColumnInfo(RecipientLists.class);

        while(objects.hasNext()) {
            RecipientLists object = (RecipientLists) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm) != null && ((BaseRealm) ((RealmObjectProxy)object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((Row) ((RealmObjectProxy)object).realmGet$proxyState().row).getObjectKey());
                } else {
                    // The key is cached before the lists are filled, as in insert, so nested
                    // lookups of this object find its row.
                    long key = OsObject.createRow(table);
                    cache.put(object, key);
                    MessageRecipientInfoDb courseObj;
                      OsList osList = new OsList(table.getUncheckedRow(key), columnInfo.firstColumnKey);
                      RealmList<MessageRecipientInfoDb> courseList = object.getRecipients();
                      int objKey = 0;
                      // Same size: overwrite the entries in place
                      if(courseList != null && courseList.size() == osList.size()){
                          int count = courseList.size();
                          for(; objKey < count; ){
                              courseObj = courseList.get(objKey);
                              Long index = cache.get(courseObj);
                              if(index == null)
                              {
                                  index = MessageRecipientInfoDbProxy.insert(realm, courseObj, cache);
                              }
                              objKey = ObjectStringFormatter.addKeyAt(index, osList, objKey, objKey, 1);

                          }
                      }else{
                          osList.removeAll();
                          if ((courseList != null)) {
                              Iterator iterator = courseList.iterator();
                              while(true) {
                                  if (!iterator.hasNext()) {
                                      break;
                                  }
                                  courseObj = (MessageRecipientInfoDb)iterator.next();
                                Long cacheItemIndexCourse = (Long)cache.get(courseObj);
                                  if (cacheItemIndexCourse == null) {
                                      cacheItemIndexCourse = MessageRecipientInfoDbProxy.insert(realm, courseObj, cache);
                                  }
                                  osList.addRow(cacheItemIndexCourse);
                              }
                          }
                      }

                      MessageRecipientInfoDb groupObj;
                      // Same scheme for the second list, against the second column key.
                      OsList groupOsList = new OsList(table.getUncheckedRow(key), columnInfo.secondColumnKey);
                      RealmList<MessageRecipientInfoDb> groupList = object.getCcRecipients();
                      int objKey1 = 0;
                      if(groupList != null && groupList.size() == groupOsList.size()){
                          int count = groupList.size();
                          for(; objKey1 < count; ){
                              groupObj = groupList.get(objKey1);
                              Long index = cache.get(groupObj);
                              if(index == null)
                              {
                                  index = MessageRecipientInfoDbProxy.insert(realm, groupObj, cache);
                              }
                              objKey1 = ObjectStringFormatter.addKeyAt(index, groupOsList, objKey1, objKey1, 1);

                          }
                      }else{
                          groupOsList.removeAll();
                          if ((groupList != null)) {
                              Iterator iterator = groupList.iterator();
                              while(true) {
                                  if (!iterator.hasNext()) {
                                      break;
                                  }
                                  groupObj = (MessageRecipientInfoDb)iterator.next();
                                Long cacheItemIndexCourse = (Long)cache.get(groupObj);
                                  if (cacheItemIndexCourse == null) {
                                      cacheItemIndexCourse = MessageRecipientInfoDbProxy.insert(realm, groupObj, cache);
                                  }
                                  groupOsList.addRow(cacheItemIndexCourse);
                              }
                          }
                      }

                }
            }
        }

    }

    /**
     * Returns a managed counterpart of the object. An object managed by a same-path Realm on this
     * thread is returned unchanged, and one from another thread raises IllegalArgumentException.
     * Frozen objects skip these checks and are copied. Otherwise a copy already in the cache is
     * reused, so shared or cyclic references map to one managed object.
     */
    public static RecipientLists copyOrUpdate(Realm realm, RecipientLists object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm realmSession = (BaseRealm) proxy.realmGet$proxyState().realm;
            if (realmSession != null) {
                // The thread check runs before the path check, so a same-path object from another
                // thread is still rejected.
                if (realmSession.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (realmSession.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed-object checks, so a same-path managed
        // object is returned as is without reaching the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (RecipientLists)cachedRealmObject : copy(realm, object, update, cache, flags);
    }

    /**
     * Creates a new managed row and a proxy for it, then copies both lists item by item. The cache
     * is checked again, so a direct call with an object already copied in this pass returns that
     * copy.
     */
    private static RecipientLists copy(Realm realm, RecipientLists newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipientLists)cachedRealmObject;
        } else {
            Table table = realm.getTable(RecipientLists.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The proxy reads its realm, row and column info from this thread-local context when
            // its context is injected, so the context must be set before construction and cleared
            // right after. Here default values are not accepted and no fields are excluded.
            objectContext.set(realm, row, schema.getColumnInfo(RecipientLists.class), false, Collections.emptyList());
            DiscussionAudienceOptionsDbProxy realmObject = new DiscussionAudienceOptionsDbProxy();
            objectContext.clear();
            // Registered before the lists are copied, so a recipient graph that refers back to
            // this object reuses this proxy.
            cache.put(newObject, realmObject);
            RealmList<MessageRecipientInfoDb> courseList = newObject.getRecipients();
            // A null source list leaves the new row's list as created; a non-null one clears it
            // and then replaces its contents in source order.
            if (courseList != null) {
                RealmList<MessageRecipientInfoDb> courseListCopy = realmObject.getRecipients();
                courseListCopy.clear();

                for(int i = 0; i < courseList.size(); ++i) {
                    MessageRecipientInfoDb courseItem = (MessageRecipientInfoDb)courseList.get(i);
                    // Items already copied in this pass are reused. Others go through
                    // MessageRecipientInfoDbProxy.copyOrUpdate with the same cache, update flag
                    // and import flags.
                    MessageRecipientInfoDb cachecourse = (MessageRecipientInfoDb)cache.get(courseItem);
                    if (cachecourse != null) {
                        courseListCopy.add((MessageRecipientInfoDb)cachecourse);
                    } else {
                        courseListCopy.add(MessageRecipientInfoDbProxy.copyOrUpdate(realm,   (MessageRecipientInfoDbColumnInfo)schema.getColumnInfo(MessageRecipientInfoDb.class), courseItem, update, cache, flags));
                    }
                }
            }

            // The same copy steps are applied to the second list.
            RealmList<MessageRecipientInfoDb> groupList = newObject.getCcRecipients();
            if (groupList != null) {
                RealmList<MessageRecipientInfoDb> groupListCopy = realmObject.getCcRecipients();
                groupListCopy.clear();

                for(int i = 0; i < groupList.size(); ++i) {
                    MessageRecipientInfoDb groupItem = (MessageRecipientInfoDb)groupList.get(i);
                    MessageRecipientInfoDb cachegroup = (MessageRecipientInfoDb)cache.get(groupItem);
                    if (cachegroup != null) {
                        groupListCopy.add((MessageRecipientInfoDb)cachegroup);
                    } else {
                        groupListCopy.add(MessageRecipientInfoDbProxy.copyOrUpdate(realm,   (MessageRecipientInfoDbColumnInfo)schema.getColumnInfo(MessageRecipientInfoDb.class), groupItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Describes the expected table DiscussionAudienceOptionsDb: two persisted list links to
     * MessageRecipientInfoDb, each given two names, and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] computedProperties = new long[0];
        RealmFieldType listType = RealmFieldType.LIST;
        // Each entry pairs a public name with an internal name, such as courses and _courses; the
        // internal names are the ones checked by the setters' exclude lists and printed by
        // toString.
        long[] persistedProperties = new long[]{Property.nativeCreatePersistedLinkProperty("courses", "_courses", Property.convertFromRealmFieldType(listType, false), "MessageRecipientInfoDb"), Property.nativeCreatePersistedLinkProperty("groups", "_groups", Property.convertFromRealmFieldType(listType, false), "MessageRecipientInfoDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DiscussionAudienceOptionsDb");
        OsObjectSchemaInfo.addProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Column keys for the two list columns; set by realm$injectObjectContext from the context's
     * column info.
     */
    public TwoColumnInfo2 columnInfo;
    public DiscussionAudienceOptionsDbProxy() {
        this.proxyState.setConstructionFinished();
    }
    /**
     * Wrapper for the first stored list, created on first read by getRecipients and reused after
     * that.
     */
    public RealmList<MessageRecipientInfoDb> courses;
    @Override
    public RealmList<MessageRecipientInfoDb> getRecipients() {
        ((BaseRealm) proxyState.realm).checkIfValid();

        // Realm validity is checked on every call, even when the cached wrapper is returned.
        if(this.courses != null){
            return this.courses;
        }else {
            // The wrapper is made once, so every later call returns the same RealmList instance
            // backed by the row's list.
            OsList osList = ((Row) this.proxyState.row).getModelList(columnInfo.firstColumnKey);
            this.courses = new RealmList((BaseRealm) proxyState.realm, osList, MessageRecipientInfoDb.class);
            return this.courses;
        }

    }

    /**
     * Wrapper for the second stored list, created lazily by getCcRecipients.
     */
    public RealmList<MessageRecipientInfoDb> groups;
    @Override
    public RealmList<MessageRecipientInfoDb> getCcRecipients() {
        ((BaseRealm) proxyState.realm).checkIfValid();

        if(this.groups != null){
            return this.groups;
        }else {
            OsList osList = ((Row) this.proxyState.row).getModelList(columnInfo.secondColumnKey);
            this.groups = new RealmList((BaseRealm) proxyState.realm, osList, MessageRecipientInfoDb.class);
            return this.groups;
        }
    }

    /**
     * Replaces the first stored list. While the object is still being built, the call is ignored
     * unless default values are accepted and _courses is not excluded. In that phase an unmanaged
     * list is rebuilt so that unmanaged items are copied into this Realm first, while null items
     * and existing proxies are kept as they are.
     */
    @Override
    public void setRecipients(RealmList<MessageRecipientInfoDb> value) {
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue){
                return;
            }

            if(((List) proxyState.excludeFields).contains("_courses")){
                return;
            }

            // Unmanaged items are copied into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<MessageRecipientInfoDb> original = value;
                value = new RealmList();
                for (MessageRecipientInfoDb item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.firstColumnKey);

        // Equal sizes: each slot is rewritten in place from the matching item's row. The index
        // advances only through the value addKeyAndSum returns.
        if(value != null && value.size() == osList.size()){
            int objs = value.size();
            for(int i = 0; i < objs; ){
                MessageRecipientInfoDb linkedObject = value.get(i);

                // Each item is checked by checkValidObject before its row is read.
                proxyState.checkValidObject(linkedObject);

                i = RealmHelpers.addKeyAndSum((Row) ((RealmObjectProxy)linkedObject).realmGet$proxyState().row,
                                osList,
                                i,
                                i,
                                1);


            }

        }else{
            // Otherwise the list is cleared and rebuilt by appending. A null value yields an empty
            // list: with 3 entries stored and null given, 0 entries remain.
            osList.removeAll();
            int objs = value != null ? value.size() : 0;
            for (int i = 0; i < objs; ){
                MessageRecipientInfoDb subItem = value.get(i);
                proxyState.checkValidObject(subItem);
                i = ObjectStringFormatter.addRowAt((Row) ((RealmObjectProxy) subItem).realmGet$proxyState().row, osList, i, 1);
            }
        }

    }

    /**
     * Same rules as setRecipients, applied to the second column key and the excluded name _groups.
     */
    @Override
    public void setCcRecipients(RealmList<MessageRecipientInfoDb> value) {
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue){
                return;
            }

            if(((List) proxyState.excludeFields).contains("_groups")){
                return;
            }

            // Unmanaged items are copied into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<MessageRecipientInfoDb> original = value;
                value = new RealmList();
                for (MessageRecipientInfoDb item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        OsList osList = ((Row) proxyState.row).getModelList(columnInfo.secondColumnKey);

        if(value != null && value.size() == osList.size()){
            int objs = value.size();
            for(int i = 0; i < objs;){
                MessageRecipientInfoDb linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);

                i = RealmHelpers.addKeyAndSum((Row) ((RealmObjectProxy)linkedObject).realmGet$proxyState().row,
                                 osList,
                                i,
                                i,
                                1);
            }
        }else{
            osList.removeAll();
            int objs = value != null ? value.size() : 0;
            for (int i = 0; i < objs; ){

                MessageRecipientInfoDb subItem = value.get(i);
                proxyState.checkValidObject(subItem);
                i = ObjectStringFormatter.addRowAt((Row) ((RealmObjectProxy) subItem).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;


    /**
     * Fills proxyState and columnInfo from the thread-local object context. Once proxyState
     * exists, a later call does nothing, so the context is read only once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if(this.proxyState != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (TwoColumnInfo2)objectContext.getColumnInfo();
            this.proxyState = new ProxyState(2);
            this.proxyState.realm = objectContext.getRealm();
            this.proxyState.row = objectContext.getRow();
            this.proxyState.acceptDefaultValue = objectContext.getAcceptDefaultValue();
            this.proxyState.excludeFields = objectContext.getExcludeFields();
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }


    /**
     * Two proxies are equal only when they share the same class, Realm path (two null paths count
     * as equal), frozen state, Realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && DiscussionAudienceOptionsDbProxy.class == o.getClass()) {
            DiscussionAudienceOptionsDbProxy aDiscussionAudienceOptionsDb = (DiscussionAudienceOptionsDbProxy)o;
            BaseRealm realm = (BaseRealm) this.proxyState.realm;
            BaseRealm otherRealm = (BaseRealm) aDiscussionAudienceOptionsDb.proxyState.realm;
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }

            // Because the version is compared, the same row seen through two different Realm
            // versions compares unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            String tableName = ((Row) this.proxyState.row).getTable().getName();
            String otherTableName = ((Row) aDiscussionAudienceOptionsDb.proxyState.row).getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return ((Row) this.proxyState.row).getObjectKey() == ((Row) aDiscussionAudienceOptionsDb.proxyState.row).getObjectKey();
        } else {
            return false;
        }
    }

    /**
     * Combines the path, table name and object key with the usual 17 and 31 multipliers. Version
     * and frozen state are left out, so equal objects, which share all three inputs, still get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).getPath();
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5 ^ 0 = 5, while key 4294967296 (2^32)
        // gives 4294967296 ^ 1, whose low 32 bits are 1.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Prints only the sizes of the two lists, not their items, and prints Invalid object when the
     * object is not valid. With two recipients and no cc recipients the result is
     * DiscussionAudienceOptionsDb =
     * proxy[{_courses:RealmList<MessageRecipientInfoDb>[2]},{_groups:RealmList<MessageRecipientInfoDb>[0]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DiscussionAudienceOptionsDb = proxy");
            stringBuilder.append("[");
            stringBuilder.append("{_courses:");
            stringBuilder.append("RealmList<MessageRecipientInfoDb>[");
            stringBuilder.append(this.getRecipients().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_groups:");
            stringBuilder.append("RealmList<MessageRecipientInfoDb>[");
            stringBuilder.append(this.getCcRecipients().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
