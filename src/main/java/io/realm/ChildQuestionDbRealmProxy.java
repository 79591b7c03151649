/*
 * Binds the QuestionEntity model to one row of the ChildQuestionDb table, so every getter and
 * setter reads or writes that row instead of Java fields. A static block registers the table's
 * columns once. When a proxy is constructed, realm$injectObjectContext takes its realm, row and
 * column indexes from the per-thread object context, which copyOrUpdate sets just before calling
 * new and clears right after. copyOrUpdate returns a managed proxy, while both insertOrUpdate
 * methods write rows through native table calls and deal only in object keys. All of them share a
 * cache from source objects to results, so linked answers and options reached twice are written
 * once.
 */
package io.realm;

import app.data.realm.QuestionAnswersDb;
import app.data.realm.QuestionEntity;
import app.data.realm.QuizSettingsEntity;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.polling.RealmUnitSchemaBuilder;
import state.RealmProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each instance wraps exactly one row; proxyState and columnInfo must both be set before any
 * accessor runs, since every getter, setter, toString, hashCode and equals reaches the row through
 * them.
 */
@SuppressWarnings("checkstyle:MethodCount")
public final class ChildQuestionDbRealmProxy extends QuestionEntity
    implements RealmObjectProxy {

  /**
   * Built once in the static block and shared by every instance; it describes the table's columns
   * and holds no row data.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Column indexes for each property in the opened Realm; getters, setters and the copy routines
   * all index the row through it, so it must belong to the same table as the row in proxyState.
   */
  public ChildQuestionDbColumnInfo columnInfo;
  /**
   * Carries the owning realm, the backing row and the construction flags the link setters consult;
   * null until realm$injectObjectContext fills it.
   */
  public RealmProxyState proxyState;

  static {
    // Ten properties are registered below, the same count as the 10 passed here. Where the first
    // argument is non-empty, toString uses it as the column's label; otherwise it uses the second.
    RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("ChildQuestionDb", 10);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // Only id gets true as the fourth argument, and id is the column that copyOrUpdate and
    // insertOrUpdate search to find an existing row.
    builder.addPersistedProperty("", "id", integerType, true, false, false);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.addPersistedProperty("", "text", stringType, false, false, false);
    builder.addPersistedProperty("", "text_simplified", stringType, false, false, false);
    builder.addPersistedProperty("_type", "type", stringType, false, false, false);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    // All three answer links target the same AnswersDb table, and their getters return the linked
    // rows as QuestionAnswersDb.
    builder.addPersistedLinkProperty("_answers", "answers", objectType, "AnswersDb");
    builder.addPersistedLinkProperty("_correct_answers", "correct_answers", objectType, "AnswersDb");
    builder.addPersistedLinkProperty("_user_answers", "user_answers", objectType, "AnswersDb");
    builder.addPersistedProperty("", "user_score", integerType, false, false, false);
    // The options link targets UnitOptionsDb; the getter and copy code handle it as
    // QuizSettingsEntity through UnitOptionsDbRealmProxy.
    builder.addPersistedLinkProperty("_options", "options", objectType, "UnitOptionsDb");
    builder.addPersistedProperty("", "weight", integerType, false, false, false);
    schemaInfo = builder.build();
  }

  public ChildQuestionDbRealmProxy() {
    // proxyState must already be set when this body runs; with a null state this call throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // A second call keeps the existing state, so a proxy stays bound to the first row and realm it
    // received.
    if (proxyState != null) {
      return;
    }
    // The values come from whatever copyOrUpdate last passed to set on this thread's object
    // context, which is why copyOrUpdate sets it immediately before each new and clears it
    // immediately after.
    final BaseRealm.RealmObjectContext realmObjectContext = ((BaseRealm.RealmObjectContext)BaseRealm.objectContext.get());
    this.columnInfo = (ChildQuestionDbColumnInfo)realmObjectContext.getColumnInfo();
    this.proxyState = new RealmProxyState(2);
    proxyState.realm = realmObjectContext.getRealm();
    proxyState.row = realmObjectContext.getRow();
    // These two values drive the under-construction branch of the link setters: refused defaults
    // or a listed field name make those setters return without writing.
    proxyState.acceptDefaultValue = realmObjectContext.getAcceptDefaultValue();
    proxyState.excludeFields = realmObjectContext.getExcludeFields();
  }

  @Override
  @SuppressWarnings("cast")
  public final Integer getId6() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    // A null cell maps to null rather than 0, so callers can tell an unset id from an id of 0.
    if (((Row) proxyState.row).isNull(columnInfo.idColumnIndex)) {
      return null;
    }
    // The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297 (2^32
    // + 1) comes back as 1.
    return (int)(long)((Row) this.proxyState.row).getLong(this.columnInfo.idColumnIndex);
  }

  @Override
  public final String getText() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    // Reads the row on every call instead of caching, so the value reflects later writes to the
    // same row.
    return ((Row) this.proxyState.row).getString(columnInfo.textColumnIndex);
  }

  @Override
  public final String getTextSimplified() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    return ((Row) this.proxyState.row).getString(columnInfo.textSimplifiedColumnIndex);
  }

  @Override
  public final String getType2() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    // Backed by the column registered with the second name type; toString labels it _type.
    return ((Row) this.proxyState.row).getString(columnInfo.typeColumnIndex);
  }

  @Override
  public final QuestionAnswersDb getAnswers() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    // An empty link returns null here instead of asking the realm for an object at a key that does
    // not exist.
    if (((Row) proxyState.row).isNullLink(columnInfo.answersColumnIndex)) {
      return null;
    }
    // Looks up the linked row by the key stored in this row and returns it as a managed
    // QuestionAnswersDb; the empty list excludes no fields.
    return ((BaseRealm) this.proxyState.realm).get(QuestionAnswersDb.class, ((Row) proxyState.row).getLink(columnInfo.answersColumnIndex), Collections.<String>emptyList());
  }

  /**
   * Points the answers link at value's row, or clears it on null. setCorrectAnswers,
   * setUserAnswers and setOptions repeat these steps with their own column and exclusion name.
   */
  public final void setAnswers(QuestionAnswersDb value) {
    RealmProxyState state = this.proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    // While under construction, a link is only set if defaults are accepted and the field is not excluded.
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      // The exclusion list is matched by the name _answers, the first name this link was
      // registered under in the schema.
      if (((List) state.excludeFields).contains("_answers")) {
        return;
      }
      // An unmanaged value has no row yet, so it is copied into this realm first and the managed
      // copy returned by copyToRealm is what gets linked.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (QuestionAnswersDb) realm.copyToRealm(value);
      }
      final Row row = (Row) this.proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.answersColumnIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      Table table = row.getTable();
      // The link is written at the table level, using this row's object key and the linked row's
      // object key.
      long targetObjIndex = row.getObjectKey();
      long sourceObjIndex = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
      table.setLink(columnInfo.answersColumnIndex, targetObjIndex, sourceObjIndex);
      return;
    }
    // Outside construction nothing copies an unmanaged value into the realm; the cast below needs
    // value to be a RealmObjectProxy already holding a row.
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).nullifyLink(this.columnInfo.answersColumnIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row) this.proxyState.row).setLink(this.columnInfo.answersColumnIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public final QuestionAnswersDb getCorrectAnswers() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.correctAnswersColumnIndex)) {
      return null;
    }
    return ((BaseRealm) this.proxyState.realm).get(QuestionAnswersDb.class, ((Row) proxyState.row).getLink(columnInfo.correctAnswersColumnIndex), Collections.<String>emptyList());
  }

  /**
   * Same steps as setAnswers, applied to the correct_answers column and the _correct_answers
   * exclusion name.
   */
  public final void setCorrectAnswers(QuestionAnswersDb value) {
    RealmProxyState state = this.proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_correct_answers")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (QuestionAnswersDb) realm.copyToRealm(value);
      }
      final Row row = (Row) this.proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.correctAnswersColumnIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      Table table = row.getTable();
      long targetObjIndex = row.getObjectKey();
      long sourceObjIndex = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
      table.setLink(columnInfo.correctAnswersColumnIndex, targetObjIndex, sourceObjIndex);
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).nullifyLink(this.columnInfo.correctAnswersColumnIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row) this.proxyState.row).setLink(this.columnInfo.correctAnswersColumnIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  @Override
  public final QuestionAnswersDb getUserAnswers() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.userAnswersColumnIndex)) {
      return null;
    }
    return ((BaseRealm) this.proxyState.realm).get(QuestionAnswersDb.class, ((Row) proxyState.row).getLink(columnInfo.userAnswersColumnIndex), Collections.<String>emptyList());
  }

  /**
   * Same steps as setAnswers, applied to the user_answers column and the _user_answers exclusion
   * name.
   */
  @Override
  public final void setUserAnswers(QuestionAnswersDb value) {
    RealmProxyState state = this.proxyState;
    BaseRealm baseRealm = (BaseRealm) state.realm;
    Realm realm = (Realm) baseRealm;
    if (state.underConstruction) {
      if (!state.acceptDefaultValue) {
        return;
      }
      if (((List) state.excludeFields).contains("_user_answers")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = (QuestionAnswersDb) realm.copyToRealm(value);
      }
      final Row row = (Row) this.proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.userAnswersColumnIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      Table table = row.getTable();
      long targetObjIndex = row.getObjectKey();
      long sourceObjIndex = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
      table.setLink(columnInfo.userAnswersColumnIndex, targetObjIndex, sourceObjIndex);
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).nullifyLink(this.columnInfo.userAnswersColumnIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row) this.proxyState.row).setLink(this.columnInfo.userAnswersColumnIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Same null check and int narrowing as getId6, applied to the user_score column.
   */
  @Override
  @SuppressWarnings("cast")
  public final Integer getUserScore() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.userScoreColumnIndex)) {
      return null;
    }
    return (int)(long)((Row) this.proxyState.row).getLong(this.columnInfo.userScoreColumnIndex);
  }

  /**
   * Null on an empty link; otherwise the linked row returned as a managed QuizSettingsEntity.
   */
  @Override
  public final QuizSettingsEntity getOptions() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNullLink(columnInfo.optionsColumnIndex)) {
      return null;
    }
    return ((BaseRealm) this.proxyState.realm).get(QuizSettingsEntity.class, ((Row) proxyState.row).getLink(columnInfo.optionsColumnIndex), Collections.<String>emptyList());
  }

  /**
   * Same flow as setAnswers for the options link; an unmanaged QuizSettingsEntity is copied
   * through copyToRealm only on the under-construction path.
   */
  public final void setOptions(QuizSettingsEntity value) {
    RealmProxyState state = this.proxyState;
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
        value = (QuizSettingsEntity) realm.copyToRealm(value);
      }
      final Row row = (Row) this.proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.optionsColumnIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      Table table = row.getTable();
      long targetObjIndex = row.getObjectKey();
      long sourceObjIndex = ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey();
      table.setLink(columnInfo.optionsColumnIndex, targetObjIndex, sourceObjIndex);
      return;
    }
    baseRealm.checkIfValid();
    if (value == null) {
      ((Row) this.proxyState.row).nullifyLink(this.columnInfo.optionsColumnIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    ((Row) this.proxyState.row).setLink(this.columnInfo.optionsColumnIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
  }

  /**
   * Same null check and int narrowing as getId6; a null cell gives null, not 0.
   */
  @Override
  @SuppressWarnings("cast")
  public final Integer getWeight() {
    ((BaseRealm) this.proxyState.realm).checkIfValid();
    if (((Row) proxyState.row).isNull(columnInfo.weightColumnIndex)) {
      return null;
    }
    return (int)(long)((Row) this.proxyState.row).getLong(this.columnInfo.weightColumnIndex);
  }

  /**
   * The copy and insert routines read another proxy's realm and row through this accessor, both to
   * test whether it is already managed here and to get its object key.
   */
  @Override
  public final RealmProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns a managed QuestionEntity for object. With update true, the row whose id matches is
   * overwritten; otherwise, or when no row matches, a new row is created. Linked answers and
   * options are copied recursively with the same cache and flags. The cache maps each source
   * object to its managed result, so an object reached twice, or through a cycle, yields the same
   * proxy.
   */
  public static QuestionEntity copyOrUpdate(Realm realm, ChildQuestionDbColumnInfo columnInfo, QuestionEntity object, boolean update, HashMap cache, Set flags) {
    // A frozen proxy skips the shortcut below and is copied as if it were unmanaged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = (BaseRealm) objectProxy.realmGet$proxyState().realm;
        // A proxy from a Realm opened on another thread is rejected before any lookup or write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object already lives in this Realm, so it is
        // returned unchanged with no write.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext realmObjectContext = ((BaseRealm.RealmObjectContext)objectContext.get());
    // A cache hit means this object was already copied earlier in the same call tree.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (QuestionEntity) cachedRealmObject;
    }

    ChildQuestionDbRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is looked up by id: a null id matches the first row whose id
    // is null, a non-null id the first row holding that value.
    if (canUpdate) {
      Table table = realm.getTable(QuestionEntity.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      Number value = object.getId6();
      long objKey = Table.NO_MATCH;
      if (value == null) {
        objKey = table.findFirstNull(pkColumnIndex);
      } else {
        objKey = table.findFirstLong(pkColumnIndex, value.longValue());
      }
      if (objKey != Table.NO_MATCH) {
        try {
          // The context is set only around the constructor call so the new proxy binds to the
          // found row; the finally clears it even if construction throws, so a later proxy on this
          // thread does not pick up this row.
          realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ChildQuestionDbRealmProxy();
          // Cached before any field is copied, so a linked object that points back to this one
          // resolves to this proxy instead of recursing again.
          cache.put(object, realmObject);
        } finally {
          realmObjectContext.clear();
        }
      } else {
        // No row has this id, so the update turns into an insert in the branch below.
        canUpdate = false;
      }
    }

    QuestionEntity result;
    if (canUpdate) {
      Table table = realm.getTable(QuestionEntity.class);
      // Every column, links included, is collected in the builder and written in one step by
      // updateExistingTopLevelObject.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.idColumnIndex, object.getId6());
      builder.addString(columnInfo.textColumnIndex, object.getText());
      builder.addString(columnInfo.textSimplifiedColumnIndex, object.getTextSimplified());
      builder.addString(columnInfo.typeColumnIndex, object.getType2());

      RealmSchema schema = realm.getSchema();

      // Add all object fields
      QuestionAnswersDb answersObj = object.getAnswers();
      // A null link is written as null, so the update clears a link the source object no longer
      // has.
      if (answersObj == null) {
        builder.addNull(columnInfo.answersColumnIndex);
      } else {
        // A linked object already copied in this call is reused from the cache; otherwise it is
        // copied with update forced to true.
        QuestionAnswersDb cacheanswers = (QuestionAnswersDb) cache.get(answersObj);
        if (cacheanswers != null) {
          builder.addObject(columnInfo.answersColumnIndex, cacheanswers);
        } else {
          builder.addObject(columnInfo.answersColumnIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), answersObj, true, cache, flags));
        }
      }

      QuestionAnswersDb correctAnswersObj = object.getCorrectAnswers();
      if (correctAnswersObj == null) {
        builder.addNull(columnInfo.correctAnswersColumnIndex);
      } else {
        QuestionAnswersDb cachecorrectAnswers = (QuestionAnswersDb) cache.get(correctAnswersObj);
        if (cachecorrectAnswers != null) {
          builder.addObject(columnInfo.correctAnswersColumnIndex, cachecorrectAnswers);
        } else {
          builder.addObject(columnInfo.correctAnswersColumnIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), correctAnswersObj, true, cache, flags));
        }
      }

      QuestionAnswersDb userAnswersObj = object.getUserAnswers();
      if (userAnswersObj == null) {
        builder.addNull(columnInfo.userAnswersColumnIndex);
      } else {
        QuestionAnswersDb cacheuserAnswers = (QuestionAnswersDb) cache.get(userAnswersObj);
        if (cacheuserAnswers != null) {
          builder.addObject(columnInfo.userAnswersColumnIndex, cacheuserAnswers);
        } else {
          builder.addObject(columnInfo.userAnswersColumnIndex, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), userAnswersObj, true, cache, flags));
        }
      }

      builder.addInteger(columnInfo.userScoreColumnIndex, object.getUserScore());

      QuizSettingsEntity optionsObj = object.getOptions();
      if (optionsObj == null) {
        builder.addNull(columnInfo.optionsColumnIndex);
      } else {
        QuizSettingsEntity cacheoptions = (QuizSettingsEntity) cache.get(optionsObj);
        if (cacheoptions != null) {
          builder.addObject(columnInfo.optionsColumnIndex, cacheoptions);
        } else {
          builder.addObject(columnInfo.optionsColumnIndex, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(QuizSettingsEntity.class), optionsObj, true, cache, flags));
        }
      }

      builder.addInteger(columnInfo.weightColumnIndex, object.getWeight());

      // Writes the collected values over the row matched by id; realmObject was already bound to
      // that row, so it is the result.
      builder.updateExistingTopLevelObject();
      result = realmObject;
    } else {
      RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject1 != null) {
        result = (QuestionEntity) cachedRealmObject1;
      } else {
        Table table = realm.getTable(QuestionEntity.class);
        // Only scalar columns go through the builder; createNewObject inserts the row with them,
        // and the links are filled in afterwards through the new proxy's setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumnIndex, object.getId6());
        builder.addString(columnInfo.textColumnIndex, object.getText());
        builder.addString(columnInfo.textSimplifiedColumnIndex, object.getTextSimplified());
        builder.addString(columnInfo.typeColumnIndex, object.getType2());
        builder.addInteger(columnInfo.userScoreColumnIndex, object.getUserScore());
        builder.addInteger(columnInfo.weightColumnIndex, object.getWeight());
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext newObjectContext = ((BaseRealm.RealmObjectContext)objectContext.get());
        RealmSchema schema = realm.getSchema();
        // Binds the proxy constructed on the next line to the new row; clear follows right after
        // so the context does not carry over to another proxy.
        newObjectContext.set(realm, row, schema.getColumnInfo(QuestionEntity.class), false, Collections.<String> emptyList());
        ChildQuestionDbRealmProxy newObject = new ChildQuestionDbRealmProxy();
        newObjectContext.clear();
        // Cached before the links are copied, so a cycle leading back to this object finds the new
        // proxy in the cache.
        cache.put(object, newObject);

        QuestionAnswersDb answersObj = object.getAnswers();
        if (answersObj == null) {
          newObject.setAnswers(null);
        } else {
          QuestionAnswersDb cacheanswers = (QuestionAnswersDb) cache.get(answersObj);
          if (cacheanswers != null) {
            newObject.setAnswers(cacheanswers);
          } else {
            // Children get the caller's update flag, not canUpdate: if update was true but this
            // row was missing, linked objects are still copied in update mode.
            newObject.setAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), answersObj, update, cache, flags));
          }
        }

        QuestionAnswersDb correctAnswersObj = object.getCorrectAnswers();
        if (correctAnswersObj == null) {
          newObject.setCorrectAnswers(null);
        } else {
          QuestionAnswersDb cachecorrectAnswers = (QuestionAnswersDb) cache.get(correctAnswersObj);
          if (cachecorrectAnswers != null) {
            newObject.setCorrectAnswers(cachecorrectAnswers);
          } else {
            newObject.setCorrectAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), correctAnswersObj, update, cache, flags));
          }
        }

        QuestionAnswersDb userAnswersObj = object.getUserAnswers();
        if (userAnswersObj == null) {
          newObject.setUserAnswers(null);
        } else {
          QuestionAnswersDb cacheuserAnswers = (QuestionAnswersDb) cache.get(userAnswersObj);
          if (cacheuserAnswers != null) {
            newObject.setUserAnswers(cacheuserAnswers);
          } else {
            newObject.setUserAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(QuestionAnswersDb.class), userAnswersObj, update, cache, flags));
          }
        }

        QuizSettingsEntity optionsObj = object.getOptions();
        if (optionsObj == null) {
          newObject.setOptions(null);
        } else {
          QuizSettingsEntity cacheoptions = (QuizSettingsEntity) cache.get(optionsObj);
          if (cacheoptions != null) {
            newObject.setOptions(cacheoptions);
          } else {
            newObject.setOptions(UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(QuizSettingsEntity.class), optionsObj, update, cache, flags));
          }
        }
        result = newObject;
      }
    }
    return result;
  }

  /**
   * Writes object through native table calls without building proxies and returns its object key.
   * The row is found by id or created with that id, and then every column is overwritten, nulls
   * included. Linked objects are written through their own proxy classes unless the cache already
   * holds their key.
   */
  public static long insertOrUpdate(Realm realm, QuestionEntity object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // An object already managed by a Realm at the same path needs no write; its existing key is
      // returned.
      if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null && ((BaseRealm) objectProxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
        return ((Row) objectProxy.realmGet$proxyState().row).getObjectKey();
      }
    }
    Table table = realm.getSchema().getTable(QuestionEntity.class);
    long tableNativePtr = table.getNativePtr();
    ChildQuestionDbColumnInfo columnInfo = (ChildQuestionDbColumnInfo) realm.getSchema().getColumnInfo(QuestionEntity.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    long foundKey;
    // A null id reuses the first row whose id cell is null; a non-null id reuses the first row
    // holding that value.
    if (object.getId6() == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId6().intValue());
    }
    // With no match, a new row is created with the id already set; for example, id 7 absent from
    // the table yields a new row whose id cell holds 7.
    long objKey = foundKey == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId6()) : foundKey;
    // The key is cached before any link is written, so later lookups in the same cache during this
    // call see this object's key.
    cache.put(object, objKey);

    // Null strings are written as null cells rather than skipped, so a reused row keeps no stale
    // text.
    String textValue = object.getText();
    if (textValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, textValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, objKey, false);
    }
    String textSimplifiedValue = object.getTextSimplified();
    if (textSimplifiedValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textSimplifiedColumnIndex, objKey, textSimplifiedValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textSimplifiedColumnIndex, objKey, false);
    }
    String typeValue = object.getType2();
    if (typeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, objKey, typeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, objKey, false);
    }

    QuestionAnswersDb answersObj = object.getAnswers();
    if (answersObj != null) {
      Long cacheanswers = (Long) cache.get(answersObj);
      // A cached Long means the linked object was already written in this call; only otherwise is
      // it inserted, and the key it returns is linked.
      Long answersKey = cacheanswers == null ? Long.valueOf(AnswersDbRealmProxy.insertOrUpdate(realm, answersObj, cache)) : cacheanswers;
      Table.nativeSetLink(tableNativePtr, columnInfo.answersColumnIndex, objKey, answersKey, false);
    } else {
      // An absent link is nullified explicitly, clearing any link the reused row held.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.answersColumnIndex, objKey);
    }
    QuestionAnswersDb correctAnswersObj = object.getCorrectAnswers();
    if (correctAnswersObj != null) {
      Long cachecorrectAnswers = (Long) cache.get(correctAnswersObj);
      Long correctAnswersKey = cachecorrectAnswers == null ? Long.valueOf(AnswersDbRealmProxy.insertOrUpdate(realm, correctAnswersObj, cache)) : cachecorrectAnswers;
      Table.nativeSetLink(tableNativePtr, columnInfo.correctAnswersColumnIndex, objKey, correctAnswersKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.correctAnswersColumnIndex, objKey);
    }
    QuestionAnswersDb userAnswersObj = object.getUserAnswers();
    if (userAnswersObj != null) {
      Long cacheuserAnswers = (Long) cache.get(userAnswersObj);
      Long userAnswersKey = cacheuserAnswers == null ? Long.valueOf(AnswersDbRealmProxy.insertOrUpdate(realm, userAnswersObj, cache)) : cacheuserAnswers;
      Table.nativeSetLink(tableNativePtr, columnInfo.userAnswersColumnIndex, objKey, userAnswersKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userAnswersColumnIndex, objKey);
    }
    // Integer columns are written through Number.longValue; a null score clears the cell.
    Number userScoreValue = object.getUserScore();
    if (userScoreValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.userScoreColumnIndex, objKey, userScoreValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userScoreColumnIndex, objKey, false);
    }
    QuizSettingsEntity optionsObj = object.getOptions();
    if (optionsObj != null) {
      Long cacheoptions = (Long) cache.get(optionsObj);
      Long optionsKey = cacheoptions == null ? Long.valueOf(UnitOptionsDbRealmProxy.insertOrUpdate(realm, optionsObj, cache)) : cacheoptions;
      Table.nativeSetLink(tableNativePtr, columnInfo.optionsColumnIndex, objKey, optionsKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColumnIndex, objKey);
    }
    Number weightValue = object.getWeight();
    if (weightValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.weightColumnIndex, objKey, weightValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.weightColumnIndex, objKey, false);
    }
    // The key of the written row, whether it was found by id or newly created.
    return objKey;
  }

  /**
   * Repeats the single-object writes for each element the iterator yields and returns nothing. The
   * table pointer and column info are fetched once for the whole batch rather than per object.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.getSchema().getTable(QuestionEntity.class);
    long tableNativePtr = table.getNativePtr();
    ChildQuestionDbColumnInfo columnInfo = (ChildQuestionDbColumnInfo) realm.getSchema().getColumnInfo(QuestionEntity.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    while (objects.hasNext()) {
      QuestionEntity object = (QuestionEntity) objects.next();
      // Objects already in the cache are skipped, so an element repeated in the iterator, or one
      // already written as another object's link, is written once: for a, b, a the third step does
      // nothing.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if ((BaseRealm) objectProxy.realmGet$proxyState().realm != null && ((BaseRealm) objectProxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
          // A proxy already managed at this path only has its key recorded, so later links to it
          // resolve from the cache without a write.
          cache.put(object, ((Row) objectProxy.realmGet$proxyState().row).getObjectKey());
          continue;
        }
      }
      long objKey;
      if (object.getId6() == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId6().intValue());
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId6());
      }
      cache.put(object, objKey);

      String textValue = object.getText();
      if (textValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textColumnIndex, objKey, textValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.textColumnIndex, objKey, false);
      }
      String textSimplifiedValue = object.getTextSimplified();
      if (textSimplifiedValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.textSimplifiedColumnIndex, objKey, textSimplifiedValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.textSimplifiedColumnIndex, objKey, false);
      }
      String typeValue = object.getType2();
      if (typeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, objKey, typeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, objKey, false);
      }

      QuestionAnswersDb answersObj = object.getAnswers();
      if (answersObj != null) {
        Long cacheanswers = (Long) cache.get(answersObj);
        // The key is filled in place when missing; a linked object written here is then found by
        // cache for any later element that links to it.
        if (cacheanswers == null) {
          cacheanswers = AnswersDbRealmProxy.insertOrUpdate(realm, answersObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.answersColumnIndex, objKey, cacheanswers, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.answersColumnIndex, objKey);
      }
      QuestionAnswersDb correctAnswersObj = object.getCorrectAnswers();
      if (correctAnswersObj != null) {
        Long cachecorrectAnswers = (Long) cache.get(correctAnswersObj);
        if (cachecorrectAnswers == null) {
          cachecorrectAnswers = AnswersDbRealmProxy.insertOrUpdate(realm, correctAnswersObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.correctAnswersColumnIndex, objKey, cachecorrectAnswers, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.correctAnswersColumnIndex, objKey);
      }
      QuestionAnswersDb userAnswersObj = object.getUserAnswers();
      if (userAnswersObj != null) {
        Long cacheuserAnswers = (Long) cache.get(userAnswersObj);
        if (cacheuserAnswers == null) {
          cacheuserAnswers = AnswersDbRealmProxy.insertOrUpdate(realm, userAnswersObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userAnswersColumnIndex, objKey, cacheuserAnswers, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userAnswersColumnIndex, objKey);
      }
      Number userScoreValue = object.getUserScore();
      if (userScoreValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.userScoreColumnIndex, objKey, userScoreValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userScoreColumnIndex, objKey, false);
      }
      QuizSettingsEntity optionsObj = object.getOptions();
      if (optionsObj != null) {
        Long cacheoptions = (Long) cache.get(optionsObj);
        if (cacheoptions == null) {
          cacheoptions = UnitOptionsDbRealmProxy.insertOrUpdate(realm, optionsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.optionsColumnIndex, objKey, cacheoptions, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColumnIndex, objKey);
      }
      Number weightValue = object.getWeight();
      if (weightValue != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.weightColumnIndex, objKey, weightValue.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.weightColumnIndex, objKey, false);
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // Checked first because every getter below reads the row; an invalid object prints Invalid
    // object before any row access.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each property is printed as {label:value}, with commas between them, inside proxy[...]; for
    // example, a row with id 3 starts ChildQuestionDb = proxy[{id:3},{text:null}, and so on.
    StringBuilder stringBuilder = new StringBuilder("ChildQuestionDb = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(getId6() != null ? getId6() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("text:");
    stringBuilder.append(getText() != null ? getText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("text_simplified:");
    stringBuilder.append(getTextSimplified() != null ? getTextSimplified() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_type:");
    stringBuilder.append(getType2() != null ? getType2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_answers:");
    // Links print only the target table name, never the linked object's fields, so the output does
    // not expand into nested objects.
    stringBuilder.append(getAnswers() != null ? "AnswersDb" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_correct_answers:");
    stringBuilder.append(getCorrectAnswers() != null ? "AnswersDb" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_user_answers:");
    stringBuilder.append(getUserAnswers() != null ? "AnswersDb" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("user_score:");
    stringBuilder.append(getUserScore() != null ? getUserScore() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("_options:");
    stringBuilder.append(getOptions() != null ? "UnitOptionsDb" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("weight:");
    stringBuilder.append(getWeight() != null ? getWeight() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // Combines the realm file path, the table name and the object key, which equals also compares,
    // so equal proxies always share a hash.
    String realmName = ((BaseRealm) proxyState.realm).getPath();
    String tableName = ((Row) proxyState.row).getTable().getName();
    long objKey = ((Row) proxyState.row).getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key 2^32 + 5
    // gives 1 XOR 5, which is 4.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain unmanaged QuestionEntity never equals a proxy,
    // even when its field values match.
    if (o == null || ChildQuestionDbRealmProxy.class != o.getClass()) {
      return false;
    }

    ChildQuestionDbRealmProxy aChildQuestionDb = (ChildQuestionDbRealmProxy)o;
    BaseRealm realm = (BaseRealm) proxyState.realm;
    BaseRealm otherRealm = (BaseRealm) aChildQuestionDb.proxyState.realm;

    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen and a live Realm, or two versions of the same Realm, make objects unequal even on
    // the same row; hashCode ignores these checks, which can only make unequal objects share a
    // hash.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = ((Row) proxyState.row).getTable().getName();
    String otherTableName = ((Row) aChildQuestionDb.proxyState.row).getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With the same path, frozen state, version and table, equality comes down to the row's object
    // key.
    return ((Row) proxyState.row).getObjectKey() == ((Row) aChildQuestionDb.proxyState.row).getObjectKey();
  }
}
