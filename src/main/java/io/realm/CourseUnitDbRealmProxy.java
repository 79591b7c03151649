/*
 * Maps a UnitDb model onto one database table row per object. A static block builds the expected
 * schema. Static copyOrUpdate, insertOrUpdate and insertOrUpdateAll move plain objects into a
 * Realm, and the instance realmGet$/realmSet$ methods read and write the bound row. copyOrUpdate
 * returns proxy objects, while the two insert methods write through native Table calls and work
 * only with row keys. All three share a cache map from source object to its copy or row key, so
 * children reached twice or through cycles are written once. Instance methods need proxyState and
 * columnInfo, which injectObjectContext fills from the thread-local context that copyOrUpdate sets
 * just before it constructs a proxy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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

import models.AssignmentDb;
import models.CraftDb;
import models.ExtraParamsDb;
import models.ILTDb;
import app.data.realm.QuestionRealm;
import models.UnitCompatibilityDb;
import app.data.realm.UnitDb;
import models.UnitDelayAvailabilityDb;
import models.UnitOptionsDb;
import models.UnitVideoDb;
import app.polling.RealmUnitSchemaBuilder;
import state.ObjectState;
import io.realm.ProxyUtils;

/**
 * Subclass of UnitDb whose overridden accessors go to the bound database row instead of Java
 * fields. Every getter calls checkIfValid on the owning realm before it reads. Single links are
 * fetched by stored object key, and lists are exposed as live RealmList views over the row's list
 * columns.
 */
@SuppressWarnings("all")
public final class CourseUnitDbRealmProxy extends UnitDb
  implements io.realm.internal.RealmObjectProxy {

  /**
   * Schema description for the CourseUnitDb table. It is assigned once in the static initializer
   * when the class loads and is shared by all instances; nothing in this class reassigns it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for every property, such as nameColKey and videoColKey. injectObjectContext fills
   * this from the thread's object context and casts it to WideColumnInfo. Every accessor reads its
   * key from here rather than looking up columns by name.
   */
  public WideColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm and row, and carries the construction flags underConstruction,
   * acceptDefaultValue and excludeFields. It has no initializer and stays null until
   * injectObjectContext runs. Every accessor dereferences it, so a proxy whose context was never
   * injected fails on first use.
   */
  public ObjectState proxyState;
  /**
   * Lazily built live view of the decrypted-questions list column. realmGet$__questionsDecrypted
   * creates it on the first call and returns the same instance afterwards.
   */
  public RealmList __questionsDecryptedRealmList;
  /**
   * Lazily built live view of the plaintext-questions list column, created and reused the same way
   * by realmGet$_questions_plaintext.
   */
  public RealmList _questions_plaintextRealmList;

  static {
    // Builder for the table named CourseUnitDb, the same label toString prints before its field
    // dump. Each add call below contributes one property.
    RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("CourseUnitDb", 39);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // id is the only property whose first boolean flag is true. It is also the column that
    // copyOrUpdate and both insert methods search with nativeFindFirstInt and fill with
    // createRowWithPrimaryKey. As a result, two source objects with the same id write to the same
    // row, and the later one wins.
    builder.addPersistedProperty("", "id", integerType, true, false, true);
    RealmFieldType stringType = RealmFieldType.STRING;
    // Plain columns here take an empty first argument. Properties with a non-empty first argument,
    // such as _typeInternal, give the underscore name that the matching realmGet$/realmSet$
    // accessors also carry.
    builder.addPersistedProperty("", "name", stringType, false, false, false);
    builder.addPersistedProperty("_typeInternal", "typeInternal", stringType, false, false, false);
    builder.addPersistedProperty("_typeActual", "typeActual", stringType, false, false, false);
    RealmFieldType listType = RealmFieldType.LIST;
    // This is the first of two list properties that link to the class named QuestionDb. Both lists
    // go through identical logic in every copy, insert and setter path below; only the column key
    // and the excludeFields name differ.
    builder.addLinkProperty("__questionsDecrypted", "_questionsDecrypted", listType, "QuestionDb");
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    // hasBeenShuffled and id are the only properties whose last flag is true. They are also the
    // only ones with primitive accessors, boolean and int, which is why the insert paths write
    // hasBeenShuffled without a null branch.
    builder.addPersistedProperty("", "hasBeenShuffled", booleanType, false, false, true);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    // Single-object links such as options store the target's object key. They are read back
    // through BaseRealm.get and cleared with nullifyLink when set to null.
    builder.addLinkProperty("_options", "options", objectType, "UnitOptionsDb");
    builder.addPersistedProperty("", "sequental", booleanType, false, false, false);
    builder.addPersistedProperty("_completion", "completion", stringType, false, false, false);
    builder.addPersistedProperty("", "mobile_compatible", booleanType, false, false, false);
    builder.addPersistedProperty("", "offline_compatible", booleanType, false, false, false);
    builder.addPersistedProperty("", "status", stringType, false, false, false);
    // compatibility is one of three links, along with delay_availability and craft, whose children
    // are passed to copy and insert rather than to copyOrUpdate and insertOrUpdate when they are
    // not already cached.
    builder.addLinkProperty("_compatibility", "compatibility", objectType, "UnitCompatibilityDb");
    builder.addPersistedProperty("", "maxtimeallowed", integerType, false, false, false);
    builder.addPersistedProperty("", "timelimitaction", stringType, false, false, false);
    builder.addPersistedProperty("", "completion_threshold", integerType, false, false, false);
    builder.addPersistedProperty("", "unit_content_id", integerType, false, false, false);
    builder.addPersistedProperty("", "temporary", integerType, false, false, false);
    builder.addPersistedProperty("", "divider", booleanType, false, false, false);
    builder.addPersistedProperty("", "divider_id", integerType, false, false, false);
    builder.addLinkProperty("_delay_availability", "delay_availability", objectType, "UnitDelayAvailabilityDb");
    builder.addPersistedProperty("", "sample", booleanType, false, false, false);
    builder.addPersistedProperty("", "dataInternal", stringType, false, false, false);
    builder.addPersistedProperty("_completion_status", "completion_status", stringType, false, false, false);
    builder.addPersistedProperty("", "completion_date", stringType, false, false, false);
    // This integer column is read with getLong and returned as a Long. The other integer columns
    // are narrowed to int by their getters.
    builder.addPersistedProperty("", "completion_timestamp", integerType, false, false, false);
    // This is the only float column. It is stored from a Float and read back with getFloat, with
    // null returned when the cell is null.
    builder.addPersistedProperty("", "completion_score", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("", "attempts_so_far", integerType, false, false, false);
    // questions is a plain string column, separate from the two QuestionDb list links declared by
    // link properties.
    builder.addPersistedProperty("", "questions", stringType, false, false, false);
    builder.addPersistedProperty("", "marketplace_course", booleanType, false, false, false);
    builder.addPersistedProperty("", "file", stringType, false, false, false);
    builder.addLinkProperty("_video", "video", objectType, "UnitVideoDb");
    // Second QuestionDb list. Its copy, insert and setter logic mirrors the decrypted list
    // exactly.
    builder.addLinkProperty("_questions_plaintext", "questions_plaintext", listType, "QuestionDb");
    builder.addLinkProperty("_extra_params", "extra_params", objectType, "ExtraParamsDb");
    builder.addLinkProperty("_assignment", "assignment", objectType, "AssignmentDb");
    builder.addLinkProperty("_ilt", "ilt", objectType, "ILTDb");
    // craft is the last of the three links handled by copy and insert instead of the
    // update-capable methods.
    builder.addLinkProperty("_craft", "craft", objectType, "CraftDb");
    builder.addPersistedProperty("", "requires_initialization", booleanType, false, false, false);
    builder.addPersistedProperty("", "always_requires_initialization", booleanType, false, false, false);
    // Turns the collected properties into the schema description. This runs once at class load,
    // before any proxy of this class can exist.
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * The constructor only flags construction as finished. Because proxyState has no initializer,
   * injectObjectContext must already have assigned it from the thread context, or this line throws
   * NullPointerException. After this call, the setters take their checked, non-construction path
   * and write straight to the row.
   */
  public CourseUnitDbRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed UnitDb for object. The result is the object itself, an earlier copy from
   * cache, the existing row with the same id overwritten (only when update is true), or a newly
   * created row. cache maps each source object to its managed proxy and is passed into every
   * nested copy, so shared children and back references resolve to one row. flags are handed
   * unchanged to each OsObjectBuilder and nested call.
   */
  public static UnitDb copyOrUpdate(Realm realm, WideColumnInfo columnInfo, UnitDb object, boolean update, HashMap cache, Set flags) {
    // Only managed, non-frozen inputs get this shortcut. Frozen objects skip the block and are
    // copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy with no realm in its state falls through and is copied by value like a plain
      // object.
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
        // Copying a managed object owned by a realm on another thread is refused. The check
        // compares the threadId of the two BaseRealm instances.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this realm, so it is returned as is
        // and nothing is written.
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    // The thread-local context carries a row and column info into the next proxy that is
    // constructed. It is cleared after each construction so that a later proxy does not bind to
    // this row.
    ThreadLocal objectContext = BaseRealm.objectContext;
    RealmObjectContext context = (RealmObjectContext) objectContext.get();
    // An object already handled earlier in this same operation returns its earlier copy. This
    // check is what stops infinite recursion when a child links back to this unit.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (UnitDb) cachedRealmObject;
    }
    boolean updateExisting;
    CourseUnitDbRealmProxy realmObjectCopy;
    // When update is requested, the primary key id is looked up first. A result of -1 from
    // nativeFindFirstInt means no row has that id.
    if (update) {
      Table table = realm.schema.getTable(UnitDb.class);
      long pkColumnKey = columnInfo.idColKey;
      long id = object.realmGet$id();
      long objKey = Table.nativeFindFirstInt(table.nativePtr, pkColumnKey, id);
      if (objKey != -1L) {
        try {
          // Binds the found row to the context just before construction, so the new proxy wraps
          // that existing row. acceptDefaultValue is false and no fields are excluded.
          context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
          realmObjectCopy = new CourseUnitDbRealmProxy();
          // The proxy is registered in cache before any child is copied. A child that refers back
          // to this object then gets this proxy instead of recursing.
          cache.put(object, realmObjectCopy);
        } finally {
          // The finally block clears the context even if construction throws, so the thread-local
          // never keeps pointing at this row for later proxies.
          context.clear();
        }
        // An existing row was found, so the overwrite branch below is taken. Example: update is
        // true and id 42 is stored at row key 7; realmObjectCopy wraps row 7, and every column of
        // row 7 is rewritten.
        updateExisting = update;
      } else {
        // No row has this id, so creation follows even though update was requested. Nested
        // children still receive update exactly as it was passed in.
        updateExisting = false;
        realmObjectCopy = null;
      }
    } else {
      // update is false here, so updateExisting is false as well and the create branch runs.
      updateExisting = update;
      realmObjectCopy = null;
    }
    UnitDb result;
    // Overwrite branch: it collects every column value into one OsObjectBuilder, with links and
    // lists already resolved to managed objects, and applies them to the existing row in a single
    // updateExistingTopLevelObject call.
    if (updateExisting) {
      Table table = realm.schema.getTable(UnitDb.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The primary key is written too. It equals the value used to find the row, so the row keeps
      // its identity.
      builder.addInteger(columnInfo.idColKey, object.realmGet$id());
      builder.addString(columnInfo.nameColKey, object.realmGet$name());
      builder.addString(columnInfo.typeInternalColKey, object.realmGet$_typeInternal());
      builder.addString(columnInfo.typeActualColKey, object.realmGet$_typeActual());
      RealmList questionsDecryptedList = object.realmGet$__questionsDecrypted();
      RealmSchema schema = realm.schema;
      // A null source list is written as an empty list. Updating with a null list therefore clears
      // the stored questions instead of keeping the old ones.
      if (questionsDecryptedList != null) {
        RealmList managedQuestionsDecrypted = new RealmList();
        // Each element becomes a managed question. The cached copy is used if this operation
        // already handled that question; otherwise a recursive copyOrUpdate runs with update
        // forced to true.
        for (int i = 0; i < questionsDecryptedList.size(); i++) {
          QuestionRealm questionItem = (QuestionRealm) questionsDecryptedList.get(i);
          QuestionRealm cachedQuestion = (QuestionRealm) cache.get(questionItem);
          if (cachedQuestion != null) {
            managedQuestionsDecrypted.add(cachedQuestion);
          } else {
            managedQuestionsDecrypted.add(QuestionDbRealmProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.getColumnInfo(QuestionRealm.class), questionItem, true, cache, flags));
          }
        }
        // The list is written to the builder only after every element is managed, so the final
        // update sets the complete list at once.
        builder.addObjectList(columnInfo.questionsDecryptedColKey, managedQuestionsDecrypted);
      } else {
        builder.addObjectList(columnInfo.questionsDecryptedColKey, new RealmList());
      }
      builder.addBoolean(columnInfo.hasBeenShuffledColKey, object.realmGet$hasBeenShuffled());
      UnitOptionsDb optionsObj = object.realmGet$_options();
      // A null link is stored as null, which removes any link the existing row had.
      if (optionsObj == null) {
        builder.addNull(columnInfo.optionsColKey);
      } else {
        UnitOptionsDb cachedOptions = (UnitOptionsDb) cache.get(optionsObj);
        if (cachedOptions != null) {
          builder.addObject(columnInfo.optionsColKey, cachedOptions);
        } else {
          // The options child follows the same cache-first rule, and the recursive copyOrUpdate
          // call gets update forced to true.
          builder.addObject(columnInfo.optionsColKey, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(UnitOptionsDb.class), optionsObj, true, cache, flags));
        }
      }
      builder.addBoolean(columnInfo.sequentalColKey, object.realmGet$sequental());
      builder.addString(columnInfo.completionColKey, object.realmGet$_completion());
      builder.addBoolean(columnInfo.mobileCompatibleColKey, object.realmGet$mobile_compatible());
      builder.addBoolean(columnInfo.offlineCompatibleColKey, object.realmGet$offline_compatible());
      builder.addString(columnInfo.statusColKey, object.realmGet$status());
      UnitCompatibilityDb compatibilityObj = object.realmGet$_compatibility();
      if (compatibilityObj == null) {
        builder.addNull(columnInfo.compatibilityColKey);
      } else {
        UnitCompatibilityDb cachedCompatibility = (UnitCompatibilityDb) cache.get(compatibilityObj);
        if (cachedCompatibility != null) {
          builder.addObject(columnInfo.compatibilityColKey, cachedCompatibility);
        } else {
          // The compatibility child goes to UnitCompatibilityDbRealmProxy.copy, which takes no
          // update argument, unlike the options and assignment children.
          builder.addObject(columnInfo.compatibilityColKey, UnitCompatibilityDbRealmProxy.copy(realm, (UnitCompatibilityDbColumnInfo) schema.getColumnInfo(UnitCompatibilityDb.class), compatibilityObj, cache, flags));
        }
      }
      // Boxed Integer values are passed to addInteger as they are. A null value from the getter
      // reaches the builder unchanged.
      builder.addInteger(columnInfo.maxTimeAllowedColKey, object.realmGet$maxtimeallowed());
      builder.addString(columnInfo.timeLimitActionColKey, object.realmGet$timelimitaction());
      builder.addInteger(columnInfo.completionThresholdColKey, object.realmGet$completion_threshold());
      builder.addInteger(columnInfo.unitContentIdColKey, object.realmGet$unit_content_id());
      builder.addInteger(columnInfo.temporaryColKey, object.realmGet$temporary());
      builder.addBoolean(columnInfo.dividerColKey, object.realmGet$divider());
      builder.addInteger(columnInfo.dividerIdColKey, object.realmGet$divider_id());
      UnitDelayAvailabilityDb delayAvailabilityObj = object.realmGet$_delay_availability();
      if (delayAvailabilityObj == null) {
        builder.addNull(columnInfo.delayAvailabilityColKey);
      } else {
        UnitDelayAvailabilityDb cachedDelayAvailability = (UnitDelayAvailabilityDb) cache.get(delayAvailabilityObj);
        if (cachedDelayAvailability != null) {
          builder.addObject(columnInfo.delayAvailabilityColKey, cachedDelayAvailability);
        } else {
          // The delay-availability child also goes through copy, with no update argument.
          builder.addObject(columnInfo.delayAvailabilityColKey, UnitDelayAvailabilityDbRealmProxy.copy(realm, (UnitDelayAvailabilityDbColumnInfo) schema.getColumnInfo(UnitDelayAvailabilityDb.class), delayAvailabilityObj, cache, flags));
        }
      }
      builder.addBoolean(columnInfo.sampleColKey, object.realmGet$sample());
      builder.addString(columnInfo.dataInternalColKey, object.realmGet$dataInternal());
      builder.addString(columnInfo.completionStatusColKey, object.realmGet$_completion_status());
      builder.addString(columnInfo.completionDateColKey, object.realmGet$completion_date());
      // completion_timestamp uses addLong while the other integer columns use addInteger, which
      // matches its Long accessor.
      builder.addLong(columnInfo.completionTimestampColKey, object.realmGet$completion_timestamp());
      // completion_score is the only value written with addFloat.
      builder.addFloat(columnInfo.completionScoreColKey, object.realmGet$completion_score());
      builder.addInteger(columnInfo.attemptsSoFarColKey, object.realmGet$attempts_so_far());
      builder.addString(columnInfo.questionsColKey, object.realmGet$questions());
      builder.addBoolean(columnInfo.marketplaceCourseColKey, object.realmGet$marketplace_course());
      builder.addString(columnInfo.fileColKey, object.realmGet$file());
      // The video, extra-params and ilt children go through copyOrUpdate overloads that take the
      // realm, the child, the update flag, cache and flags, with no column info argument.
      UnitVideoDb videoObj = object.realmGet$_video();
      if (videoObj == null) {
        builder.addNull(columnInfo.videoColKey);
      } else {
        UnitVideoDb cachedVideo = (UnitVideoDb) cache.get(videoObj);
        if (cachedVideo != null) {
          builder.addObject(columnInfo.videoColKey, cachedVideo);
        } else {
          long videoColKey = columnInfo.videoColKey;
          UnitVideoDbColumnInfo videoColumnInfo = (UnitVideoDbColumnInfo) schema.getColumnInfo(UnitVideoDb.class);
          builder.addObject(videoColKey, UnitVideoDbRealmProxy.copyOrUpdate(realm, videoObj, true, cache, flags));
        }
      }
      RealmList questionsPlaintextList = object.realmGet$_questions_plaintext();
      // The plaintext list follows the same rule as the decrypted list: null becomes an empty
      // list, and each element is taken from cache or copied with update true.
      if (questionsPlaintextList != null) {
        RealmList managedQuestionsPlaintext = new RealmList();
        for (int i = 0; i < questionsPlaintextList.size(); i++) {
          QuestionRealm questionItem = (QuestionRealm) questionsPlaintextList.get(i);
          QuestionRealm cachedQuestion = (QuestionRealm) cache.get(questionItem);
          if (cachedQuestion != null) {
            managedQuestionsPlaintext.add(cachedQuestion);
          } else {
            managedQuestionsPlaintext.add(QuestionDbRealmProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.getColumnInfo(QuestionRealm.class), questionItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.questionsPlaintextColKey, managedQuestionsPlaintext);
      } else {
        builder.addObjectList(columnInfo.questionsPlaintextColKey, new RealmList());
      }
      ExtraParamsDb extraParamsObj = object.realmGet$_extra_params();
      if (extraParamsObj == null) {
        builder.addNull(columnInfo.extraParamsColKey);
      } else {
        ExtraParamsDb cachedExtraParams = (ExtraParamsDb) cache.get(extraParamsObj);
        if (cachedExtraParams != null) {
          builder.addObject(columnInfo.extraParamsColKey, cachedExtraParams);
        } else {
          long extraParamsColKey = columnInfo.extraParamsColKey;
          ExtraParamsDbColumnInfo extraParamsColumnInfo = (ExtraParamsDbColumnInfo) schema.getColumnInfo(ExtraParamsDb.class);
          builder.addObject(extraParamsColKey, ExtraParamsDbRealmProxy.copyOrUpdate(realm, extraParamsObj, true, cache, flags));
        }
      }
      AssignmentDb assignmentObj = object.realmGet$_assignment();
      if (assignmentObj == null) {
        builder.addNull(columnInfo.assignmentColKey);
      } else {
        AssignmentDb cachedAssignment = (AssignmentDb) cache.get(assignmentObj);
        if (cachedAssignment != null) {
          builder.addObject(columnInfo.assignmentColKey, cachedAssignment);
        } else {
          // The assignment child uses the copyOrUpdate overload that takes column info, with
          // update forced to true.
          builder.addObject(columnInfo.assignmentColKey, AssignmentDbRealmProxy.copyOrUpdate(realm, (AssignmentDbColumnInfo) schema.getColumnInfo(AssignmentDb.class), assignmentObj, true, cache, flags));
        }
      }
      ILTDb iltObj = object.realmGet$_ilt();
      if (iltObj == null) {
        builder.addNull(columnInfo.iltColKey);
      } else {
        ILTDb cachedIlt = (ILTDb) cache.get(iltObj);
        if (cachedIlt != null) {
          builder.addObject(columnInfo.iltColKey, cachedIlt);
        } else {
          long iltColKey = columnInfo.iltColKey;
          ILTDbColumnInfo iltColumnInfo = (ILTDbColumnInfo) schema.getColumnInfo(ILTDb.class);
          builder.addObject(iltColKey, ILTDbRealmProxy.copyOrUpdate(realm, iltObj, true, cache, flags));
        }
      }
      CraftDb craftObj = object.realmGet$_craft();
      if (craftObj == null) {
        builder.addNull(columnInfo.craftColKey);
      } else {
        CraftDb cachedCraft = (CraftDb) cache.get(craftObj);
        if (cachedCraft != null) {
          builder.addObject(columnInfo.craftColKey, cachedCraft);
        } else {
          // The craft child goes through copy, with no update argument, like compatibility and
          // delay availability.
          builder.addObject(columnInfo.craftColKey, CraftDbRealmProxy.copy(realm, (CraftDbColumnInfo) schema.getColumnInfo(CraftDb.class), craftObj, cache, flags));
        }
      }
      builder.addBoolean(columnInfo.requiresInitializationColKey, object.realmGet$requires_initialization());
      builder.addBoolean(columnInfo.alwaysRequiresInitializationColKey, object.realmGet$always_requires_initialization());
      // Applies all collected values to the row found earlier. Nothing in this branch touches that
      // row's own columns before this call; nested copies above may already have written their own
      // rows.
      builder.updateExistingTopLevelObject();
      // Returns the proxy built around the found row, which now reflects the new values.
      result = realmObjectCopy;
    } else {
      // Create branch, reached when update is false or when no row has this id. The cache is
      // consulted once more before a row is made.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        result = (UnitDb) cachedCopy;
      } else {
        // Only scalar columns go into this builder. Links and lists are set after the row exists
        // and this object's proxy is in cache, so a child that links back resolves to it.
        Table table = realm.schema.getTable(UnitDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, object.realmGet$id());
        builder.addString(columnInfo.nameColKey, object.realmGet$name());
        builder.addString(columnInfo.typeInternalColKey, object.realmGet$_typeInternal());
        builder.addString(columnInfo.typeActualColKey, object.realmGet$_typeActual());
        builder.addBoolean(columnInfo.hasBeenShuffledColKey, object.realmGet$hasBeenShuffled());
        builder.addBoolean(columnInfo.sequentalColKey, object.realmGet$sequental());
        builder.addString(columnInfo.completionColKey, object.realmGet$_completion());
        builder.addBoolean(columnInfo.mobileCompatibleColKey, object.realmGet$mobile_compatible());
        builder.addBoolean(columnInfo.offlineCompatibleColKey, object.realmGet$offline_compatible());
        builder.addString(columnInfo.statusColKey, object.realmGet$status());
        builder.addInteger(columnInfo.maxTimeAllowedColKey, object.realmGet$maxtimeallowed());
        builder.addString(columnInfo.timeLimitActionColKey, object.realmGet$timelimitaction());
        builder.addInteger(columnInfo.completionThresholdColKey, object.realmGet$completion_threshold());
        builder.addInteger(columnInfo.unitContentIdColKey, object.realmGet$unit_content_id());
        builder.addInteger(columnInfo.temporaryColKey, object.realmGet$temporary());
        builder.addBoolean(columnInfo.dividerColKey, object.realmGet$divider());
        builder.addInteger(columnInfo.dividerIdColKey, object.realmGet$divider_id());
        builder.addBoolean(columnInfo.sampleColKey, object.realmGet$sample());
        builder.addString(columnInfo.dataInternalColKey, object.realmGet$dataInternal());
        builder.addString(columnInfo.completionStatusColKey, object.realmGet$_completion_status());
        builder.addString(columnInfo.completionDateColKey, object.realmGet$completion_date());
        builder.addLong(columnInfo.completionTimestampColKey, object.realmGet$completion_timestamp());
        builder.addFloat(columnInfo.completionScoreColKey, object.realmGet$completion_score());
        builder.addInteger(columnInfo.attemptsSoFarColKey, object.realmGet$attempts_so_far());
        builder.addString(columnInfo.questionsColKey, object.realmGet$questions());
        builder.addBoolean(columnInfo.marketplaceCourseColKey, object.realmGet$marketplace_course());
        builder.addString(columnInfo.fileColKey, object.realmGet$file());
        builder.addBoolean(columnInfo.requiresInitializationColKey, object.realmGet$requires_initialization());
        builder.addBoolean(columnInfo.alwaysRequiresInitializationColKey, object.realmGet$always_requires_initialization());
        // Creates the new row with the collected scalar values, including the id.
        UncheckedRow row = builder.createNewObject();
        RealmObjectContext rowContext = (RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.schema;
        // Binds the new row to the thread context so that the proxy constructed next wraps it.
        rowContext.set(realm, row, schema.getColumnInfo(UnitDb.class), false, Collections.emptyList());
        // The constructor marks construction as finished. Because of that, the realmSet$ calls
        // below take the checked, non-construction path and write straight to the new row.
        CourseUnitDbRealmProxy newProxy = new CourseUnitDbRealmProxy();
        // Clears the context right after construction so no later proxy on this thread binds to
        // this row.
        rowContext.clear();
        // Registered before any link or list is filled, so recursion through a back reference
        // returns newProxy.
        cache.put(object, newProxy);
        RealmList questionsDecryptedList = object.realmGet$__questionsDecrypted();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and then refilled in source order.
        if (questionsDecryptedList != null) {
          // Fills the managed list view of the new row in place. Nested question copies receive
          // update unchanged.
          RealmList managedQuestionsDecrypted = newProxy.realmGet$__questionsDecrypted();
          managedQuestionsDecrypted.clear();
          for (int i = 0; i < questionsDecryptedList.size(); i++) {
            QuestionRealm questionItem = (QuestionRealm) questionsDecryptedList.get(i);
            QuestionRealm cachedQuestion = (QuestionRealm) cache.get(questionItem);
            if (cachedQuestion != null) {
              managedQuestionsDecrypted.add(cachedQuestion);
            } else {
              managedQuestionsDecrypted.add(QuestionDbRealmProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.getColumnInfo(QuestionRealm.class), questionItem, update, cache, flags));
            }
          }
        }
        UnitOptionsDb optionsObj = object.realmGet$_options();
        if (optionsObj == null) {
          // A null source link is set explicitly through the setter, which nullifies the link
          // column.
          newProxy.realmSet$_options(null);
        } else {
          UnitOptionsDb cachedOptions = (UnitOptionsDb) cache.get(optionsObj);
          if (cachedOptions != null) {
            newProxy.realmSet$_options(cachedOptions);
          } else {
            // Uncached options children are copied with the caller's update flag, not forced to
            // true as in the overwrite branch.
            newProxy.realmSet$_options(UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(UnitOptionsDb.class), optionsObj, update, cache, flags));
          }
        }
        UnitCompatibilityDb compatibilityObj = object.realmGet$_compatibility();
        if (compatibilityObj == null) {
          newProxy.realmSet$_compatibility(null);
        } else {
          UnitCompatibilityDb cachedCompatibility = (UnitCompatibilityDb) cache.get(compatibilityObj);
          if (cachedCompatibility != null) {
            newProxy.realmSet$_compatibility(cachedCompatibility);
          } else {
            // Uncached compatibility children go through copy and are then linked through the
            // setter.
            newProxy.realmSet$_compatibility(UnitCompatibilityDbRealmProxy.copy(realm, (UnitCompatibilityDbColumnInfo) schema.getColumnInfo(UnitCompatibilityDb.class), compatibilityObj, cache, flags));
          }
        }
        UnitDelayAvailabilityDb delayAvailabilityObj = object.realmGet$_delay_availability();
        if (delayAvailabilityObj == null) {
          newProxy.realmSet$_delay_availability(null);
        } else {
          UnitDelayAvailabilityDb cachedDelayAvailability = (UnitDelayAvailabilityDb) cache.get(delayAvailabilityObj);
          if (cachedDelayAvailability != null) {
            newProxy.realmSet$_delay_availability(cachedDelayAvailability);
          } else {
            newProxy.realmSet$_delay_availability(UnitDelayAvailabilityDbRealmProxy.copy(realm, (UnitDelayAvailabilityDbColumnInfo) schema.getColumnInfo(UnitDelayAvailabilityDb.class), delayAvailabilityObj, cache, flags));
          }
        }
        UnitVideoDb videoObj = object.realmGet$_video();
        if (videoObj == null) {
          newProxy.realmSet$_video(null);
        } else {
          UnitVideoDb cachedVideo = (UnitVideoDb) cache.get(videoObj);
          if (cachedVideo != null) {
            newProxy.realmSet$_video(cachedVideo);
          } else {
            UnitVideoDbColumnInfo videoColumnInfo = (UnitVideoDbColumnInfo) schema.getColumnInfo(UnitVideoDb.class);
            // Uncached video children go through copyOrUpdate with the caller's update flag.
            newProxy.realmSet$_video(UnitVideoDbRealmProxy.copyOrUpdate(realm, videoObj, update, cache, flags));
          }
        }
        RealmList questionsPlaintextList = object.realmGet$_questions_plaintext();
        if (questionsPlaintextList != null) {
          // The plaintext list is refilled in place exactly like the decrypted list above.
          RealmList managedQuestionsPlaintext = newProxy.realmGet$_questions_plaintext();
          managedQuestionsPlaintext.clear();
          for (int i = 0; i < questionsPlaintextList.size(); i++) {
            QuestionRealm questionItem = (QuestionRealm) questionsPlaintextList.get(i);
            QuestionRealm cachedQuestion = (QuestionRealm) cache.get(questionItem);
            if (cachedQuestion != null) {
              managedQuestionsPlaintext.add(cachedQuestion);
            } else {
              managedQuestionsPlaintext.add(QuestionDbRealmProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.getColumnInfo(QuestionRealm.class), questionItem, update, cache, flags));
            }
          }
        }
        ExtraParamsDb extraParamsObj = object.realmGet$_extra_params();
        if (extraParamsObj == null) {
          newProxy.realmSet$_extra_params(null);
        } else {
          ExtraParamsDb cachedExtraParams = (ExtraParamsDb) cache.get(extraParamsObj);
          if (cachedExtraParams != null) {
            newProxy.realmSet$_extra_params(cachedExtraParams);
          } else {
            ExtraParamsDbColumnInfo extraParamsColumnInfo = (ExtraParamsDbColumnInfo) schema.getColumnInfo(ExtraParamsDb.class);
            // Uncached extra-params children go through copyOrUpdate with the caller's update
            // flag.
            newProxy.realmSet$_extra_params(ExtraParamsDbRealmProxy.copyOrUpdate(realm, extraParamsObj, update, cache, flags));
          }
        }
        AssignmentDb assignmentObj = object.realmGet$_assignment();
        if (assignmentObj == null) {
          newProxy.realmSet$_assignment(null);
        } else {
          AssignmentDb cachedAssignment = (AssignmentDb) cache.get(assignmentObj);
          if (cachedAssignment != null) {
            newProxy.realmSet$_assignment(cachedAssignment);
          } else {
            // Uncached assignment children go through copyOrUpdate with the caller's update flag.
            newProxy.realmSet$_assignment(AssignmentDbRealmProxy.copyOrUpdate(realm, (AssignmentDbColumnInfo) schema.getColumnInfo(AssignmentDb.class), assignmentObj, update, cache, flags));
          }
        }
        ILTDb iltObj = object.realmGet$_ilt();
        if (iltObj == null) {
          newProxy.realmSet$_ilt(null);
        } else {
          ILTDb cachedIlt = (ILTDb) cache.get(iltObj);
          if (cachedIlt != null) {
            newProxy.realmSet$_ilt(cachedIlt);
          } else {
            ILTDbColumnInfo iltColumnInfo = (ILTDbColumnInfo) schema.getColumnInfo(ILTDb.class);
            // Uncached ilt children go through copyOrUpdate with the caller's update flag.
            newProxy.realmSet$_ilt(ILTDbRealmProxy.copyOrUpdate(realm, iltObj, update, cache, flags));
          }
        }
        CraftDb craftObj = object.realmGet$_craft();
        if (craftObj == null) {
          newProxy.realmSet$_craft(null);
        } else {
          CraftDb cachedCraft = (CraftDb) cache.get(craftObj);
          if (cachedCraft != null) {
            newProxy.realmSet$_craft(cachedCraft);
          } else {
            // Uncached craft children go through copy, matching the overwrite branch.
            newProxy.realmSet$_craft(CraftDbRealmProxy.copy(realm, (CraftDbColumnInfo) schema.getColumnInfo(CraftDb.class), craftObj, cache, flags));
          }
        }
        // The new proxy is returned, and it is also what cache now maps object to.
        result = newProxy;
      }
    }
    return result;
  }

  /**
   * Writes object into the table without building proxy objects and returns its row key. An
   * existing row with the same id is overwritten; otherwise a row is created with that id. cache
   * maps each source object to its Long row key and is passed to nested inserts, so every child
   * reachable more than once is written once per call chain.
   */
  public static long insertOrUpdate(Realm realm, UnitDb object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed in the same realm file returns its own object key and writes
      // nothing.
      if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.path.equals(realm.configuration.path)) {
        return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.schema.getTable(UnitDb.class);
    long tableNativePtr = table.nativePtr;
    WideColumnInfo columnInfo = (WideColumnInfo) realm.schema.getColumnInfo(UnitDb.class);
    long pkColumnKey = columnInfo.idColKey;
    object.realmGet$id();
    // Looks up the primary key. -1 means no row has this id yet.
    long foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    // Example: id 42 not found gives -1, so createRowWithPrimaryKey makes a row holding id 42 and
    // that key is used. A found key such as 7 is reused as is, and every column below overwrites
    // row 7.
    long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()))
        : foundKey;
    // The key is cached before any child is written, so a child linking back to this unit reuses
    // rowKey instead of recursing.
    cache.put(object, rowKey);
    String nameValue = object.realmGet$name();
    // Nullable string columns are either set or explicitly nulled. A null in the source therefore
    // overwrites any earlier value on an updated row.
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
    }
    String typeInternalValue = object.realmGet$_typeInternal();
    if (typeInternalValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeInternalColKey, rowKey, typeInternalValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeInternalColKey, rowKey, false);
    }
    String typeActualValue = object.realmGet$_typeActual();
    if (typeActualValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeActualColKey, rowKey, typeActualValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeActualColKey, rowKey, false);
    }
    // An OsList over the row's current decrypted-questions list. Its size decides between
    // overwriting in place and rebuilding.
    OsList questionsDecryptedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsDecryptedColKey);
    RealmList questionsDecryptedList = object.realmGet$__questionsDecrypted();
    // Equal lengths mean each position is overwritten in place. Example: 3 source questions and 3
    // stored links give three set calls and no removal.
    if (questionsDecryptedList != null && questionsDecryptedList.size() == questionsDecryptedOsList.size()) {
      int size = questionsDecryptedList.size();
      QuestionRealm questionItem;
      Long cacheItemIndex;
      // The update expression runs after the body, so it uses the questionItem and cacheItemIndex
      // assigned in the same iteration. An uncached question is inserted first, and the next index
      // is whatever setRowAndAdvance returns.
      for (int i = 0; i < size; i = ProxyUtils.setRowAndAdvance(cacheItemIndex == null ? Long.valueOf(QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache)) : cacheItemIndex, questionsDecryptedOsList, i,
          i, 1)) {
        questionItem = (QuestionRealm) questionsDecryptedList.get(i);
        cacheItemIndex = (Long) cache.get(questionItem);
      }
    } else {
      // Different lengths or a null source: the list is emptied, then refilled in source order.
      // Example: 2 source questions and 3 stored links means all 3 are removed and 2 appended; a
      // null source leaves the list empty.
      questionsDecryptedOsList.removeAll();
      if (questionsDecryptedList != null) {
        for (QuestionRealm questionItem : (Iterable<QuestionRealm>) questionsDecryptedList) {
          Long cacheItemIndex = (Long) cache.get(questionItem);
          if (cacheItemIndex == null) {
            // A question not yet written in this call chain is inserted or updated now, and its
            // row key is appended.
            cacheItemIndex = QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache);
          }
          questionsDecryptedOsList.addRow(cacheItemIndex);
        }
      }
    }
    // hasBeenShuffled is a primitive boolean, so it is written directly with no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenShuffledColKey, rowKey, object.realmGet$hasBeenShuffled(), false);
    UnitOptionsDb optionsObj = object.realmGet$_options();
    if (optionsObj != null) {
      Long cachedKey = (Long) cache.get(optionsObj);
      // The link target key comes from cache when the child was already written; otherwise
      // UnitOptionsDbRealmProxy.insertOrUpdate writes the child and returns its key.
      Long linkKey = cachedKey == null ? Long.valueOf(UnitOptionsDbRealmProxy.insertOrUpdate(realm, optionsObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.optionsColKey, rowKey, linkKey, false);
    } else {
      // A null link clears any existing link, which matters when an existing row is being updated.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColKey, rowKey);
    }
    Boolean sequentalValue = object.realmGet$sequental();
    // Boxed Boolean columns keep three states: true, false, or a null cell.
    if (sequentalValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentalColKey, rowKey, sequentalValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sequentalColKey, rowKey, false);
    }
    String completionValue = object.realmGet$_completion();
    if (completionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.completionColKey, rowKey, completionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionColKey, rowKey, false);
    }
    Boolean mobileCompatibleValue = object.realmGet$mobile_compatible();
    if (mobileCompatibleValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileCompatibleColKey, rowKey, mobileCompatibleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobileCompatibleColKey, rowKey, false);
    }
    Boolean offlineCompatibleValue = object.realmGet$offline_compatible();
    if (offlineCompatibleValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineCompatibleColKey, rowKey, offlineCompatibleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.offlineCompatibleColKey, rowKey, false);
    }
    String statusValue = object.realmGet$status();
    if (statusValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, statusValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
    }
    UnitCompatibilityDb compatibilityObj = object.realmGet$_compatibility();
    if (compatibilityObj != null) {
      Long cachedKey = (Long) cache.get(compatibilityObj);
      // An uncached compatibility child is written with insert, not insertOrUpdate.
      Long linkKey = cachedKey == null ? Long.valueOf(UnitCompatibilityDbRealmProxy.insert(realm, compatibilityObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.compatibilityColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.compatibilityColKey, rowKey);
    }
    Integer maxTimeAllowedValue = object.realmGet$maxtimeallowed();
    if (maxTimeAllowedValue != null) {
      // Integer values are widened to long for storage. The getters narrow them back to int.
      Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowKey, maxTimeAllowedValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowKey, false);
    }
    String timeLimitActionValue = object.realmGet$timelimitaction();
    if (timeLimitActionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeLimitActionColKey, rowKey, timeLimitActionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitActionColKey, rowKey, false);
    }
    Integer completionThresholdValue = object.realmGet$completion_threshold();
    if (completionThresholdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.completionThresholdColKey, rowKey, completionThresholdValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionThresholdColKey, rowKey, false);
    }
    Integer unitContentIdValue = object.realmGet$unit_content_id();
    if (unitContentIdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.unitContentIdColKey, rowKey, unitContentIdValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitContentIdColKey, rowKey, false);
    }
    Integer temporaryValue = object.realmGet$temporary();
    if (temporaryValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.temporaryColKey, rowKey, temporaryValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.temporaryColKey, rowKey, false);
    }
    Boolean dividerValue = object.realmGet$divider();
    if (dividerValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dividerColKey, rowKey, dividerValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dividerColKey, rowKey, false);
    }
    Integer dividerIdValue = object.realmGet$divider_id();
    if (dividerIdValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dividerIdColKey, rowKey, dividerIdValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dividerIdColKey, rowKey, false);
    }
    UnitDelayAvailabilityDb delayAvailabilityObj = object.realmGet$_delay_availability();
    if (delayAvailabilityObj != null) {
      Long cachedKey = (Long) cache.get(delayAvailabilityObj);
      // An uncached delay-availability child is also written with insert.
      Long linkKey = cachedKey == null ? Long.valueOf(UnitDelayAvailabilityDbRealmProxy.insert(realm, delayAvailabilityObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.delayAvailabilityColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.delayAvailabilityColKey, rowKey);
    }
    Boolean sampleValue = object.realmGet$sample();
    if (sampleValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.sampleColKey, rowKey, sampleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sampleColKey, rowKey, false);
    }
    String dataInternalValue = object.realmGet$dataInternal();
    if (dataInternalValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataInternalColKey, rowKey, dataInternalValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataInternalColKey, rowKey, false);
    }
    String completionStatusValue = object.realmGet$_completion_status();
    if (completionStatusValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColKey, rowKey, completionStatusValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColKey, rowKey, false);
    }
    String completionDateValue = object.realmGet$completion_date();
    if (completionDateValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.completionDateColKey, rowKey, completionDateValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColKey, rowKey, false);
    }
    Long completionTimestampValue = object.realmGet$completion_timestamp();
    if (completionTimestampValue != null) {
      // The Long timestamp is stored as is, with no narrowing on either side.
      Table.nativeSetLong(tableNativePtr, columnInfo.completionTimestampColKey, rowKey, completionTimestampValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionTimestampColKey, rowKey, false);
    }
    Float completionScoreValue = object.realmGet$completion_score();
    if (completionScoreValue != null) {
      // completion_score is written with nativeSetFloat, the only float column.
      Table.nativeSetFloat(tableNativePtr, columnInfo.completionScoreColKey, rowKey, completionScoreValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.completionScoreColKey, rowKey, false);
    }
    Integer attemptsSoFarValue = object.realmGet$attempts_so_far();
    if (attemptsSoFarValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.attemptsSoFarColKey, rowKey, attemptsSoFarValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.attemptsSoFarColKey, rowKey, false);
    }
    String questionsValue = object.realmGet$questions();
    if (questionsValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowKey, questionsValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionsColKey, rowKey, false);
    }
    Boolean marketplaceCourseValue = object.realmGet$marketplace_course();
    if (marketplaceCourseValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.marketplaceCourseColKey, rowKey, marketplaceCourseValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.marketplaceCourseColKey, rowKey, false);
    }
    String fileValue = object.realmGet$file();
    if (fileValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, rowKey, fileValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileColKey, rowKey, false);
    }
    UnitVideoDb videoObj = object.realmGet$_video();
    if (videoObj != null) {
      Long cachedKey = (Long) cache.get(videoObj);
      Long linkKey = cachedKey == null ? Long.valueOf(UnitVideoDbRealmProxy.insertOrUpdate(realm, videoObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowKey);
    }
    // The plaintext list gets the same in-place or rebuild treatment as the decrypted list, judged
    // by its own stored size.
    OsList questionsPlaintextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsPlaintextColKey);
    RealmList questionsPlaintextList = object.realmGet$_questions_plaintext();
    if (questionsPlaintextList != null && questionsPlaintextList.size() == questionsPlaintextOsList.size()) {
      int size = questionsPlaintextList.size();
      QuestionRealm questionItem;
      Long cacheItemIndex;
      for (int i = 0; i < size; i = ProxyUtils.setRowAndAdvance(cacheItemIndex == null ? Long.valueOf(QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache)) : cacheItemIndex, questionsPlaintextOsList, i,
          i, 1)) {
        questionItem = (QuestionRealm) questionsPlaintextList.get(i);
        cacheItemIndex = (Long) cache.get(questionItem);
      }
    } else {
      questionsPlaintextOsList.removeAll();
      if (questionsPlaintextList != null) {
        for (QuestionRealm questionItem : (Iterable<QuestionRealm>) questionsPlaintextList) {
          Long cacheItemIndex = (Long) cache.get(questionItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache);
          }
          questionsPlaintextOsList.addRow(cacheItemIndex);
        }
      }
    }
    ExtraParamsDb extraParamsObj = object.realmGet$_extra_params();
    if (extraParamsObj != null) {
      Long cachedKey = (Long) cache.get(extraParamsObj);
      Long linkKey = cachedKey == null ? Long.valueOf(ExtraParamsDbRealmProxy.insertOrUpdate(realm, extraParamsObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.extraParamsColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParamsColKey, rowKey);
    }
    AssignmentDb assignmentObj = object.realmGet$_assignment();
    if (assignmentObj != null) {
      Long cachedKey = (Long) cache.get(assignmentObj);
      Long linkKey = cachedKey == null ? Long.valueOf(AssignmentDbRealmProxy.insertOrUpdate(realm, assignmentObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.assignmentColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentColKey, rowKey);
    }
    ILTDb iltObj = object.realmGet$_ilt();
    if (iltObj != null) {
      Long cachedKey = (Long) cache.get(iltObj);
      Long linkKey = cachedKey == null ? Long.valueOf(ILTDbRealmProxy.insertOrUpdate(realm, iltObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.iltColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.iltColKey, rowKey);
    }
    CraftDb craftObj = object.realmGet$_craft();
    if (craftObj != null) {
      Long cachedKey = (Long) cache.get(craftObj);
      // An uncached craft child is written with insert, like compatibility and delay availability.
      Long linkKey = cachedKey == null ? Long.valueOf(CraftDbRealmProxy.insert(realm, craftObj, cache)) : cachedKey;
      Table.nativeSetLink(tableNativePtr, columnInfo.craftColKey, rowKey, linkKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.craftColKey, rowKey);
    }
    Boolean requiresInitializationValue = object.realmGet$requires_initialization();
    if (requiresInitializationValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresInitializationColKey, rowKey, requiresInitializationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.requiresInitializationColKey, rowKey, false);
    }
    Boolean alwaysRequiresInitializationValue = object.realmGet$always_requires_initialization();
    if (alwaysRequiresInitializationValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysRequiresInitializationColKey, rowKey, alwaysRequiresInitializationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alwaysRequiresInitializationColKey, rowKey, false);
    }
    // Returns the key of the row that was just written. Callers such as the list loops store that
    // key in their own link columns.
    return rowKey;
  }

  /**
   * Bulk form of insertOrUpdate for an iterator of UnitDb objects; the table, native pointer and
   * column info are looked up once for the whole batch. Objects already in cache, including
   * earlier duplicates in the same iterator, are skipped. Managed objects from the same file are
   * cached with their own key and not rewritten. Nothing is returned; each row key is left in
   * cache.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.schema.getTable(UnitDb.class);
    long tableNativePtr = table.nativePtr;
    WideColumnInfo columnInfo = (WideColumnInfo) realm.schema.getColumnInfo(UnitDb.class);
    long pkColumnKey = columnInfo.idColKey;
    while (objects.hasNext()) {
      UnitDb object = (UnitDb) objects.next();
      // Skipping cached entries means the second occurrence of the same instance in the iterator
      // is not written again. Its first write stands.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.path.equals(realm.configuration.path)) {
          // A same-file managed object only records its existing key, so later objects in the
          // batch that link to it can resolve the link.
          cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
          continue;
        }
      }
      object.realmGet$id();
      long rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      // Creates the row only when the id lookup missed. Otherwise the found row is overwritten
      // column by column.
      if (rowKey == -1L) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      }
      // Cached before the child writes, for the same back-reference reason as in insertOrUpdate.
      cache.put(object, rowKey);
      String nameValue = object.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
      }
      String typeInternalValue = object.realmGet$_typeInternal();
      if (typeInternalValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeInternalColKey, rowKey, typeInternalValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeInternalColKey, rowKey, false);
      }
      String typeActualValue = object.realmGet$_typeActual();
      if (typeActualValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeActualColKey, rowKey, typeActualValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeActualColKey, rowKey, false);
      }
      OsList questionsDecryptedOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsDecryptedColKey);
      RealmList questionsDecryptedList = object.realmGet$__questionsDecrypted();
      // The decrypted list is overwritten in place when lengths match, and otherwise cleared and
      // refilled, as in the single-object method.
      if (questionsDecryptedList != null && questionsDecryptedList.size() == questionsDecryptedOsList.size()) {
        int size = questionsDecryptedList.size();
        QuestionRealm questionItem;
        Long cacheItemIndex;
        for (int i = 0; i < size; i = ProxyUtils.setRowAndAdvance(cacheItemIndex == null ? Long.valueOf(QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache)) : cacheItemIndex, questionsDecryptedOsList,
            i, i, 1)) {
          questionItem = (QuestionRealm) questionsDecryptedList.get(i);
          cacheItemIndex = (Long) cache.get(questionItem);
        }
      } else {
        questionsDecryptedOsList.removeAll();
        if (questionsDecryptedList != null) {
          for (QuestionRealm questionItem : (Iterable<QuestionRealm>) questionsDecryptedList) {
            Long cacheItemIndex = (Long) cache.get(questionItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache);
            }
            questionsDecryptedOsList.addRow(cacheItemIndex);
          }
        }
      }
      // The primitive boolean is written without a null branch.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenShuffledColKey, rowKey, object.realmGet$hasBeenShuffled(), false);
      UnitOptionsDb optionsObj = object.realmGet$_options();
      if (optionsObj != null) {
        Long cachedKey = (Long) cache.get(optionsObj);
        // Same cache-or-insert rule as insertOrUpdate, written as an if statement instead of a
        // conditional expression.
        if (cachedKey == null) {
          cachedKey = UnitOptionsDbRealmProxy.insertOrUpdate(realm, optionsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.optionsColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColKey, rowKey);
      }
      Boolean sequentalValue = object.realmGet$sequental();
      if (sequentalValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentalColKey, rowKey, sequentalValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sequentalColKey, rowKey, false);
      }
      String completionValue = object.realmGet$_completion();
      if (completionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.completionColKey, rowKey, completionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionColKey, rowKey, false);
      }
      Boolean mobileCompatibleValue = object.realmGet$mobile_compatible();
      if (mobileCompatibleValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileCompatibleColKey, rowKey, mobileCompatibleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mobileCompatibleColKey, rowKey, false);
      }
      Boolean offlineCompatibleValue = object.realmGet$offline_compatible();
      if (offlineCompatibleValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineCompatibleColKey, rowKey, offlineCompatibleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.offlineCompatibleColKey, rowKey, false);
      }
      String statusValue = object.realmGet$status();
      if (statusValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, statusValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowKey, false);
      }
      UnitCompatibilityDb compatibilityObj = object.realmGet$_compatibility();
      if (compatibilityObj != null) {
        Long cachedKey = (Long) cache.get(compatibilityObj);
        if (cachedKey == null) {
          // An uncached compatibility child is written with insert.
          cachedKey = UnitCompatibilityDbRealmProxy.insert(realm, compatibilityObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.compatibilityColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.compatibilityColKey, rowKey);
      }
      Integer maxTimeAllowedValue = object.realmGet$maxtimeallowed();
      if (maxTimeAllowedValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowKey, maxTimeAllowedValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColKey, rowKey, false);
      }
      String timeLimitActionValue = object.realmGet$timelimitaction();
      if (timeLimitActionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.timeLimitActionColKey, rowKey, timeLimitActionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitActionColKey, rowKey, false);
      }
      Integer completionThresholdValue = object.realmGet$completion_threshold();
      if (completionThresholdValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.completionThresholdColKey, rowKey, completionThresholdValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionThresholdColKey, rowKey, false);
      }
      Integer unitContentIdValue = object.realmGet$unit_content_id();
      if (unitContentIdValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.unitContentIdColKey, rowKey, unitContentIdValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unitContentIdColKey, rowKey, false);
      }
      Integer temporaryValue = object.realmGet$temporary();
      if (temporaryValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.temporaryColKey, rowKey, temporaryValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.temporaryColKey, rowKey, false);
      }
      Boolean dividerValue = object.realmGet$divider();
      if (dividerValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dividerColKey, rowKey, dividerValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dividerColKey, rowKey, false);
      }
      Integer dividerIdValue = object.realmGet$divider_id();
      if (dividerIdValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.dividerIdColKey, rowKey, dividerIdValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dividerIdColKey, rowKey, false);
      }
      UnitDelayAvailabilityDb delayAvailabilityObj = object.realmGet$_delay_availability();
      if (delayAvailabilityObj != null) {
        Long cachedKey = (Long) cache.get(delayAvailabilityObj);
        if (cachedKey == null) {
          // An uncached delay-availability child is written with insert.
          cachedKey = UnitDelayAvailabilityDbRealmProxy.insert(realm, delayAvailabilityObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.delayAvailabilityColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.delayAvailabilityColKey, rowKey);
      }
      Boolean sampleValue = object.realmGet$sample();
      if (sampleValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sampleColKey, rowKey, sampleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sampleColKey, rowKey, false);
      }
      String dataInternalValue = object.realmGet$dataInternal();
      if (dataInternalValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataInternalColKey, rowKey, dataInternalValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dataInternalColKey, rowKey, false);
      }
      String completionStatusValue = object.realmGet$_completion_status();
      if (completionStatusValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColKey, rowKey, completionStatusValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColKey, rowKey, false);
      }
      String completionDateValue = object.realmGet$completion_date();
      if (completionDateValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.completionDateColKey, rowKey, completionDateValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColKey, rowKey, false);
      }
      Long completionTimestampValue = object.realmGet$completion_timestamp();
      if (completionTimestampValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.completionTimestampColKey, rowKey, completionTimestampValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionTimestampColKey, rowKey, false);
      }
      Float completionScoreValue = object.realmGet$completion_score();
      if (completionScoreValue != null) {
        Table.nativeSetFloat(tableNativePtr, columnInfo.completionScoreColKey, rowKey, completionScoreValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.completionScoreColKey, rowKey, false);
      }
      Integer attemptsSoFarValue = object.realmGet$attempts_so_far();
      if (attemptsSoFarValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.attemptsSoFarColKey, rowKey, attemptsSoFarValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.attemptsSoFarColKey, rowKey, false);
      }
      String questionsValue = object.realmGet$questions();
      if (questionsValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowKey, questionsValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.questionsColKey, rowKey, false);
      }
      Boolean marketplaceCourseValue = object.realmGet$marketplace_course();
      if (marketplaceCourseValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.marketplaceCourseColKey, rowKey, marketplaceCourseValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.marketplaceCourseColKey, rowKey, false);
      }
      String fileValue = object.realmGet$file();
      if (fileValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, rowKey, fileValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fileColKey, rowKey, false);
      }
      UnitVideoDb videoObj = object.realmGet$_video();
      if (videoObj != null) {
        Long cachedKey = (Long) cache.get(videoObj);
        if (cachedKey == null) {
          cachedKey = UnitVideoDbRealmProxy.insertOrUpdate(realm, videoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowKey);
      }
      OsList questionsPlaintextOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.questionsPlaintextColKey);
      RealmList questionsPlaintextList = object.realmGet$_questions_plaintext();
      // The plaintext list is checked against its own stored size and handled the same way as the
      // decrypted list.
      if (questionsPlaintextList != null && questionsPlaintextList.size() == questionsPlaintextOsList.size()) {
        int size = questionsPlaintextList.size();
        QuestionRealm questionItem;
        Long cacheItemIndex;
        for (int i = 0; i < size; i = ProxyUtils.setRowAndAdvance(cacheItemIndex == null ? Long.valueOf(QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache)) : cacheItemIndex, questionsPlaintextOsList,
            i, i, 1)) {
          questionItem = (QuestionRealm) questionsPlaintextList.get(i);
          cacheItemIndex = (Long) cache.get(questionItem);
        }
      } else {
        questionsPlaintextOsList.removeAll();
        if (questionsPlaintextList != null) {
          for (QuestionRealm questionItem : (Iterable<QuestionRealm>) questionsPlaintextList) {
            Long cacheItemIndex = (Long) cache.get(questionItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = QuestionDbRealmProxy.insertOrUpdate(realm, questionItem, cache);
            }
            questionsPlaintextOsList.addRow(cacheItemIndex);
          }
        }
      }
      ExtraParamsDb extraParamsObj = object.realmGet$_extra_params();
      if (extraParamsObj != null) {
        Long cachedKey = (Long) cache.get(extraParamsObj);
        if (cachedKey == null) {
          cachedKey = ExtraParamsDbRealmProxy.insertOrUpdate(realm, extraParamsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.extraParamsColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParamsColKey, rowKey);
      }
      AssignmentDb assignmentObj = object.realmGet$_assignment();
      if (assignmentObj != null) {
        Long cachedKey = (Long) cache.get(assignmentObj);
        if (cachedKey == null) {
          cachedKey = AssignmentDbRealmProxy.insertOrUpdate(realm, assignmentObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.assignmentColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentColKey, rowKey);
      }
      ILTDb iltObj = object.realmGet$_ilt();
      if (iltObj != null) {
        Long cachedKey = (Long) cache.get(iltObj);
        if (cachedKey == null) {
          cachedKey = ILTDbRealmProxy.insertOrUpdate(realm, iltObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.iltColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.iltColKey, rowKey);
      }
      CraftDb craftObj = object.realmGet$_craft();
      if (craftObj != null) {
        Long cachedKey = (Long) cache.get(craftObj);
        if (cachedKey == null) {
          // An uncached craft child is written with insert.
          cachedKey = CraftDbRealmProxy.insert(realm, craftObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.craftColKey, rowKey, cachedKey, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.craftColKey, rowKey);
      }
      Boolean requiresInitializationValue = object.realmGet$requires_initialization();
      if (requiresInitializationValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresInitializationColKey, rowKey, requiresInitializationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.requiresInitializationColKey, rowKey, false);
      }
      Boolean alwaysRequiresInitializationValue = object.realmGet$always_requires_initialization();
      if (alwaysRequiresInitializationValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysRequiresInitializationColKey, rowKey, alwaysRequiresInitializationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alwaysRequiresInitializationColKey, rowKey, false);
      }
    }
  }

  /**
   * Returns null for a null cell rather than 0, since a plain long cannot represent a missing
   * value.
   */
  @Override
  public final Long realmGet$completion_timestamp() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.completionTimestampColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getLong(columnInfo.completionTimestampColKey);
  }

  /**
   * String getters return the row value without a null check of their own; callers such as
   * toString handle null themselves.
   */
  @Override
  public final String realmGet$dataInternal() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.dataInternalColKey);
  }

  /**
   * A nullable Boolean: a null cell gives null rather than false.
   */
  @Override
  public final Boolean realmGet$divider() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.dividerColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.dividerColKey);
  }

  /**
   * The stored long is narrowed to int. Values written by this class come from an Integer, so they
   * fit; a stored 4294967297 would read back as 1 because the cast keeps only the low 32 bits.
   */
  @Override
  public final Integer realmGet$divider_id() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.dividerIdColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.dividerIdColKey);
  }

  @Override
  public final String realmGet$file() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.fileColKey);
  }

  /**
   * Primitive return with no null check. This property carries the last schema flag set to true.
   */
  @Override
  public final boolean realmGet$hasBeenShuffled() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getBoolean(columnInfo.hasBeenShuffledColKey);
  }

  /**
   * The primary key is read as a long and narrowed to int, the same int that the copy and insert
   * paths search with.
   */
  @Override
  public final int realmGet$id() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return (int) ((Row) proxyState.row).getLong(columnInfo.idColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$marketplace_course() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.marketplaceCourseColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.marketplaceCourseColKey);
  }

  /**
   * Nullable integer narrowed to int after the null check.
   */
  @Override
  public final Integer realmGet$maxtimeallowed() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.maxTimeAllowedColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.maxTimeAllowedColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$mobile_compatible() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.mobileCompatibleColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.mobileCompatibleColKey);
  }

  /**
   * The name string is read straight from its column.
   */
  @Override
  public final String realmGet$name() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.nameColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$offline_compatible() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.offlineCompatibleColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.offlineCompatibleColKey);
  }

  /**
   * Returns the questions string column, which is separate from both question lists.
   */
  @Override
  public final String realmGet$questions() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.questionsColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$requires_initialization() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.requiresInitializationColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.requiresInitializationColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$sample() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.sampleColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.sampleColKey);
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$sequental() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.sequentalColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.sequentalColKey);
  }

  /**
   * Runs once per proxy: a non-null proxyState means it already ran, and the call returns without
   * reading the context again. It copies realm, row, acceptDefaultValue and excludeFields from the
   * thread-local context. It must therefore run while copyOrUpdate or another caller has that
   * context set, and before any accessor is used.
   */
  @Override
  public final void injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
    // columnInfo comes from the same context as the row, so the column keys always match the table
    // the row belongs to.
    columnInfo = (WideColumnInfo) context.columnInfo;
    ObjectState state = new ObjectState(2);
    proxyState = state;
    state.realm = context.realm;
    state.row = context.row;
    state.acceptDefaultValue = context.acceptDefaultValue;
    state.excludeFields = context.excludeFields;
  }

  /**
   * The status string is read straight from its column.
   */
  @Override
  public final String realmGet$status() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.statusColKey);
  }

  /**
   * Nullable integer narrowed to int after the null check.
   */
  @Override
  public final Integer realmGet$temporary() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.temporaryColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.temporaryColKey);
  }

  /**
   * The timelimitaction string is read straight from its column.
   */
  @Override
  public final String realmGet$timelimitaction() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.timeLimitActionColKey);
  }

  /**
   * Nullable integer narrowed to int after the null check.
   */
  @Override
  public final Integer realmGet$unit_content_id() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.unitContentIdColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.unitContentIdColKey);
  }

  /**
   * Replaces the decrypted-questions list. During construction, the value is ignored unless
   * acceptDefaultValue is true and the field is not in excludeFields, and an unmanaged list is
   * first made managed. The row's list is then either overwritten position by position or cleared
   * and refilled.
   */
  @Override
  public final void realmSet$__questionsDecrypted(RealmList value) {
    ObjectState state = proxyState;
    boolean underConstruction = state.underConstruction;
    int index = 0;
    if (underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("__questionsDecrypted")) {
        return;
      }
      // An unmanaged list is rebuilt: plain model objects are copied in with copyToRealmOrUpdate,
      // while nulls and existing proxies pass through unchanged.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList managedList = new RealmList();
        for (QuestionRealm item : (Iterable<QuestionRealm>) value) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            managedList.add((QuestionRealm) realm.copyToRealmOrUpdate(item));
            continue;
          }
          managedList.add(item);
        }
        value = managedList;
      }
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    // The row's stored list. Its size decides between overwriting in place and clear-and-append,
    // exactly as in insertOrUpdate.
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.questionsDecryptedColKey);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, each element is set directly instead of clearing the target list.
      int size = value.size();
      QuestionRealm linkedObject;
      // Each element is validated in the loop body before the update expression reads its row and
      // writes it at position i. Every element must be a proxy, because its proxyState row is
      // read.
      for (int i = 0; i < size; i = ProxyListUtils.setRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row,
          osList, i, i, 1)) {
        linkedObject = (QuestionRealm) value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      // Lengths differ or value is null: the stored list is emptied first, so passing null leaves
      // it empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      QuestionRealm linkedObject;
      // Appends each element's row in order. index moves to the value that addRowAndAdvance
      // returns.
      for (; index < size; index = ProxyUtils.addRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, index,
          1)) {
        linkedObject = (QuestionRealm) value.get(index);
        proxyState.checkValidObject(linkedObject);
      }
    }
  }

  /**
   * String setter with no null branch in either path. During construction it writes through the
   * table by object key, and afterwards through the row after checkIfValid.
   */
  @Override
  public final void realmSet$_completion_status(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      row.getTable().setString(columnInfo.completionStatusColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) proxyState.row).setString(columnInfo.completionStatusColKey, value);
  }

  /**
   * Follows the same rules as realmSet$__questionsDecrypted, applied to the plaintext list column
   * and its own excludeFields name.
   */
  @Override
  public final void realmSet$_questions_plaintext(RealmList value) {
    ObjectState state = proxyState;
    boolean underConstruction = state.underConstruction;
    int index = 0;
    if (underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_questions_plaintext")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.realm;
        RealmList managedList = new RealmList();
        for (QuestionRealm item : (Iterable<QuestionRealm>) value) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            managedList.add((QuestionRealm) realm.copyToRealmOrUpdate(item));
            continue;
          }
          managedList.add(item);
        }
        value = managedList;
      }
    }
    ((BaseRealm) proxyState.realm).checkIfValid();
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.questionsPlaintextColKey);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, each element is set directly instead of clearing the target list.
      int size = value.size();
      QuestionRealm linkedObject;
      for (int i = 0; i < size; i = ProxyListUtils.setRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row,
          osList, i, i, 1)) {
        linkedObject = (QuestionRealm) value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      QuestionRealm linkedObject;
      for (; index < size; index = ProxyUtils.addRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, index,
          1)) {
        linkedObject = (QuestionRealm) value.get(index);
        proxyState.checkValidObject(linkedObject);
      }
    }
  }

  /**
   * Same shape as the _completion_status setter. During construction the value is dropped unless
   * acceptDefaultValue is true.
   */
  @Override
  public final void realmSet$_typeActual(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      row.getTable().setString(columnInfo.typeActualColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) proxyState.row).setString(columnInfo.typeActualColKey, value);
  }

  /**
   * Same shape as the other pass-through string setters, writing the typeInternal column.
   */
  @Override
  public final void realmSet$_typeInternal(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      row.getTable().setString(columnInfo.typeInternalColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) proxyState.row).setString(columnInfo.typeInternalColKey, value);
  }

  /**
   * Null becomes a null cell; otherwise the Integer is written as its int value through setLong.
   * Construction writes go through the table, and later writes go through the row.
   */
  @Override
  public final void realmSet$attempts_so_far(Integer value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.attemptsSoFarColKey, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.attemptsSoFarColKey, row.getObjectKey(), value.intValue());
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.attemptsSoFarColKey);
      return;
    }
    ((Row) proxyState.row).setLong(columnInfo.attemptsSoFarColKey, value.intValue());
  }

  /**
   * A null value becomes an explicit null cell on both paths.
   */
  @Override
  public final void realmSet$completion_date(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.completionDateColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.completionDateColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.completionDateColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.completionDateColKey, value);
  }

  /**
   * During construction, the float is written with a direct native call after
   * table.checkImmutable. Outside construction, Row.setFloat is used after checkIfValid.
   */
  @Override
  public final void realmSet$completion_score(Float value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.completionScoreColKey, row.getObjectKey());
        return;
      }
      Table table = row.getTable();
      long columnKey = columnInfo.completionScoreColKey;
      long objectKey = row.getObjectKey();
      float floatValue = value;
      table.checkImmutable();
      Table.nativeSetFloat(table.nativePtr, columnKey, objectKey, floatValue, true);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.completionScoreColKey);
      return;
    }
    ((Row) proxyState.row).setFloat(columnInfo.completionScoreColKey, value);
  }

  /**
   * The Long is written as is on both paths. Null becomes a null cell.
   */
  @Override
  public final void realmSet$completion_timestamp(Long value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.completionTimestampColKey, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.completionTimestampColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.completionTimestampColKey);
      return;
    }
    ((Row) proxyState.row).setLong(columnInfo.completionTimestampColKey, value);
  }

  /**
   * Primitive boolean, so there is no null case.
   */
  @Override
  public final void realmSet$hasBeenShuffled(boolean value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      row.getTable().setBoolean(columnInfo.hasBeenShuffledColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    ((Row) proxyState.row).setBoolean(columnInfo.hasBeenShuffledColKey, value);
  }

  /**
   * A null name becomes an explicit null cell. Other values are written as strings.
   */
  @Override
  public final void realmSet$name(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.nameColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
  }

  /**
   * Two proxies are equal only when both are exactly this class and point at the same object key
   * in the same table, with the same realm file path, the same frozen state and the same snapshot
   * version. So the same row read at two versions is unequal, and a plain UnitDb never equals a
   * proxy.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (CourseUnitDbRealmProxy.class == otherClass) {
        CourseUnitDbRealmProxy other = (CourseUnitDbRealmProxy) o;
        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // Null-safe path comparison: two null paths match, while one null and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        // Different snapshot versions of the same row compare unequal even when their contents
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }
        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) other.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        // The object key decides once the realm and table match.
        return ((Row) proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
      }
    }
    return false;
  }

  /**
   * A null status becomes an explicit null cell. Other values are written as strings.
   */
  @Override
  public final void realmSet$status(String value) {
    ObjectState state = proxyState;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      Row row = (Row) state.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value);
      return;
    }
    ((BaseRealm) state.realm).checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).setNull(columnInfo.statusColKey);
      return;
    }
    ((Row) proxyState.row).setString(columnInfo.statusColKey, value);
  }

  /**
   * The first call wraps the row's list column in a RealmList bound to QuestionRealm and stores it
   * in the field. Later calls return that same instance, so all callers share one live view.
   */
  @Override
  public final RealmList realmGet$__questionsDecrypted() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // use the cached value if available
    RealmList cachedList = __questionsDecryptedRealmList;
    if (cachedList != null) {
      return cachedList;
    }
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.questionsDecryptedColKey);
    return __questionsDecryptedRealmList = new RealmList((BaseRealm) proxyState.realm, osList, QuestionRealm.class);
  }

  /**
   * Combines the realm path, table name and object key. These are the fields equals compares apart
   * from frozen state and version, so equal proxies always hash alike. The key is folded to 32
   * bits as high XOR low: key 5 gives 5, key 0x100000002 gives 3. 527 is 17*31, and null names
   * contribute 0.
   */
  @Override
  public final int hashCode() {
    ObjectState state = proxyState;
    String realmPath = ((BaseRealm) state.realm).configuration.path;
    String tableName = ((Row) state.row).getTable().getName();
    long objectKey = ((Row) proxyState.row).getObjectKey();
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (objectKey >>> 32 ^ objectKey);
  }

  /**
   * A null link returns null. Otherwise BaseRealm.get returns a managed AssignmentDb for the
   * linked object key; this proxy caches nothing, so each call goes to get again.
   */
  @Override
  public final AssignmentDb realmGet$_assignment() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.assignmentColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (AssignmentDb) ((BaseRealm) state.realm)
        .get(AssignmentDb.class, ((Row) state.row).getLink(columnInfo.assignmentColKey), Collections.emptyList());
  }

  /**
   * Same link-read pattern: null link gives null, otherwise the linked UnitCompatibilityDb is
   * fetched by key.
   */
  @Override
  public final UnitCompatibilityDb realmGet$_compatibility() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.compatibilityColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (UnitCompatibilityDb) ((BaseRealm) state.realm)
        .get(UnitCompatibilityDb.class, ((Row) state.row).getLink(columnInfo.compatibilityColKey), Collections.emptyList());
  }

  /**
   * The completion string is read straight from its column.
   */
  @Override
  public final String realmGet$_completion() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.completionColKey);
  }

  /**
   * Link setter. During construction it honours acceptDefaultValue and excludeFields and copies a
   * non-proxy value in with copyToRealm. Outside construction it needs a valid realm and a managed
   * value. Null clears the link; otherwise checkValidObject runs and the value's row object key is
   * stored.
   */
  public final void realmSet$_assignment(AssignmentDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_assignment")) {
        return;
      }
      // Only non-proxy values are copied in. Single links use copyToRealm, while the list setters
      // use copyToRealmOrUpdate.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (AssignmentDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.assignmentColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.assignmentColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.assignmentColKey);
      return;
    }
    // The value is validated before its row is read, so the link only ever stores a key taken from
    // a checked object.
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.assignmentColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * The completion_status string is read straight from its column.
   */
  @Override
  public final String realmGet$_completion_status() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.completionStatusColKey);
  }

  /**
   * Same rules as realmSet$_assignment, applied to the compatibility column and its excludeFields
   * name.
   */
  public final void realmSet$_compatibility(UnitCompatibilityDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_compatibility")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (UnitCompatibilityDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.compatibilityColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.compatibilityColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.compatibilityColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.compatibilityColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Null link gives null; otherwise the linked CraftDb is fetched by stored key.
   */
  @Override
  public final CraftDb realmGet$_craft() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.craftColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (CraftDb) ((BaseRealm) state.realm)
        .get(CraftDb.class, ((Row) state.row).getLink(columnInfo.craftColKey), Collections.emptyList());
  }

  /**
   * Same rules as the other link setters, applied to the craft column and its excludeFields name.
   */
  public final void realmSet$_craft(CraftDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_craft")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (CraftDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.craftColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.craftColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.craftColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.craftColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Null link gives null; otherwise the linked UnitDelayAvailabilityDb is fetched by stored key.
   */
  @Override
  public final UnitDelayAvailabilityDb realmGet$_delay_availability() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.delayAvailabilityColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (UnitDelayAvailabilityDb) ((BaseRealm) state.realm)
        .get(UnitDelayAvailabilityDb.class, ((Row) state.row).getLink(columnInfo.delayAvailabilityColKey), Collections.emptyList());
  }

  /**
   * Same rules as the other link setters, applied to the delay-availability column and its
   * excludeFields name.
   */
  public final void realmSet$_delay_availability(UnitDelayAvailabilityDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_delay_availability")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (UnitDelayAvailabilityDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.delayAvailabilityColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.delayAvailabilityColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.delayAvailabilityColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.delayAvailabilityColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Null link gives null; otherwise the linked ExtraParamsDb is fetched by stored key.
   */
  @Override
  public final ExtraParamsDb realmGet$_extra_params() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.extraParamsColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (ExtraParamsDb) ((BaseRealm) state.realm)
        .get(ExtraParamsDb.class, ((Row) state.row).getLink(columnInfo.extraParamsColKey), Collections.emptyList());
  }

  /**
   * Same rules as the other link setters, applied to the extra-params column and its excludeFields
   * name.
   */
  public final void realmSet$_extra_params(ExtraParamsDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_extra_params")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (ExtraParamsDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.extraParamsColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.extraParamsColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.extraParamsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.extraParamsColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Null link gives null; otherwise the linked ILTDb is fetched by stored key.
   */
  @Override
  public final ILTDb realmGet$_ilt() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.iltColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (ILTDb) ((BaseRealm) state.realm)
        .get(ILTDb.class, ((Row) state.row).getLink(columnInfo.iltColKey), Collections.emptyList());
  }

  /**
   * Same rules as the other link setters, applied to the ilt column and its excludeFields name.
   */
  public final void realmSet$_ilt(ILTDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_ilt")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (ILTDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.iltColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.iltColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.iltColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.iltColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Null link gives null; otherwise the linked UnitOptionsDb is fetched by stored key.
   */
  @Override
  public final UnitOptionsDb realmGet$_options() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.optionsColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (UnitOptionsDb) ((BaseRealm) state.realm)
        .get(UnitOptionsDb.class, ((Row) state.row).getLink(columnInfo.optionsColKey), Collections.emptyList());
  }

  /**
   * Same rules as the other link setters, applied to the options column and its excludeFields
   * name.
   */
  public final void realmSet$_options(UnitOptionsDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_options")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (UnitOptionsDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.optionsColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.optionsColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.optionsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.optionsColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Built once and then reused, like the decrypted-questions view, but over the plaintext list
   * column.
   */
  @Override
  public final RealmList realmGet$_questions_plaintext() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    // use the cached value if available
    RealmList cachedList = _questions_plaintextRealmList;
    if (cachedList != null) {
      return cachedList;
    }
    OsList osList = ((Row) proxyState.row).getModelList(columnInfo.questionsPlaintextColKey);
    return _questions_plaintextRealmList = new RealmList((BaseRealm) proxyState.realm, osList, QuestionRealm.class);
  }

  /**
   * Same rules as the other link setters, applied to the video column and its excludeFields name.
   */
  public final void realmSet$_video(UnitVideoDb value) {
    ObjectState state = proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_video")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (UnitVideoDb) realm.copyToRealm(value);
      }
      ObjectState currentState = proxyState;
      Row row = (Row) currentState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.videoColKey);
        return;
      }
      currentState.checkValidObject(value);
      row.getTable()
          .setLink(columnInfo.videoColKey, row.getObjectKey(),
          ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) proxyState.row).nullifyLink(columnInfo.videoColKey);
      return;
    }
    proxyState.checkValidObject(value);
    ((Row) proxyState.row)
        .setLink(columnInfo.videoColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Returns the shared state that copyOrUpdate and the insert methods read to find a managed
   * object's realm and row.
   */
  @Override
  public final ObjectState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The typeActual string is read straight from its column.
   */
  @Override
  public final String realmGet$_typeActual() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.typeActualColKey);
  }

  /**
   * The typeInternal string is read straight from its column.
   */
  @Override
  public final String realmGet$_typeInternal() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.typeInternalColKey);
  }

  /**
   * An object that fails RealmObject.isValid prints a fixed text without touching the row, since
   * every getter below would call checkIfValid. Links print only their type name or null, and
   * lists print only their size, so printing never walks into child objects. The last value and
   * the closing text are handed to ProxyUtils.appendAndClose.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return ProxyUtils.appendAndClose(new StringBuilder("CourseUnitDb = proxy[{id:").append(realmGet$id()).append("},{name:")
        .append(realmGet$name() != null ? realmGet$name() : "null").append("},{_typeInternal:").append(realmGet$_typeInternal() != null ? realmGet$_typeInternal() : "null")
        .append("},{_typeActual:").append(realmGet$_typeActual() != null ? realmGet$_typeActual() : "null")
        .append("},{__questionsDecrypted:RealmList<QuestionDb>[").append(realmGet$__questionsDecrypted().size())
        .append("]},{hasBeenShuffled:").append(realmGet$hasBeenShuffled()).append("},{_options:")
        .append(realmGet$_options() != null ? "UnitOptionsDb" : "null").append("},{sequental:")
        .append(realmGet$sequental() != null ? (Object) realmGet$sequental() : "null").append("},{_completion:")
        .append(realmGet$_completion() != null ? realmGet$_completion() : "null").append("},{mobile_compatible:")
        .append(realmGet$mobile_compatible() != null ? (Object) realmGet$mobile_compatible() : "null").append("},{offline_compatible:")
        .append(realmGet$offline_compatible() != null ? (Object) realmGet$offline_compatible() : "null").append("},{status:").append(realmGet$status() != null ? realmGet$status() : "null")
        .append("},{_compatibility:").append(realmGet$_compatibility() != null ? "UnitCompatibilityDb" : "null")
        .append("},{maxtimeallowed:").append(realmGet$maxtimeallowed() != null ? (Object) realmGet$maxtimeallowed() : "null")
        .append("},{timelimitaction:").append(realmGet$timelimitaction() != null ? realmGet$timelimitaction() : "null").append("},{completion_threshold:")
        .append(realmGet$completion_threshold() != null ? (Object) realmGet$completion_threshold() : "null").append("},{unit_content_id:")
        .append(realmGet$unit_content_id() != null ? (Object) realmGet$unit_content_id() : "null").append("},{temporary:")
        .append(realmGet$temporary() != null ? (Object) realmGet$temporary() : "null").append("},{divider:")
        .append(realmGet$divider() != null ? (Object) realmGet$divider() : "null").append("},{divider_id:")
        .append(realmGet$divider_id() != null ? (Object) realmGet$divider_id() : "null").append("},{_delay_availability:")
        .append(realmGet$_delay_availability() != null ? "UnitDelayAvailabilityDb" : "null").append("},{sample:")
        .append(realmGet$sample() != null ? (Object) realmGet$sample() : "null").append("},{dataInternal:")
        .append(realmGet$dataInternal() != null ? realmGet$dataInternal() : "null").append("},{_completion_status:")
        .append(realmGet$_completion_status() != null ? realmGet$_completion_status() : "null").append("},{completion_date:").append(realmGet$completion_date() != null ? realmGet$completion_date() : "null")
        .append("},{completion_timestamp:").append(realmGet$completion_timestamp() != null ? (Object) realmGet$completion_timestamp() : "null")
        .append("},{completion_score:").append(realmGet$completion_score() != null ? (Object) realmGet$completion_score() : "null")
        .append("},{attempts_so_far:").append(realmGet$attempts_so_far() != null ? (Object) realmGet$attempts_so_far() : "null").append("},{questions:")
        .append(realmGet$questions() != null ? realmGet$questions() : "null").append("},{marketplace_course:")
        .append(realmGet$marketplace_course() != null ? (Object) realmGet$marketplace_course() : "null").append("},{file:").append(realmGet$file() != null ? realmGet$file() : "null")
        .append("},{_video:").append(realmGet$_video() != null ? "UnitVideoDb" : "null")
        .append("},{_questions_plaintext:RealmList<QuestionDb>[").append(realmGet$_questions_plaintext().size())
        .append("]},{_extra_params:").append(realmGet$_extra_params() != null ? "ExtraParamsDb" : "null").append("},{_assignment:")
        .append(realmGet$_assignment() != null ? "AssignmentDb" : "null").append("},{_ilt:")
        .append(realmGet$_ilt() != null ? "ILTDb" : "null").append("},{_craft:").append(realmGet$_craft() != null ? "CraftDb" : "null")
        .append("},{requires_initialization:").append(realmGet$requires_initialization() != null ? (Object) realmGet$requires_initialization() : "null")
        .append("},{always_requires_initialization:"), realmGet$always_requires_initialization() != null ? realmGet$always_requires_initialization() : "null", "}]");
  }

  /**
   * Null link gives null; otherwise the linked UnitVideoDb is fetched by stored key.
   */
  @Override
  public final UnitVideoDb realmGet$_video() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.videoColKey)) {
      return null;
    }
    ObjectState state = proxyState;
    return (UnitVideoDb) ((BaseRealm) state.realm)
        .get(UnitVideoDb.class, ((Row) state.row).getLink(columnInfo.videoColKey), Collections.emptyList());
  }

  /**
   * A nullable Boolean: null cell gives null.
   */
  @Override
  public final Boolean realmGet$always_requires_initialization() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.alwaysRequiresInitializationColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getBoolean(columnInfo.alwaysRequiresInitializationColKey);
  }

  /**
   * Nullable integer narrowed to int. The setter writes value.intValue(), so the stored value
   * always fits.
   */
  @Override
  public final Integer realmGet$attempts_so_far() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.attemptsSoFarColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.attemptsSoFarColKey);
  }

  /**
   * The completion_date string is read straight from its column; the setter stores null as an
   * explicit null cell.
   */
  @Override
  public final String realmGet$completion_date() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    return ((Row) proxyState.row).getString(columnInfo.completionDateColKey);
  }

  /**
   * Returns null for a null cell, otherwise the stored float.
   */
  @Override
  public final Float realmGet$completion_score() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.completionScoreColKey)) {
      return null;
    }
    return ((Row) proxyState.row).getFloat(columnInfo.completionScoreColKey);
  }

  /**
   * Nullable integer narrowed to int after the null check.
   */
  @Override
  public final Integer realmGet$completion_threshold() {
    ((BaseRealm) proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.completionThresholdColKey)) {
      return null;
    }
    return (int) ((Row) proxyState.row).getLong(columnInfo.completionThresholdColKey);
  }
}
