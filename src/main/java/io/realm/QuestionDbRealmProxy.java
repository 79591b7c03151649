/*
 * Maps QuestionRealm objects onto rows of the QuestionDb table and reads them back. The static
 * block declares the twelve properties; copyOrUpdate turns an object into a managed proxy, while
 * insert and insertList write the fields straight into the native table and return or cache row
 * keys. Both paths share a caller-supplied HashMap that stops an object reached twice, or through
 * links leading back to it, from being written again; copyOrUpdate stores proxies in it and the
 * insert methods store Long row keys. A proxy is bound in Q4 from the context returned by
 * BaseRealm.objectContext.get(), so that context must be set before a proxy is built and cleared
 * afterward. Each getter calls the realm's d() before reading the row.
 */
package io.realm;

import app.data.realm.QuestionAnswersDb;
import app.data.realm.QuestionEntity;
import app.data.realm.QuestionRealm;
import app.data.realm.QuizSettingsEntity;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;
import util.ListSteps;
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

/**
 * Proxy subclass of QuestionRealm whose overridden getters read the bound Row through columnInfo
 * rather than Java fields. The static methods are the entry points for copying or inserting
 * objects into a Realm.
 */
public final class QuestionDbRealmProxy extends QuestionRealm implements RealmObjectProxy {
    /**
     * Holds twelve entries: seven scalar columns, four single links (three to AnswersDb and one to
     * UnitOptionsDb) and one LIST link to ChildQuestionDb. It is built once, when the class loads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Binds this proxy to its realm and row. In this class only Q4 assigns it, so it stays null
     * until Q4 has run.
     */
    public ProxyState proxyState;
    /**
     * Column keys for QuestionDb, read from the object context in Q4. toString pairs each getter's
     * column with a schema name; for example, getOrderField reads columnIndex7 and is printed as
     * user_score.
     */
    public WideColumnInfo4 columnInfo;
    /**
     * Created on the first getChildQuestions call and returned by later calls, so callers of one
     * proxy share a single RealmList instance.
     */
    public RealmList childQuestionsList;

    static {
        // The builder receives the class name and a property count of 12. Entries with a non-empty
        // first argument (_type, _answers and so on) use the names that toString prints and that
        // the setters look for in excludeFields.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("QuestionDb", 12);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text_simplified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_type", "type", RealmFieldType.STRING, false, false, false);
        builder.addLinkProperty("_answers", "answers", RealmFieldType.OBJECT, "AnswersDb");
        builder.addLinkProperty("_correct_answers", "correct_answers", RealmFieldType.OBJECT, "AnswersDb");
        builder.addLinkProperty("_user_answers", "user_answers", RealmFieldType.OBJECT, "AnswersDb");
        builder.addPersistedProperty("", "user_score", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "feedback", RealmFieldType.STRING, false, false, false);
        builder.addLinkProperty("_options", "options", RealmFieldType.OBJECT, "UnitOptionsDb");
        builder.addPersistedProperty("", "weight", RealmFieldType.INTEGER, false, false, false);
        // child_questions is the only LIST property; its items are ChildQuestionDb rows, which
        // this class reads back as QuestionEntity.
        builder.addLinkProperty("_child_questions", "child_questions", RealmFieldType.LIST, "ChildQuestionDb");
        SCHEMA_INFO = builder.build();
    }

    /**
     * proxyState must already be set when this body runs. In this class only Q4 assigns it, so
     * without that step this line throws NullPointerException. After this call the setters take
     * their constructionFinished branch.
     */
    public QuestionDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed QuestionRealm for object. An unfrozen object already managed by a realm
     * with the same c.c path is returned unchanged. Otherwise, with update set, a row whose id
     * matches is overwritten; without update, or when no row matches, a new row is created. cache
     * maps each source object to the proxy made for it, and the recursive copies of linked objects
     * share it.
     */
    public static QuestionRealm copyOrUpdate(Realm realm, WideColumnInfo4 columnInfo, QuestionRealm object, boolean update,
            HashMap cache, Set excludeFields) {
        // Frozen objects are not returned as they are here; they always go on to the cache check
        // and the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.s3().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.s3().realm;
                // A managed object whose realm has a different b from this realm is refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching c.c path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied in this operation returns its earlier proxy, so a target linked
        // from several places maps to a single row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (QuestionRealm) cachedProxy;
        }

        QuestionDbRealmProxy realmObj = null;
        // updateExisting starts as the caller's flag. It drops to false when the id lookup finds
        // no row, which sends the object down the create branch.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.u.f(QuestionRealm.class);
            long pkColumnKey = columnInfo.columnIndex0;
            Number value = object.getIdField();
            long rowIndex;
            // A null id is matched against the first row whose id column is null, so only that
            // first row can be updated for a null id.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.a, pkColumnKey);
            } else {
                // For example, an id of 42 finds the first row whose id column holds 42; a result
                // of -1 means no row matched.
                rowIndex = Table.nativeFindFirstInt(table.a, pkColumnKey, value.longValue());
            }
            if (rowIndex == -1) {
                updateExisting = false;
            } else {
                try {
                    // The context is set before the proxy is constructed so that Q4 can read
                    // realm, row and columnInfo from it. clear() runs in finally, so no stale row
                    // stays in the context even if construction throws.
                    realmObjectContext.set(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObj = new QuestionDbRealmProxy();
                    // The proxy is cached before any link is staged. A linked object that points
                    // back to this one then resolves to realmObj instead of recursing again.
                    cache.put(object, realmObj);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // Update branch: every column, links and the child list included, is staged on one
        // OsObjectBuilder. builder.D() is called once, after all of them, and realmObj, already
        // bound to the found row, is the result.
        if (updateExisting) {
            Table table = realm.u.f(QuestionRealm.class);
            RealmSchema realmSchema = realm.u;
            // excludeFields goes to this builder and to every recursive copy of a linked object.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.g(columnInfo.columnIndex0, object.getIdField());
            builder.A(columnInfo.columnIndex1, object.getTextField());
            builder.A(columnInfo.columnIndex2, object.getHintField());
            builder.A(columnInfo.columnIndex3, object.getTypeName());
            // The same pattern repeats for each single link: a cached target is reused, otherwise
            // the target is copied recursively with update forced to true instead of the caller's
            // flag. A null link is passed to builder.l for its column.
            QuestionAnswersDb answersField = object.getAnswer();
            if (answersField != null) {
                QuestionAnswersDb cacheAnswersField = (QuestionAnswersDb) cache.get(answersField);
                if (cacheAnswersField != null) {
                    builder.q(columnInfo.columnIndex4, cacheAnswersField);
                } else {
                    builder.q(columnInfo.columnIndex4, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), answersField, true, cache, excludeFields));
                }
            } else {
                builder.l(columnInfo.columnIndex4);
            }
            QuestionAnswersDb correctAnswersField = object.getCorrectAnswer();
            if (correctAnswersField != null) {
                QuestionAnswersDb cacheCorrectAnswersField = (QuestionAnswersDb) cache.get(correctAnswersField);
                if (cacheCorrectAnswersField != null) {
                    builder.q(columnInfo.columnIndex5, cacheCorrectAnswersField);
                } else {
                    builder.q(columnInfo.columnIndex5, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), correctAnswersField, true, cache, excludeFields));
                }
            } else {
                builder.l(columnInfo.columnIndex5);
            }
            // getFeedback supplies the column printed as _user_answers, not the string column
            // printed as feedback.
            QuestionAnswersDb userAnswersField = object.getFeedback();
            if (userAnswersField != null) {
                QuestionAnswersDb cacheUserAnswersField = (QuestionAnswersDb) cache.get(userAnswersField);
                if (cacheUserAnswersField != null) {
                    builder.q(columnInfo.columnIndex6, cacheUserAnswersField);
                } else {
                    builder.q(columnInfo.columnIndex6, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), userAnswersField, true, cache, excludeFields));
                }
            } else {
                builder.l(columnInfo.columnIndex6);
            }
            builder.g(columnInfo.columnIndex7, object.getOrderField());
            builder.A(columnInfo.columnIndex8, object.getExplanation());
            QuizSettingsEntity optionsField = object.getQuestionRef();
            if (optionsField != null) {
                QuizSettingsEntity cacheOptionsField = (QuizSettingsEntity) cache.get(optionsField);
                if (cacheOptionsField != null) {
                    builder.q(columnInfo.columnIndex9, cacheOptionsField);
                } else {
                    builder.q(columnInfo.columnIndex9, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) realmSchema.c(QuizSettingsEntity.class), optionsField, true, cache, excludeFields));
                }
            } else {
                builder.l(columnInfo.columnIndex9);
            }
            builder.g(columnInfo.columnIndex10, object.getPointsField());
            // A null source list is staged as a new empty RealmList instead of being skipped.
            RealmList childQuestionsList = object.getChildQuestions();
            if (childQuestionsList != null) {
                RealmList childQuestionsResultList = new RealmList();
                // Items keep their source order. Each one is either taken from the cache or copied
                // recursively into ChildQuestionDb, again with update set to true.
                for (int i = 0; i < childQuestionsList.size(); i++) {
                    QuestionEntity childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
                    QuestionEntity cacheitem = (QuestionEntity) cache.get(childQuestionsItem);
                    if (cacheitem != null) {
                        childQuestionsResultList.add(cacheitem);
                    } else {
                        childQuestionsResultList.add(ChildQuestionDbRealmProxy.copyOrUpdate(realm, (ChildQuestionDbColumnInfo) realmSchema.c(QuestionEntity.class), childQuestionsItem, true, cache, excludeFields));
                    }
                }
                builder.v(columnInfo.columnIndex11, childQuestionsResultList);
            } else {
                builder.v(columnInfo.columnIndex11, new RealmList());
            }
            builder.D();
            return realmObj;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (QuestionRealm) cachedRealmObject;
            }
            Table table = realm.u.f(QuestionRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            // Create branch: only the scalar columns (0 to 3, 7, 8 and 10) are staged before
            // builder.C() returns the new row. The links and the list are handed to the new proxy
            // afterward.
            builder.g(columnInfo.columnIndex0, object.getIdField());
            builder.A(columnInfo.columnIndex1, object.getTextField());
            builder.A(columnInfo.columnIndex2, object.getHintField());
            builder.A(columnInfo.columnIndex3, object.getTypeName());
            builder.g(columnInfo.columnIndex7, object.getOrderField());
            builder.A(columnInfo.columnIndex8, object.getExplanation());
            builder.g(columnInfo.columnIndex10, object.getPointsField());
            UncheckedRow row = builder.C();
            RealmSchema realmSchema = realm.u;
            // The order is the same as in the update branch: set the context, construct the proxy,
            // clear the context. This lets Q4 bind the proxy to the row just created.
            realmObjectContext.set(realm, row, realmSchema.c(QuestionRealm.class), false, Collections.emptyList());
            realmObj = new QuestionDbRealmProxy();
            realmObjectContext.clear();
            // Cached before the links are followed, so a back-reference from a linked object
            // resolves to this proxy.
            cache.put(object, realmObj);
            // Each link goes through the proxy's own setter. A cached target is reused, otherwise
            // it is copied with the caller's update flag; a null target is passed to the setter as
            // null.
            QuestionAnswersDb answersField = object.getAnswer();
            if (answersField != null) {
                QuestionAnswersDb cacheAnswersField = (QuestionAnswersDb) cache.get(answersField);
                if (cacheAnswersField != null) {
                    realmObj.setAnswers(cacheAnswersField);
                } else {
                    realmObj.setAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), answersField, update, cache, excludeFields));
                }
            } else {
                realmObj.setAnswers(null);
            }
            QuestionAnswersDb correctAnswersField = object.getCorrectAnswer();
            if (correctAnswersField != null) {
                QuestionAnswersDb cacheCorrectAnswersField = (QuestionAnswersDb) cache.get(correctAnswersField);
                if (cacheCorrectAnswersField != null) {
                    realmObj.setCorrectAnswers(cacheCorrectAnswersField);
                } else {
                    realmObj.setCorrectAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), correctAnswersField, update, cache, excludeFields));
                }
            } else {
                realmObj.setCorrectAnswers(null);
            }
            QuestionAnswersDb userAnswersField = object.getFeedback();
            if (userAnswersField != null) {
                QuestionAnswersDb cacheUserAnswersField = (QuestionAnswersDb) cache.get(userAnswersField);
                if (cacheUserAnswersField != null) {
                    realmObj.setFeedback(cacheUserAnswersField);
                } else {
                    realmObj.setFeedback(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realmSchema.c(QuestionAnswersDb.class), userAnswersField, update, cache, excludeFields));
                }
            } else {
                realmObj.setFeedback(null);
            }
            QuizSettingsEntity optionsField = object.getQuestionRef();
            if (optionsField != null) {
                QuizSettingsEntity cacheOptionsField = (QuizSettingsEntity) cache.get(optionsField);
                if (cacheOptionsField != null) {
                    realmObj.setOptions(cacheOptionsField);
                } else {
                    realmObj.setOptions(UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) realmSchema.c(QuizSettingsEntity.class), optionsField, update, cache, excludeFields));
                }
            } else {
                realmObj.setOptions(null);
            }
            // With a null source list, this branch never touches the stored list. Otherwise the
            // proxy's list from getChildQuestions is cleared and refilled in source order.
            RealmList childQuestionsList = object.getChildQuestions();
            if (childQuestionsList != null) {
                RealmList childQuestionsRealmList = realmObj.getChildQuestions();
                childQuestionsRealmList.clear();
                for (int i = 0; i < childQuestionsList.size(); i++) {
                    QuestionEntity childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
                    QuestionEntity cacheitem = (QuestionEntity) cache.get(childQuestionsItem);
                    if (cacheitem != null) {
                        childQuestionsRealmList.add(cacheitem);
                    } else {
                        childQuestionsRealmList.add(ChildQuestionDbRealmProxy.copyOrUpdate(realm, (ChildQuestionDbColumnInfo) realmSchema.c(QuestionEntity.class), childQuestionsItem, update, cache, excludeFields));
                    }
                }
            }
            return realmObj;
        }
    }

    /**
     * Writes object into the QuestionDb table without creating proxies and returns its row key. An
     * unfrozen managed object from a realm with the same c.c path returns its existing key and
     * nothing is written. Otherwise the row with a matching id is reused or created, and every
     * column is overwritten. Linked objects are inserted recursively through the same cache, which
     * here maps objects to Long row keys.
     */
    public static long insert(Realm realm, QuestionRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.s3().realm != null && ((BaseRealm) proxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) proxy.s3().row).getObjectKey();
            }
        }
        Table table = realm.u.f(QuestionRealm.class);
        long tableNativePtr = table.a;
        WideColumnInfo4 columnInfo = (WideColumnInfo4) realm.u.c(QuestionRealm.class);
        long pkColumnKey = columnInfo.columnIndex0;
        long rowIndex;
        // A null id reuses the first row with a null id. For example, id 7 with no matching row
        // gives -1, and createRowWithPrimaryKey then makes a new row keyed by 7.
        if (object.getIdField() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIdField().intValue());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getIdField());
        }
        // The row key is cached before the links are followed. A linked object pointing back here
        // then gets this key instead of being inserted a second time.
        cache.put(object, Long.valueOf(rowIndex));
        
        // Each string column is either set or explicitly nulled, so re-inserting an object also
        // clears values that are now null.
        String textField = object.getTextField();
        if (textField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex1, rowIndex, textField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex1, rowIndex, false);
        }
        String hintField = object.getHintField();
        if (hintField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex2, rowIndex, hintField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex2, rowIndex, false);
        }
        String typeName = object.getTypeName();
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex3, rowIndex, typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex3, rowIndex, false);
        }
        // Single links: a cached row key is used when one exists; otherwise the target is inserted
        // first and its new key is linked. A null link is cleared with nativeNullifyLink.
        QuestionAnswersDb answersField = object.getAnswer();
        if (answersField != null) {
            Long cacheAnswersField = (Long) cache.get(answersField);
            if (cacheAnswersField == null) {
                cacheAnswersField = AnswersDbRealmProxy.insert(realm, answersField, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheAnswersField.longValue(), false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheAnswersField.longValue(), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex4, rowIndex);
        }
        QuestionAnswersDb correctAnswersField = object.getCorrectAnswer();
        if (correctAnswersField != null) {
            Long cacheCorrectAnswersField = (Long) cache.get(correctAnswersField);
            if (cacheCorrectAnswersField == null) {
                cacheCorrectAnswersField = AnswersDbRealmProxy.insert(realm, correctAnswersField, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex5, rowIndex, cacheCorrectAnswersField.longValue(), false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex5, rowIndex, cacheCorrectAnswersField.longValue(), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex5, rowIndex);
        }
        QuestionAnswersDb feedbackField = object.getFeedback();
        if (feedbackField != null) {
            Long cacheFeedbackField = (Long) cache.get(feedbackField);
            if (cacheFeedbackField == null) {
                cacheFeedbackField = AnswersDbRealmProxy.insert(realm, feedbackField, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex6, rowIndex, cacheFeedbackField.longValue(), false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex6, rowIndex, cacheFeedbackField.longValue(), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex6, rowIndex);
        }
        // Numeric columns follow the string pattern: longValue when the value is present,
        // nativeSetNull when it is not.
        Number orderField = object.getOrderField();
        if (orderField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex7, rowIndex, orderField.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
        }
        String explanation = object.getExplanation();
        if (explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, explanation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
        }
        QuizSettingsEntity optionsField = object.getQuestionRef();
        if (optionsField != null) {
            Long cacheOptionsField = (Long) cache.get(optionsField);
            if (cacheOptionsField == null) {
                cacheOptionsField = UnitOptionsDbRealmProxy.insert(realm, optionsField, cache);
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheOptionsField.longValue(), false);
            } else {
                Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheOptionsField.longValue(), false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex9, rowIndex);
        }
        Number weightField = object.getPointsField();
        if (weightField != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex10, rowIndex, weightField.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex10, rowIndex, false);
        }
        // An OsList over this row's child_questions column. Its V() is compared with the source
        // size to pick one of the two write strategies below.
        OsList childQuestionsOsList = new OsList(table.o(rowIndex), columnInfo.columnIndex11);
        RealmList childQuestionsList = object.getChildQuestions();
        // Equal sizes: keys are written position by position. The update expression does the work
        // after the body has fetched item i and its cached key, so for each i the cache lookup
        // comes first, then the reuse or insert, and the key lands at index i.
        if (childQuestionsList != null && childQuestionsList.size() == childQuestionsOsList.V()) {
            int objectCount = childQuestionsList.size();
            QuestionEntity childQuestionsItem;
            Long cacheChildQuestionsItem;
            // each step stores the child's row key at position i and yields the next index
            for (int i = 0; i < objectCount; i = ListSteps.setRowAndAdvance(cacheChildQuestionsItem == null
                    ? Long.valueOf(ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache))
                    : cacheChildQuestionsItem, childQuestionsOsList, i, i, 1)) {
                childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
                cacheChildQuestionsItem = (Long) cache.get(childQuestionsItem);
            }
        } else {
            // Sizes differ or the source is null: H() is called on the OsList first. Then each
            // child's row key, cached or freshly inserted, is passed to k() in source order; with
            // a null source only H() runs.
            childQuestionsOsList.H();
            if (childQuestionsList != null) {
                for (QuestionEntity childQuestionsItem : (Iterable<QuestionEntity>) childQuestionsList) {
                    Long cacheChildQuestionsItem = (Long) cache.get(childQuestionsItem);
                    if (cacheChildQuestionsItem == null) {
                        cacheChildQuestionsItem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                    }
                    childQuestionsOsList.k(cacheChildQuestionsItem.longValue());
                }
            }
        }
        // The returned value is the same row key stored in cache for object.
        return rowIndex;
    }

    /**
     * Runs the insert logic for every object the iterator yields. The table, column info and id
     * column key are looked up once for the whole batch. Nothing is returned; each object's row
     * key ends up in cache.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.u.f(QuestionRealm.class);
        long tableNativePtr = table.a;
        WideColumnInfo4 columnInfo = (WideColumnInfo4) realm.u.c(QuestionRealm.class);
        long pkColumnKey = columnInfo.columnIndex0;
        while (iterator.hasNext()) {
            QuestionRealm object = (QuestionRealm) iterator.next();
            // Objects already in cache, whether from earlier in this batch or from recursive
            // inserts, are skipped entirely. A duplicate in the iterator is therefore written only
            // once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.s3().realm != null) {
                        String path = ((BaseRealm) proxy.s3().realm).c.c;
                        if (path.equals(realm.c.c)) {
                            // A managed object of this realm only records its existing row key;
                            // continue skips every write for it.
                            cache.put(object, Long.valueOf(((Row) proxy.s3().row).getObjectKey()));
                            continue;
                        }
                    }
                }
                long rowIndex;
                // From here each object follows the same steps as insert: find or create the row
                // by id, cache the key, then overwrite every column and link.
                if (object.getIdField() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getIdField().intValue());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getIdField());
                }
                cache.put(object, Long.valueOf(rowIndex));
                
                String textField = object.getTextField();
                if (textField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex1, rowIndex, textField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex1, rowIndex, false);
                }
                String hintField = object.getHintField();
                if (hintField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex2, rowIndex, hintField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex2, rowIndex, false);
                }
                String typeName = object.getTypeName();
                if (typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex3, rowIndex, typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex3, rowIndex, false);
                }
                QuestionAnswersDb answersField = object.getAnswer();
                if (answersField != null) {
                    Long cacheAnswersField = (Long) cache.get(answersField);
                    if (cacheAnswersField == null) {
                        cacheAnswersField = AnswersDbRealmProxy.insert(realm, answersField, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheAnswersField.longValue(), false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheAnswersField.longValue(), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex4, rowIndex);
                }
                QuestionAnswersDb correctAnswersField = object.getCorrectAnswer();
                if (correctAnswersField != null) {
                    Long cacheCorrectAnswersField = (Long) cache.get(correctAnswersField);
                    if (cacheCorrectAnswersField == null) {
                        cacheCorrectAnswersField = AnswersDbRealmProxy.insert(realm, correctAnswersField, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex5, rowIndex, cacheCorrectAnswersField.longValue(), false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex5, rowIndex, cacheCorrectAnswersField.longValue(), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex5, rowIndex);
                }
                QuestionAnswersDb feedbackField = object.getFeedback();
                if (feedbackField != null) {
                    Long cacheFeedbackField = (Long) cache.get(feedbackField);
                    if (cacheFeedbackField == null) {
                        cacheFeedbackField = AnswersDbRealmProxy.insert(realm, feedbackField, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex6, rowIndex, cacheFeedbackField.longValue(), false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex6, rowIndex, cacheFeedbackField.longValue(), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex6, rowIndex);
                }
                Number orderField = object.getOrderField();
                if (orderField != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex7, rowIndex, orderField.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
                }
                String explanation = object.getExplanation();
                if (explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex8, rowIndex, explanation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
                }
                QuizSettingsEntity optionsField = object.getQuestionRef();
                if (optionsField != null) {
                    Long cacheOptionsField = (Long) cache.get(optionsField);
                    if (cacheOptionsField == null) {
                        cacheOptionsField = UnitOptionsDbRealmProxy.insert(realm, optionsField, cache);
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheOptionsField.longValue(), false);
                    } else {
                        Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheOptionsField.longValue(), false);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex9, rowIndex);
                }
                Number weightField = object.getPointsField();
                if (weightField != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex10, rowIndex, weightField.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex10, rowIndex, false);
                }
                // Child lists are handled as in insert: positional overwrite when the sizes agree,
                // otherwise H() followed by k() for each key.
                OsList childQuestionsOsList = new OsList(table.o(rowIndex), columnInfo.columnIndex11);
                RealmList childQuestionsList = object.getChildQuestions();
                if (childQuestionsList != null && childQuestionsList.size() == childQuestionsOsList.V()) {
                    int objectCount = childQuestionsList.size();
                    QuestionEntity childQuestionsItem;
                    Long cacheChildQuestionsItem;
                    // each step stores the child's row key at position i and yields the next index
                    for (int i = 0; i < objectCount; i = ListSteps.setRowAndAdvance(cacheChildQuestionsItem == null
                            ? Long.valueOf(ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache))
                            : cacheChildQuestionsItem, childQuestionsOsList, i, i, 1)) {
                        childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
                        cacheChildQuestionsItem = (Long) cache.get(childQuestionsItem);
                    }
                } else {
                    childQuestionsOsList.H();
                    if (childQuestionsList != null) {
                        for (QuestionEntity childQuestionsItem : (Iterable<QuestionEntity>) childQuestionsList) {
                            Long cacheChildQuestionsItem = (Long) cache.get(childQuestionsItem);
                            if (cacheChildQuestionsItem == null) {
                                cacheChildQuestionsItem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                            }
                            childQuestionsOsList.k(cacheChildQuestionsItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the _correct_answers link in columnIndex5. When constructionFinished is set, the call
     * returns without writing unless acceptDefaultValue is true and _correct_answers is not in
     * excludeFields. A non-proxy value is first replaced by what realm.D returns, and the link is
     * written through the table's x() with this row's key and the target's key. Otherwise d() runs
     * and the link is set or nullified on the row directly.
     */
    public final void setCorrectAnswers(QuestionAnswersDb correctAnswers) {
        ProxyState state = this.proxyState;
        if (state.constructionFinished) {
            if (!state.acceptDefaultValue)return;
            // excludeFields must be a List at this cast; any other type throws ClassCastException.
            if (((List) state.excludeFields).contains("_correct_answers"))return;
            if (correctAnswers != null && !(correctAnswers instanceof RealmObjectProxy)) {
                Realm realm = (Realm) this.proxyState.realm;
                correctAnswers = (QuestionAnswersDb) ((Realm) realm).D(correctAnswers);
            }
            ProxyState state1 = this.proxyState;
            Row row = (Row) state1.row;
            if (correctAnswers == null) {
                row.nullifyLink(this.columnInfo.columnIndex5);
                return;
            } else {
                // checkValidObject runs on the target before its row key is read through s3().
                state1.checkValidObject(correctAnswers);
                row.getTable().x(this.columnInfo.columnIndex5, row.getObjectKey(),
                        ((Row) ((RealmObjectProxy) correctAnswers).s3().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        // A null value clears the link instead of being rejected.
        if (correctAnswers == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.columnIndex5);
            return;
        }
        this.proxyState.checkValidObject(correctAnswers);
        ((Row) this.proxyState.row).setLink(this.columnInfo.columnIndex5,
                ((Row) ((RealmObjectProxy) correctAnswers).s3().row).getObjectKey());
    }

    /**
     * Follows the same two-branch logic as setCorrectAnswers, for the _options link in
     * columnIndex9. A non-proxy value passes through realm.D before it is linked, and null clears
     * the link.
     */
    public final void setOptions(QuizSettingsEntity options) {
        ProxyState state = this.proxyState;
        if (state.constructionFinished) {
            if (!state.acceptDefaultValue)return;
            if (((List) state.excludeFields).contains("_options"))return;
            if (options != null && !(options instanceof RealmObjectProxy)) {
                Realm realm = (Realm) this.proxyState.realm;
                options = (QuizSettingsEntity) ((Realm) realm).D(options);
            }
            ProxyState state1 = this.proxyState;
            Row row = (Row) state1.row;
            if (options == null) {
                row.nullifyLink(this.columnInfo.columnIndex9);
                return;
            } else {
                state1.checkValidObject(options);
                row.getTable().x(this.columnInfo.columnIndex9, row.getObjectKey(),
                        ((Row) ((RealmObjectProxy) options).s3().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        if (options == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.columnIndex9);
            return;
        }
        this.proxyState.checkValidObject(options);
        ((Row) this.proxyState.row).setLink(this.columnInfo.columnIndex9,
                ((Row) ((RealmObjectProxy) options).s3().row).getObjectKey());
    }

    /**
     * Returns null when the link in columnIndex4 is empty. Otherwise it returns the object that
     * realm.g gives for the linked QuestionAnswersDb key. Nothing is cached, so every call does a
     * fresh lookup.
     */
    @Override
    public final QuestionAnswersDb getAnswer() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.columnIndex4)) return null;
        return (QuestionAnswersDb) ((BaseRealm) this.proxyState.realm).g(QuestionAnswersDb.class, ((Row) this.proxyState.row).getLink(this.columnInfo.columnIndex4), Collections.emptyList());
    }

    /**
     * Works like getAnswer, but for columnIndex5, the column toString labels _correct_answers.
     */
    @Override
    public final QuestionAnswersDb getCorrectAnswer() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.columnIndex5)) return null;
        return (QuestionAnswersDb) ((BaseRealm) this.proxyState.realm).g(QuestionAnswersDb.class, ((Row) this.proxyState.row).getLink(this.columnInfo.columnIndex5), Collections.emptyList());
    }

    /**
     * Reads columnIndex6, which toString prints under _user_answers and setFeedback guards by that
     * name. getExplanation, not this method, reads the string column printed as feedback.
     */
    @Override
    public final QuestionAnswersDb getFeedback() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.columnIndex6)) return null;
        return (QuestionAnswersDb) ((BaseRealm) this.proxyState.realm).g(QuestionAnswersDb.class, ((Row) this.proxyState.row).getLink(this.columnInfo.columnIndex6), Collections.emptyList());
    }

    /**
     * Follows the _options link in columnIndex9 and returns the linked QuizSettingsEntity, or null
     * when the link is unset.
     */
    @Override
    public final QuizSettingsEntity getQuestionRef() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.columnIndex9)) return null;
        return (QuizSettingsEntity) ((BaseRealm) this.proxyState.realm).g(QuizSettingsEntity.class, ((Row) this.proxyState.row).getLink(this.columnInfo.columnIndex9), Collections.emptyList());
    }

    /**
     * Builds the RealmList over the row's list for columnIndex11 on the first call and returns
     * that same instance afterward. The create branch of copyOrUpdate clears and refills this
     * instance.
     */
    @Override
    public final RealmList getChildQuestions() {
        ((BaseRealm) this.proxyState.realm).d();
        if (this.childQuestionsList != null) return this.childQuestionsList;
        this.childQuestionsList = new RealmList((BaseRealm) this.proxyState.realm, ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex11), QuestionEntity.class);
        return this.childQuestionsList;
    }

    /**
     * Replaces the stored child list with the given items in order. A null argument empties the
     * list.
     */
    @Override
    public final void setChildQuestions(RealmList childQuestionsList) {
        // When constructionFinished is set, the call does nothing unless acceptDefaultValue is
        // true and _child_questions is not excluded.
        ProxyState state = this.proxyState;
        if (state.constructionFinished) {
            if (!state.acceptDefaultValue)return;
            if (((List) state.excludeFields).contains("_child_questions"))return;
            // When p() is false on the passed list, the list is rebuilt: null items and existing
            // proxies are kept as they are, every other item is replaced by what realm.E returns
            // for it, and the order is preserved.
            if (childQuestionsList != null && !childQuestionsList.p()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList childQuestionsResultList = new RealmList();
                Iterator<QuestionEntity> iterator = childQuestionsList.iterator();
                while (iterator.hasNext()) {
                    QuestionEntity childQuestionsItem = iterator.next();
                    if (childQuestionsItem == null || (childQuestionsItem instanceof RealmObjectProxy)) {
                        childQuestionsResultList.add(childQuestionsItem);
                    } else {
                        childQuestionsResultList.add((QuestionEntity) ((Realm) realm).E(childQuestionsItem));
                    }
                }
                childQuestionsList = childQuestionsResultList;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        // Both strategies below work on the stored OsList for columnIndex11, not on the cached
        // childQuestionsList field.
        OsList childQuestionsOsList = ((Row) this.proxyState.row).getModelList(this.columnInfo.columnIndex11);
        // Equal sizes overwrite positions in place. Each item goes through checkValidObject in the
        // loop body before the update expression reads its row through s3() and stores the key at
        // index i.
        if (childQuestionsList != null && childQuestionsList.size() == childQuestionsOsList.V()) {
            int objectCount = childQuestionsList.size();
            QuestionEntity childQuestionsItem;
            // each step stores the item's row key at position i and yields the next index
            for (int i = 0; i < objectCount; i = ProxyListSteps.setRowAndAdvance(
                    (Row) ((RealmObjectProxy) childQuestionsItem).s3().row, childQuestionsOsList, i, i, 1)) {
                childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
                this.proxyState.checkValidObject(childQuestionsItem);
            }
            // Returning here skips the H() call below on the equal-size path.
            return;
        }
        // Otherwise H() is called first, and each item's key is passed through addRowAndAdvance in
        // list order. A null argument gives objectCount 0, so only H() runs.
        childQuestionsOsList.H();
        int objectCount = childQuestionsList == null ? 0 : childQuestionsList.size();
        QuestionEntity childQuestionsItem;
        // each step appends the item's row key and yields the next index
        for (int i = 0; i < objectCount; i = ListSteps.addRowAndAdvance(
                (Row) ((RealmObjectProxy) childQuestionsItem).s3().row, childQuestionsOsList, i, 1)) {
            childQuestionsItem = (QuestionEntity) childQuestionsList.get(i);
            this.proxyState.checkValidObject(childQuestionsItem);
        }
    }

    /**
     * Binds this proxy on its first call: it copies columnInfo, realm, row, acceptDefaultValue and
     * excludeFields from the object context into a new ProxyState. Later calls return at once
     * because proxyState is no longer null, so a proxy stays bound to the first row it received.
     */
    @Override
    public final void Q4() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must already hold this proxy's row when Q4 runs; copyOrUpdate sets it just
        // before constructing each proxy.
        this.columnInfo = (WideColumnInfo4) realmObjectContext.columnInfo;
        ProxyState state = new ProxyState(2);
        this.proxyState = state;
        state.realm = realmObjectContext.realm;
        state.row = realmObjectContext.row;
        state.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        state.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Returns null for a null id. Otherwise the stored long is narrowed by an int cast that keeps
     * only the low 32 bits; for example, a stored 4294967298 comes back as 2.
     */
    @Override
    public final Integer getIdField() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.columnIndex0)) return null;
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.columnIndex0));
    }

    /**
     * Follows the same logic as setCorrectAnswers, writing columnIndex6 and looking for
     * _user_answers in excludeFields. getFeedback reads the same column.
     */
    @Override
    public final void setFeedback(QuestionAnswersDb feedback) {
        ProxyState state = this.proxyState;
        if (state.constructionFinished) {
            if (!state.acceptDefaultValue)return;
            if (((List) state.excludeFields).contains("_user_answers"))return;
            if (feedback != null && !(feedback instanceof RealmObjectProxy)) {
                Realm realm = (Realm) this.proxyState.realm;
                feedback = (QuestionAnswersDb) ((Realm) realm).D(feedback);
            }
            ProxyState state1 = this.proxyState;
            Row row = (Row) state1.row;
            if (feedback == null) {
                row.nullifyLink(this.columnInfo.columnIndex6);
                return;
            } else {
                state1.checkValidObject(feedback);
                row.getTable().x(this.columnInfo.columnIndex6, row.getObjectKey(),
                        ((Row) ((RealmObjectProxy) feedback).s3().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        if (feedback == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.columnIndex6);
            return;
        }
        this.proxyState.checkValidObject(feedback);
        ((Row) this.proxyState.row).setLink(this.columnInfo.columnIndex6,
                ((Row) ((RealmObjectProxy) feedback).s3().row).getObjectKey());
    }

    /**
     * Follows the same logic as setCorrectAnswers, for the _answers link in columnIndex4, which
     * getAnswer reads.
     */
    public final void setAnswers(QuestionAnswersDb answers) {
        ProxyState state = this.proxyState;
        if (state.constructionFinished) {
            if (!state.acceptDefaultValue)return;
            if (((List) state.excludeFields).contains("_answers"))return;
            if (answers != null && !(answers instanceof RealmObjectProxy)) {
                Realm realm = (Realm) this.proxyState.realm;
                answers = (QuestionAnswersDb) ((Realm) realm).D(answers);
            }
            ProxyState state1 = this.proxyState;
            Row row = (Row) state1.row;
            if (answers == null) {
                row.nullifyLink(this.columnInfo.columnIndex4);
                return;
            } else {
                state1.checkValidObject(answers);
                row.getTable().x(this.columnInfo.columnIndex4, row.getObjectKey(),
                        ((Row) ((RealmObjectProxy) answers).s3().row).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.realm).d();
        if (answers == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.columnIndex4);
            return;
        }
        this.proxyState.checkValidObject(answers);
        ((Row) this.proxyState.row).setLink(this.columnInfo.columnIndex4,
                ((Row) ((RealmObjectProxy) answers).s3().row).getObjectKey());
    }

    /**
     * Reads columnIndex1, the string printed as text.
     */
    @Override
    public final String getTextField() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex1);
    }

    /**
     * Reads columnIndex2, the string column printed as text_simplified.
     */
    @Override
    public final String getHintField() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex2);
    }

    /**
     * Reads columnIndex3, printed as _type.
     */
    @Override
    public final String getTypeName() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex3);
    }

    /**
     * Reads columnIndex7, printed as user_score. It returns null when the value is unset and
     * otherwise narrows it to int, as getIdField does.
     */
    @Override
    public final Integer getOrderField() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.columnIndex7)) return null;
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.columnIndex7));
    }

    /**
     * Reads columnIndex8, the string column printed as feedback.
     */
    @Override
    public final String getExplanation() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.columnIndex8);
    }

    /**
     * Reads columnIndex10, printed as weight, with the same null handling and int narrowing as
     * getIdField.
     */
    @Override
    public final Integer getPointsField() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.columnIndex10)) return null;
        return Integer.valueOf((int) ((Row) this.proxyState.row).getLong(this.columnInfo.columnIndex10));
    }

    /**
     * Exposes proxyState, which the static methods use to reach another proxy's realm and row. It
     * is null until Q4 has run.
     */
    @Override
    public final ProxyState s3() {
        return this.proxyState;
    }

    /**
     * Returns Invalid object for an invalid proxy. Otherwise it prints each column as {name:value}
     * in schema order; links show only the target class name or null, and the list shows only its
     * size. For example, id 3 with no text and two children starts QuestionDb =
     * proxy[{id:3},{text:null} and ends {_child_questions:RealmList<ChildQuestionDb>[2]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this))return "Invalid object";
        StringBuilder sb = new StringBuilder("QuestionDb = proxy[{");
        sb.append("id");
        sb.append(":");
        // Each getter whose value is non-null runs twice, once for the null test and once for the
        // printed value.
        sb.append(getIdField() != null ? getIdField() : "null");
        sb.append("},{");
        sb.append("text");
        sb.append(":");
        sb.append(getTextField() != null ? getTextField() : "null");
        sb.append("},{");
        sb.append("text_simplified");
        sb.append(":");
        sb.append(getHintField() != null ? getHintField() : "null");
        sb.append("},{");
        sb.append("_type");
        sb.append(":");
        sb.append(getTypeName() != null ? getTypeName() : "null");
        sb.append("},{");
        sb.append("_answers");
        sb.append(":");
        sb.append(getAnswer() != null ? "AnswersDb" : "null");
        sb.append("},{");
        sb.append("_correct_answers");
        sb.append(":");
        sb.append(getCorrectAnswer() != null ? "AnswersDb" : "null");
        sb.append("},{");
        sb.append("_user_answers");
        sb.append(":");
        sb.append(getFeedback() != null ? "AnswersDb" : "null");
        sb.append("},{");
        sb.append("user_score");
        sb.append(":");
        sb.append(getOrderField() != null ? getOrderField() : "null");
        sb.append("},{");
        sb.append("feedback");
        sb.append(":");
        sb.append(getExplanation() != null ? getExplanation() : "null");
        sb.append("},{");
        sb.append("_options");
        sb.append(":");
        sb.append(getQuestionRef() != null ? "UnitOptionsDb" : "null");
        sb.append("},{");
        sb.append("weight");
        sb.append(":");
        sb.append(getPointsField() != null ? getPointsField() : "null");
        sb.append("},{");
        sb.append("_child_questions");
        sb.append(":");
        sb.append("RealmList<ChildQuestionDb>[");
        sb.append(getChildQuestions().size());
        sb.append("]");
        sb.append("}]");
        return sb.toString();
    }

    /**
     * Combines the c.c path, the table name from m() and the object key with the 17/31 scheme. The
     * key's two 32-bit halves are XORed, so key 5 contributes 5 and key 4294967296 contributes 1.
     * No version enters the hash, so two proxies that equals accepts always hash alike.
     */
    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).c.c;
        String tableName = ((Row) this.proxyState.row).getTable().m();
        long objKey = ((Row) this.proxyState.row).getObjectKey();
        int h = 17;
        h = 31 * h + (path != null ? path.hashCode() : 0);
        h = 31 * h + (tableName != null ? tableName.hashCode() : 0);
        return 31 * h + (int) (objKey ^ (objKey >>> 32));
    }

    /**
     * Returns true for the same instance. Otherwise it requires an object of exactly this class
     * with an equal c.c path, the same v() on both realms, equal e.getVersionID() values, equal
     * table names and equal object keys.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The check uses the exact class; a null argument gives false.
        if (o == null || QuestionDbRealmProxy.class != o.getClass()) {
            return false;
        }
        QuestionDbRealmProxy aQuestionDb = (QuestionDbRealmProxy) o;
        String path2 = ((BaseRealm) this.proxyState.realm).c.c;
        String otherPath2 = ((BaseRealm) ((QuestionDbRealmProxy) o).proxyState.realm).c.c;
        // A null path matches only another null path.
        if (path2 != null ? !path2.equals(otherPath2) : otherPath2 != null) {
            return false;
        }
        // When v() differs between the two realms, the result is false even if both proxies point
        // at the same row.
        if(((BaseRealm) this.proxyState.realm).v() == ((BaseRealm) ((QuestionDbRealmProxy) o).proxyState.realm).v()) {
            if (!((BaseRealm) this.proxyState.realm).e.getVersionID().equals(((BaseRealm) ((QuestionDbRealmProxy) o).proxyState.realm).e.getVersionID())) {
                return false;
            }
            String tableName2 = ((Row) this.proxyState.row).getTable().m();
            String otherTableName2 = ((Row) ((QuestionDbRealmProxy) o).proxyState.row).getTable().m();
            if (tableName2 != null ? !tableName2.equals(otherTableName2) : otherTableName2 != null) {
                return false;
            }
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) aQuestionDb.proxyState.row).getObjectKey();
        }
        return false;
    }
}
