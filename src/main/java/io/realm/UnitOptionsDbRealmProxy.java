/*
 * Maps QuizSettingsEntity objects onto rows of the Realm table declared below as "UnitOptionsDb",
 * which has 39 scalar columns plus one link to a CaptionsDb row. Three static entry points bring
 * unmanaged objects into a Realm. copyOrUpdate fills an OsObjectBuilder and returns a new proxy.
 * insert and insertOrUpdate write each column with native Table setters and return or record
 * object keys. All three share a caller-supplied HashMap keyed by the source object, so an object
 * reached twice is written only once. A proxy instance takes its realm, row and column info from
 * the thread-local context in BaseRealm.t when Q4() runs; after that, every getter reads its
 * column from that row, and equals and hashCode identify the object by realm path, table name and
 * object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.realm.CaptionsSettingsDb;
import app.data.realm.QuizSettingsEntity;
import app.polling.RealmUnitSchemaBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Managed view of one QuizSettingsEntity row: every getter is overridden to read from the bound
 * Row instead of from the superclass, so values always reflect the stored data rather than any
 * field copy.
 */
public final class UnitOptionsDbRealmProxy extends QuizSettingsEntity
    implements RealmObjectProxy {

    /**
     * Column layout this proxy expects for its table, built once in the static initializer at the
     * end of the class from 39 persisted properties and one link property.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public UnitOptionsDbRealmProxy() {
        this.proxyState.e();
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same path;
     * returns the cached copy when this call tree has already copied it; otherwise it builds a new
     * row from all scalar getters, wraps it in a fresh proxy and then copies or reuses the
     * captions object. The update flag is only forwarded to the captions copy, and excludeFields
     * is handed to the builder and to the nested copy.
     */
    public static QuizSettingsEntity copyOrUpdate(Realm realm, UnitOptionsDbColumnInfo columnInfo, QuizSettingsEntity object, boolean update, HashMap cache, Set excludeFields) {
        // Only a proxy that passes the RealmObject.f5 test can short-circuit here; plain unmanaged
        // instances fall straight through to the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // The realm held in the source proxy's state may be null, in which case the object is
            // copied as if it were unmanaged.
            if ((BaseRealm) realmObjectProxy.s3().d != null) {
                BaseRealm realmSession = (BaseRealm) realmObjectProxy.s3().d;
                // A proxy whose realm's b field differs from the target's b is rejected with
                // IllegalArgumentException before any row is created, so nothing is written for
                // it.
                if (realmSession.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths (c.c on both realms) mean the object already lives in this Realm
                // file, so the same instance is returned and no second row is made.
                if (realmSession.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // BaseRealm.t is the per-thread slot that both this method and Q4() use to pass realm, row
        // and column info to a proxy being built.
        final ThreadLocal realmContext = BaseRealm.t;
        final d_2 proxyContext = (d_2) realmContext.get();
        // The cache maps each source object to the proxy already created for it in this copy pass;
        // a hit returns that proxy so shared or repeated references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (QuizSettingsEntity) cachedRealmObject;
        }
        QuizSettingsEntity realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (QuizSettingsEntity) cachedRealmObject;
        } else {
            // Resolves the table for the QuizSettingsEntity class through the realm's schema,
            // which determines where the builder's row is created.
            final Table table = realm.u.f(QuizSettingsEntity.class);
            // excludeFields reaches the builder here, so columns named in it can be left out of
            // the row that C() produces.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            // String-valued getters go through builder.A, Boolean getters through builder.a and
            // Number getters through builder.g; each call pairs a column index from columnInfo
            // with the value read from the unmanaged source.
            builder.A(columnInfo.repeatableWhen, object.getRepeatableWhen());
            builder.a(columnInfo.repeatable, object.getRepeatable());
            builder.a(columnInfo.autoplay, object.getAutoplay());
            builder.g(columnInfo.accumulatedPoints, object.getAccumulatedPoints());
            builder.a(columnInfo.allowOneAnswer, object.getAllowOneAnswer());
            builder.a(columnInfo.showGivenAnswers, object.getShowGivenAnswers());
            builder.a(columnInfo.showCorrectAnswers, object.getShowCorrectAnswers());
            builder.A(columnInfo.showCorrectAnswersWhen, object.getShowCorrectAnswersWhen());
            builder.A(columnInfo.url, object.getUrl());
            builder.g(columnInfo.showAnswers, object.getShowAnswers());
            builder.a(columnInfo.showIndicator, object.getShowIndicator());
            builder.a(columnInfo.showScore, object.getShowScore());
            builder.a(columnInfo.shuffleQuestions, object.getShuffleQuestions());
            builder.a(columnInfo.shuffleAnswers, object.getShuffleAnswers());
            builder.a(columnInfo.attemptsLimit, object.getAttemptsLimit());
            builder.g(columnInfo.attemptsLimitTimes, object.getAttemptsLimitTimes());
            builder.g(columnInfo.delayAttempt12, object.getDelayAttempt1_2());
            builder.g(columnInfo.delayAttempt23, object.getDelayAttempt2_3());
            builder.g(columnInfo.delayAttempt34, object.getDelayAttempt3_4());
            builder.g(columnInfo.delayAttempt45, object.getDelayAttempt4_5());
            builder.a(columnInfo.showStatistics, object.getShowStatistics());
            builder.a(columnInfo.hideCorrectlyAnsweredQuestions, object.getHideCorrectlyAnsweredQuestions());
            builder.a(columnInfo.checkAnswers, object.getCheckAnswers());
            builder.a(columnInfo.goBackForth, object.getGoBackForth());
            builder.a(columnInfo.abandonImmediately, object.getAbandonImmediately());
            builder.A(columnInfo.messageIfPassed, object.getMessageIfPassed());
            builder.A(columnInfo.messageIfNotPassed, object.getMessageIfNotPassed());
            builder.g(columnInfo.mandatoryAnswers, object.getMandatoryAnswers());
            builder.a(columnInfo.testEvidence, object.getTestEvidence());
            builder.a(columnInfo.testPassword, object.getTestPassword());
            builder.A(columnInfo.testPasswordSalt, object.getTestPasswordSalt());
            builder.A(columnInfo.sourceType, object.getSourceType());
            builder.A(columnInfo.embededFile, object.getEmbededFile());
            builder.A(columnInfo.fileId, object.getFileId());
            builder.A(columnInfo.scormZip, object.getScormZip());
            builder.A(columnInfo.videoUrl, object.getVideoUrl());
            builder.A(columnInfo.launchPoint, object.getLaunchPoint());
            builder.A(columnInfo.syncTimer, object.getSyncTimer());
            builder.a(columnInfo.showSpeed, object.getShowSpeed());
            // The row is produced only after all 39 scalar columns have been handed to the
            // builder; the captions link is not part of the builder and is set later through the
            // proxy.
            UncheckedRow uncheckedRow = builder.C();
            // Fetched from the same thread-local slot as proxyContext above, and used to pass this
            // row to the proxy constructed next.
            final d_2 imposedContext = (d_2) realmContext.get();
            RealmSchema schema = realm.u;
            // Supplies the realm, the new row, the column info for QuizSettingsEntity, false and
            // an empty exclusion list to the thread-local context, which Q4() later reads as
            // context.a, .b, .c, .d and .e.
            imposedContext.b(realm, uncheckedRow, schema.c(QuizSettingsEntity.class), false, Collections.<String>emptyList());
            // Constructed while the thread-local context still holds this row, so the proxy's Q4()
            // can bind to it.
            UnitOptionsDbRealmProxy unitOptionsDbRealmProxy = new UnitOptionsDbRealmProxy();
            // Called right after construction, so the context data from b(...) is used for this
            // one proxy only.
            imposedContext.a();
            // The new proxy is cached before captions are handled, so if the captions copy reaches
            // this same source object again through the shared cache, it gets this proxy instead
            // of creating a second row.
            cache.put(object, unitOptionsDbRealmProxy);

            // Captions are copied after the row exists because a link needs the target row's key;
            // a null captions value clears the link instead.
            CaptionsSettingsDb captionsObj = object.getCaptions();
            if (captionsObj == null) {
                unitOptionsDbRealmProxy.setCaptions(null);
            } else {
                // In this method the cache holds proxies, so a captions object copied earlier in
                // the same pass is reused directly as the link target.
                CaptionsSettingsDb captionsDb = (CaptionsSettingsDb) cache.get(captionsObj);
                if (captionsDb != null) {
                    unitOptionsDbRealmProxy.setCaptions(captionsDb);
                } else {
                    // Uncached captions are copied with the CaptionsDb column info taken from the
                    // same schema, sharing the cache and exclusions so nested objects follow the
                    // same rules.
                    unitOptionsDbRealmProxy.setCaptions(CaptionsDbProxy.copyOrUpdate(realm, (CaptionsDbColumnInfo) schema.c(CaptionsSettingsDb.class), captionsObj, update, cache, excludeFields));
                }
            }
            // The else branch always returns here, so the final return of realmObject below is
            // reached only when the second cache lookup hits.
            return unitOptionsDbRealmProxy;
        }
        return realmObject;
    }


    /**
     * Writes one object into its own new row using native setters and returns that row's object
     * key. An object already managed by a Realm at the same path is not written again; its
     * existing key is returned instead. In this method the cache stores Long keys, not proxies, so
     * it must not be shared with copyOrUpdate.
     */
    public static long insert(Realm realm, QuizSettingsEntity object, HashMap cache) {
        // Same managed-object test as copyOrUpdate, except that a null realm is checked inline and
        // no cross-thread check is made.
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            BaseRealm realmSession = (BaseRealm) realmObjectProxy.s3().d;
            if (realmSession != null && realmSession.c.c.equals(realm.c.c)) {
                // For an object that is already stored, its own row key is the result, and nothing
                // is added to the cache.
                return ((Row) realmObjectProxy.s3().c).getObjectKey();
            }
        }
        // Table and column info are looked up once per call; every setter below uses the same
        // table value and objKey.
        Table table = realm.u.f(QuizSettingsEntity.class);
        long tableNativePtr = table.a;
        UnitOptionsDbColumnInfo columnInfo = (UnitOptionsDbColumnInfo) realm.u.c(QuizSettingsEntity.class);
        // A new row is created for every object that reaches this point, even if an equal object
        // was inserted before.
        long objKey = OsObject.createRow(table);
        // Registered before any field is written, so a captions insert that leads back to this
        // object through the shared cache finds its key.
        cache.put(object, objKey);
        // Each nullable column follows one pattern: a non-null value is written with the typed
        // setter, otherwise nativeSetNull stores an explicit null. That keeps absent values null
        // rather than leaving them at a default.
        String realmGet$repeatableWhen = object.getRepeatableWhen();
        if (realmGet$repeatableWhen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatableWhen, objKey, realmGet$repeatableWhen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatableWhen, objKey, false);
        }
        // Boolean columns are written with the unboxed value; unboxing is only reached after the
        // null check, so a null Boolean never throws here.
        Boolean realmGet$repeatable = object.getRepeatable();
        if (realmGet$repeatable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repeatable, objKey, realmGet$repeatable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatable, objKey, false);
        }
        Boolean realmGet$autoplay = object.getAutoplay();
        if (realmGet$autoplay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoplay, objKey, realmGet$autoplay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoplay, objKey, false);
        }
        // Numeric columns accept any Number and store its longValue(); for example, an Integer 7
        // is stored as 7L, and a Double 2.9 would be stored as 2.
        Number realmGet$accumulatedPoints = object.getAccumulatedPoints();
        if (realmGet$accumulatedPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accumulatedPoints, objKey, realmGet$accumulatedPoints.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accumulatedPoints, objKey, false);
        }
        Boolean realmGet$allowOneAnswer = object.getAllowOneAnswer();
        if (realmGet$allowOneAnswer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOneAnswer, objKey, realmGet$allowOneAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowOneAnswer, objKey, false);
        }
        Boolean realmGet$showGivenAnswers = object.getShowGivenAnswers();
        if (realmGet$showGivenAnswers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showGivenAnswers, objKey, realmGet$showGivenAnswers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showGivenAnswers, objKey, false);
        }
        Boolean realmGet$showCorrectAnswers = object.getShowCorrectAnswers();
        if (realmGet$showCorrectAnswers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCorrectAnswers, objKey, realmGet$showCorrectAnswers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswers, objKey, false);
        }
        String realmGet$showCorrectAnswersWhen = object.getShowCorrectAnswersWhen();
        if (realmGet$showCorrectAnswersWhen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCorrectAnswersWhen, objKey, realmGet$showCorrectAnswersWhen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersWhen, objKey, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.url, objKey, false);
        }
        Number realmGet$showAnswers = object.getShowAnswers();
        if (realmGet$showAnswers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showAnswers, objKey, realmGet$showAnswers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showAnswers, objKey, false);
        }
        Boolean realmGet$showIndicator = object.getShowIndicator();
        if (realmGet$showIndicator != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndicator, objKey, realmGet$showIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showIndicator, objKey, false);
        }
        Boolean realmGet$showScore = object.getShowScore();
        if (realmGet$showScore != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showScore, objKey, realmGet$showScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showScore, objKey, false);
        }
        Boolean realmGet$shuffleQuestions = object.getShuffleQuestions();
        if (realmGet$shuffleQuestions != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleQuestions, objKey, realmGet$shuffleQuestions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shuffleQuestions, objKey, false);
        }
        Boolean realmGet$shuffleAnswers = object.getShuffleAnswers();
        if (realmGet$shuffleAnswers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleAnswers, objKey, realmGet$shuffleAnswers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shuffleAnswers, objKey, false);
        }
        Boolean realmGet$attemptsLimit = object.getAttemptsLimit();
        if (realmGet$attemptsLimit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attemptsLimit, objKey, realmGet$attemptsLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimit, objKey, false);
        }
        Number realmGet$attemptsLimitTimes = object.getAttemptsLimitTimes();
        if (realmGet$attemptsLimitTimes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attemptsLimitTimes, objKey, realmGet$attemptsLimitTimes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitTimes, objKey, false);
        }
        // The four delay columns are stored as longs like other numbers, so the same
        // Number.longValue conversion applies to each one.
        Number realmGet$delayAttempt12 = object.getDelayAttempt1_2();
        if (realmGet$delayAttempt12 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt12, objKey, realmGet$delayAttempt12.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt12, objKey, false);
        }
        Number realmGet$delayAttempt23 = object.getDelayAttempt2_3();
        if (realmGet$delayAttempt23 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt23, objKey, realmGet$delayAttempt23.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt23, objKey, false);
        }
        Number realmGet$delayAttempt34 = object.getDelayAttempt3_4();
        if (realmGet$delayAttempt34 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt34, objKey, realmGet$delayAttempt34.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt34, objKey, false);
        }
        Number realmGet$delayAttempt45 = object.getDelayAttempt4_5();
        if (realmGet$delayAttempt45 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt45, objKey, realmGet$delayAttempt45.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt45, objKey, false);
        }
        Boolean realmGet$showStatistics = object.getShowStatistics();
        if (realmGet$showStatistics != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showStatistics, objKey, realmGet$showStatistics, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showStatistics, objKey, false);
        }
        Boolean realmGet$hideCorrectlyAnsweredQuestions = object.getHideCorrectlyAnsweredQuestions();
        if (realmGet$hideCorrectlyAnsweredQuestions != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestions, objKey, realmGet$hideCorrectlyAnsweredQuestions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestions, objKey, false);
        }
        Boolean realmGet$checkAnswers = object.getCheckAnswers();
        if (realmGet$checkAnswers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkAnswers, objKey, realmGet$checkAnswers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkAnswers, objKey, false);
        }
        Boolean realmGet$goBackForth = object.getGoBackForth();
        if (realmGet$goBackForth != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goBackForth, objKey, realmGet$goBackForth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goBackForth, objKey, false);
        }
        Boolean realmGet$abandonImmediately = object.getAbandonImmediately();
        if (realmGet$abandonImmediately != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.abandonImmediately, objKey, realmGet$abandonImmediately, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abandonImmediately, objKey, false);
        }
        String realmGet$messageIfPassed = object.getMessageIfPassed();
        if (realmGet$messageIfPassed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIfPassed, objKey, realmGet$messageIfPassed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIfPassed, objKey, false);
        }
        String realmGet$messageIfNotPassed = object.getMessageIfNotPassed();
        if (realmGet$messageIfNotPassed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIfNotPassed, objKey, realmGet$messageIfNotPassed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIfNotPassed, objKey, false);
        }
        Number realmGet$mandatoryAnswers = object.getMandatoryAnswers();
        if (realmGet$mandatoryAnswers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryAnswers, objKey, realmGet$mandatoryAnswers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryAnswers, objKey, false);
        }
        Boolean realmGet$testEvidence = object.getTestEvidence();
        if (realmGet$testEvidence != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.testEvidence, objKey, realmGet$testEvidence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testEvidence, objKey, false);
        }
        Boolean realmGet$testPassword = object.getTestPassword();
        if (realmGet$testPassword != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.testPassword, objKey, realmGet$testPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testPassword, objKey, false);
        }
        // Salt strings are stored as-is in their own column; this method does not transform them
        // in any way.
        String realmGet$testPasswordSalt = object.getTestPasswordSalt();
        if (realmGet$testPasswordSalt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testPasswordSalt, objKey, realmGet$testPasswordSalt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordSalt, objKey, false);
        }
        String realmGet$sourceType = object.getSourceType();
        if (realmGet$sourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceType, objKey, realmGet$sourceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceType, objKey, false);
        }
        String realmGet$embededFile = object.getEmbededFile();
        if (realmGet$embededFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.embededFile, objKey, realmGet$embededFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.embededFile, objKey, false);
        }
        String realmGet$fileId = object.getFileId();
        if (realmGet$fileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileId, objKey, realmGet$fileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileId, objKey, false);
        }
        String realmGet$scormZip = object.getScormZip();
        if (realmGet$scormZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scormZip, objKey, realmGet$scormZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scormZip, objKey, false);
        }
        String realmGet$videoUrl = object.getVideoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrl, objKey, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrl, objKey, false);
        }
        String realmGet$launchPoint = object.getLaunchPoint();
        if (realmGet$launchPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchPoint, objKey, realmGet$launchPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.launchPoint, objKey, false);
        }
        String realmGet$syncTimer = object.getSyncTimer();
        if (realmGet$syncTimer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncTimer, objKey, realmGet$syncTimer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncTimer, objKey, false);
        }
        Boolean realmGet$showSpeed = object.getShowSpeed();
        if (realmGet$showSpeed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showSpeed, objKey, realmGet$showSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showSpeed, objKey, false);
        }

        // The link is set last because its target key may have to be created first by
        // CaptionsDbProxy.insert with the same cache.
        CaptionsSettingsDb captionsObj = object.getCaptions();
        if (captionsObj != null) {
            // A cached value here is the Long key recorded when that captions object was inserted
            // earlier in this call tree; a hit avoids a second captions row.
            Long cacheCaptions = (Long) cache.get(captionsObj);
            if (cacheCaptions == null) {
                cacheCaptions = CaptionsDbProxy.insert(realm, captionsObj, cache);
            }
            // Links this row to the captions row by key; the key comes from the cache or from the
            // nested insert just above.
            Table.nativeSetLink(tableNativePtr, columnInfo.captions, objKey, cacheCaptions, false);
        } else {
            // A null captions value clears the link column instead of storing a null key.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.captions, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insert that drains the iterator and returns nothing; each object's row key is
     * recorded in the cache. Objects already in the cache are skipped, so duplicates in the
     * iterator are written once. Objects already managed by a Realm at the same path get their
     * existing key cached without any write. Every other object gets a freshly created row, filled
     * the same way insert fills one.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // Table and column info are resolved once before the loop, so every object in the batch
        // writes through the same column indices.
        Table table = realm.u.f(QuizSettingsEntity.class);
        long tableNativePtr = table.a;
        UnitOptionsDbColumnInfo columnInfo = (UnitOptionsDbColumnInfo) realm.u.c(QuizSettingsEntity.class);
        QuizSettingsEntity object;
        while (objects.hasNext()) {
            object = (QuizSettingsEntity) objects.next();
            // containsKey rather than get, so an object is skipped even if it was cached under
            // another call's value type.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                BaseRealm realmSession = (BaseRealm) realmObjectProxy.s3().d;
                // A managed object from the same path just has its row key cached; its current
                // stored values are left untouched.
                if (realmSession != null && realmSession.c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) realmObjectProxy.s3().c).getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row, and the key is cached before the fields
            // are written, as in insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$repeatableWhen = object.getRepeatableWhen();
            if (realmGet$repeatableWhen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repeatableWhen, objKey, realmGet$repeatableWhen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatableWhen, objKey, false);
            }
            Boolean realmGet$repeatable = object.getRepeatable();
            if (realmGet$repeatable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repeatable, objKey, realmGet$repeatable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatable, objKey, false);
            }
            Boolean realmGet$autoplay = object.getAutoplay();
            if (realmGet$autoplay != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoplay, objKey, realmGet$autoplay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoplay, objKey, false);
            }
            // As in insert, a non-null Number is stored through longValue(), so an Integer 3
            // becomes 3L in the column.
            Number realmGet$accumulatedPoints = object.getAccumulatedPoints();
            if (realmGet$accumulatedPoints != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accumulatedPoints, objKey, realmGet$accumulatedPoints.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accumulatedPoints, objKey, false);
            }
            Boolean realmGet$allowOneAnswer = object.getAllowOneAnswer();
            if (realmGet$allowOneAnswer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOneAnswer, objKey, realmGet$allowOneAnswer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowOneAnswer, objKey, false);
            }
            Boolean realmGet$showGivenAnswers = object.getShowGivenAnswers();
            if (realmGet$showGivenAnswers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showGivenAnswers, objKey, realmGet$showGivenAnswers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showGivenAnswers, objKey, false);
            }
            Boolean realmGet$showCorrectAnswers = object.getShowCorrectAnswers();
            if (realmGet$showCorrectAnswers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showCorrectAnswers, objKey, realmGet$showCorrectAnswers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswers, objKey, false);
            }
            String realmGet$showCorrectAnswersWhen = object.getShowCorrectAnswersWhen();
            if (realmGet$showCorrectAnswersWhen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.showCorrectAnswersWhen, objKey, realmGet$showCorrectAnswersWhen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersWhen, objKey, false);
            }
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.url, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.url, objKey, false);
            }
            Number realmGet$showAnswers = object.getShowAnswers();
            if (realmGet$showAnswers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showAnswers, objKey, realmGet$showAnswers.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showAnswers, objKey, false);
            }
            Boolean realmGet$showIndicator = object.getShowIndicator();
            if (realmGet$showIndicator != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndicator, objKey, realmGet$showIndicator, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showIndicator, objKey, false);
            }
            Boolean realmGet$showScore = object.getShowScore();
            if (realmGet$showScore != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showScore, objKey, realmGet$showScore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showScore, objKey, false);
            }
            Boolean realmGet$shuffleQuestions = object.getShuffleQuestions();
            if (realmGet$shuffleQuestions != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleQuestions, objKey, realmGet$shuffleQuestions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shuffleQuestions, objKey, false);
            }
            Boolean realmGet$shuffleAnswers = object.getShuffleAnswers();
            if (realmGet$shuffleAnswers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleAnswers, objKey, realmGet$shuffleAnswers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shuffleAnswers, objKey, false);
            }
            Boolean realmGet$attemptsLimit = object.getAttemptsLimit();
            if (realmGet$attemptsLimit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.attemptsLimit, objKey, realmGet$attemptsLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimit, objKey, false);
            }
            Number realmGet$attemptsLimitTimes = object.getAttemptsLimitTimes();
            if (realmGet$attemptsLimitTimes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attemptsLimitTimes, objKey, realmGet$attemptsLimitTimes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitTimes, objKey, false);
            }
            Number realmGet$delayAttempt12 = object.getDelayAttempt1_2();
            if (realmGet$delayAttempt12 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt12, objKey, realmGet$delayAttempt12.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt12, objKey, false);
            }
            Number realmGet$delayAttempt23 = object.getDelayAttempt2_3();
            if (realmGet$delayAttempt23 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt23, objKey, realmGet$delayAttempt23.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt23, objKey, false);
            }
            Number realmGet$delayAttempt34 = object.getDelayAttempt3_4();
            if (realmGet$delayAttempt34 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt34, objKey, realmGet$delayAttempt34.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt34, objKey, false);
            }
            Number realmGet$delayAttempt45 = object.getDelayAttempt4_5();
            if (realmGet$delayAttempt45 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt45, objKey, realmGet$delayAttempt45.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt45, objKey, false);
            }
            Boolean realmGet$showStatistics = object.getShowStatistics();
            if (realmGet$showStatistics != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showStatistics, objKey, realmGet$showStatistics, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showStatistics, objKey, false);
            }
            Boolean realmGet$hideCorrectlyAnsweredQuestions = object.getHideCorrectlyAnsweredQuestions();
            if (realmGet$hideCorrectlyAnsweredQuestions != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestions, objKey, realmGet$hideCorrectlyAnsweredQuestions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestions, objKey, false);
            }
            Boolean realmGet$checkAnswers = object.getCheckAnswers();
            if (realmGet$checkAnswers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkAnswers, objKey, realmGet$checkAnswers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkAnswers, objKey, false);
            }
            Boolean realmGet$goBackForth = object.getGoBackForth();
            if (realmGet$goBackForth != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.goBackForth, objKey, realmGet$goBackForth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goBackForth, objKey, false);
            }
            Boolean realmGet$abandonImmediately = object.getAbandonImmediately();
            if (realmGet$abandonImmediately != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.abandonImmediately, objKey, realmGet$abandonImmediately, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.abandonImmediately, objKey, false);
            }
            String realmGet$messageIfPassed = object.getMessageIfPassed();
            if (realmGet$messageIfPassed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIfPassed, objKey, realmGet$messageIfPassed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIfPassed, objKey, false);
            }
            String realmGet$messageIfNotPassed = object.getMessageIfNotPassed();
            if (realmGet$messageIfNotPassed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIfNotPassed, objKey, realmGet$messageIfNotPassed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIfNotPassed, objKey, false);
            }
            Number realmGet$mandatoryAnswers = object.getMandatoryAnswers();
            if (realmGet$mandatoryAnswers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryAnswers, objKey, realmGet$mandatoryAnswers.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryAnswers, objKey, false);
            }
            // The boolean flags in this stretch use the same null-or-value pattern as the ones
            // above, each tied to its own column index in columnInfo.
            Boolean realmGet$testEvidence = object.getTestEvidence();
            if (realmGet$testEvidence != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testEvidence, objKey, realmGet$testEvidence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testEvidence, objKey, false);
            }
            Boolean realmGet$testPassword = object.getTestPassword();
            if (realmGet$testPassword != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testPassword, objKey, realmGet$testPassword, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testPassword, objKey, false);
            }
            String realmGet$testPasswordSalt = object.getTestPasswordSalt();
            if (realmGet$testPasswordSalt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testPasswordSalt, objKey, realmGet$testPasswordSalt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordSalt, objKey, false);
            }
            String realmGet$sourceType = object.getSourceType();
            if (realmGet$sourceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceType, objKey, realmGet$sourceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceType, objKey, false);
            }
            String realmGet$embededFile = object.getEmbededFile();
            if (realmGet$embededFile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.embededFile, objKey, realmGet$embededFile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.embededFile, objKey, false);
            }
            String realmGet$fileId = object.getFileId();
            if (realmGet$fileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileId, objKey, realmGet$fileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileId, objKey, false);
            }
            String realmGet$scormZip = object.getScormZip();
            if (realmGet$scormZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scormZip, objKey, realmGet$scormZip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scormZip, objKey, false);
            }
            String realmGet$videoUrl = object.getVideoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrl, objKey, realmGet$videoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUrl, objKey, false);
            }
            String realmGet$launchPoint = object.getLaunchPoint();
            if (realmGet$launchPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.launchPoint, objKey, realmGet$launchPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.launchPoint, objKey, false);
            }
            String realmGet$syncTimer = object.getSyncTimer();
            if (realmGet$syncTimer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncTimer, objKey, realmGet$syncTimer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncTimer, objKey, false);
            }
            Boolean realmGet$showSpeed = object.getShowSpeed();
            if (realmGet$showSpeed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showSpeed, objKey, realmGet$showSpeed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showSpeed, objKey, false);
            }


            // The captions link is handled after all scalar columns, using the same cache lookup
            // and nested insert that the single-object insert uses.
            CaptionsSettingsDb captionsObj = object.getCaptions();
            if (captionsObj != null) {
                Long cacheCaptions = (Long) cache.get(captionsObj);
                if (cacheCaptions == null) {
                    cacheCaptions = CaptionsDbProxy.insert(realm, captionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.captions, objKey, cacheCaptions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.captions, objKey);
            }
        }
    }

    /**
     * Column indices for this table, taken from the thread-local context in Q4(); every getter and
     * setter indexes the row through it, so it must be set before any accessor runs.
     */
    public UnitOptionsDbColumnInfo columnInfo;
    /**
     * Per-instance state filled by Q4(): its d field is used as the BaseRealm and its c field as
     * the Row in every accessor below.
     */
    public Q4.d_2 proxyState;
    /**
     * Runs its binding only once, because a non-null proxyState makes later calls return at once.
     * It copies context.a into state.d, context.b into state.c, context.d into state.b and
     * context.e into state.e, and it casts context.c to the column info, matching the order of
     * arguments copyOrUpdate passes to the context's b method.
     */
    @Override
    public final void Q4() {
        if (this.proxyState != null) {
            return;
        }
        // Takes over the realm, row and column info prepared for the object being created
        final d_2 context = (d_2) BaseRealm.t.get();
        this.columnInfo = (UnitOptionsDbColumnInfo) context.c;
        // A fresh state object is made for each proxy, so two proxies never share row or realm
        // fields through it.
        Q4.d_2 state = new Q4.d_2(2);
        this.proxyState = state;
        state.d = context.a;
        state.c = context.b;
        state.b = context.d;
        state.e = context.e;
    }

    /**
     * Exposes the state filled by Q4(); the copy and insert methods call it on other proxies to
     * reach their realm and row.
     */
    @Override
    public final Q4.d_2 s3() {
        return proxyState;
    }


    /**
     * Each String getter first calls d() on the bound realm and then reads the column straight
     * from the row. Unlike the Boolean and Integer getters, it does no isNull check of its own and
     * returns the row's result as-is.
     */
    @Override
    public final String getRepeatableWhen() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.repeatableWhen);
    }

    /**
     * Boolean getters check isNull before getBoolean, because getBoolean returns a primitive and
     * could not express a stored null; a null column yields a null Boolean.
     */
    @Override
    public final Boolean getRepeatable() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.repeatable)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.repeatable);
    }

    @Override
    public final Boolean getAutoplay() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.autoplay)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.autoplay);
    }

    /**
     * Integer getters read a long and narrow it to int. A value stored as 7L reads back as 7, but
     * a stored 4294967301L (2^32 + 5) would read back as 5, because only the low 32 bits survive
     * the cast.
     */
    @Override
    public final Integer getAccumulatedPoints() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.accumulatedPoints)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.accumulatedPoints);
    }

    @Override
    public final Boolean getAllowOneAnswer() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.allowOneAnswer)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.allowOneAnswer);
    }

    @Override
    public final Boolean getShowGivenAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showGivenAnswers)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showGivenAnswers);
    }

    @Override
    public final Boolean getShowCorrectAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showCorrectAnswers)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showCorrectAnswers);
    }

    @Override
    public final String getShowCorrectAnswersWhen() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.showCorrectAnswersWhen);
    }

    @Override
    public final String getUrl() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.url);
    }

    /**
     * Same null-then-narrow reading as accumulatedPoints, applied to the show_answers column.
     */
    @Override
    public final Integer getShowAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showAnswers)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.showAnswers);
    }

    @Override
    public final Boolean getShowIndicator() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showIndicator)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showIndicator);
    }

    @Override
    public final Boolean getShowScore() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showScore)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showScore);
    }

    @Override
    public final Boolean getShuffleQuestions() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.shuffleQuestions)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.shuffleQuestions);
    }

    @Override
    public final Boolean getShuffleAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.shuffleAnswers)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.shuffleAnswers);
    }

    @Override
    public final Boolean getAttemptsLimit() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.attemptsLimit)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.attemptsLimit);
    }

    /**
     * Returns null when the attempts_limit_times column holds null; otherwise the stored long is
     * narrowed to int.
     */
    @Override
    public final Integer getAttemptsLimitTimes() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.attemptsLimitTimes)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.attemptsLimitTimes);
    }

    /**
     * The four delay getters differ only in their column index: delayAttempt12, 23, 34 and 45 map
     * to getDelayAttempt1_2 through getDelayAttempt4_5.
     */
    @Override
    public final Integer getDelayAttempt1_2() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.delayAttempt12)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.delayAttempt12);
    }

    @Override
    public final Integer getDelayAttempt2_3() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.delayAttempt23)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.delayAttempt23);
    }

    @Override
    public final Integer getDelayAttempt3_4() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.delayAttempt34)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.delayAttempt34);
    }

    @Override
    public final Integer getDelayAttempt4_5() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.delayAttempt45)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.delayAttempt45);
    }

    @Override
    public final Boolean getShowStatistics() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showStatistics)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showStatistics);
    }

    @Override
    public final Boolean getHideCorrectlyAnsweredQuestions() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.hideCorrectlyAnsweredQuestions)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.hideCorrectlyAnsweredQuestions);
    }

    @Override
    public final Boolean getCheckAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.checkAnswers)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.checkAnswers);
    }

    @Override
    public final Boolean getGoBackForth() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.goBackForth)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.goBackForth);
    }

    @Override
    public final Boolean getAbandonImmediately() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.abandonImmediately)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.abandonImmediately);
    }

    @Override
    public final String getMessageIfPassed() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.messageIfPassed);
    }

    @Override
    public final String getMessageIfNotPassed() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.messageIfNotPassed);
    }

    /**
     * Same nullable integer reading as the other counters; a stored null and a stored 0 stay
     * distinct, giving null and 0 respectively.
     */
    @Override
    public final Integer getMandatoryAnswers() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.mandatoryAnswers)) {
            return null;
        }
        return (int) ((Row) proxyState.c).getLong(columnInfo.mandatoryAnswers);
    }

    @Override
    public final Boolean getTestEvidence() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.testEvidence)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.testEvidence);
    }

    @Override
    public final Boolean getTestPassword() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.testPassword)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.testPassword);
    }

    /**
     * Returns the stored salt string unchanged; nothing in this class reads it for any other
     * purpose.
     */
    @Override
    public final String getTestPasswordSalt() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.testPasswordSalt);
    }

    @Override
    public final String getSourceType() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.sourceType);
    }

    @Override
    public final String getEmbededFile() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.embededFile);
    }

    @Override
    public final String getFileId() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.fileId);
    }

    @Override
    public final String getScormZip() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.scormZip);
    }

    @Override
    public final String getVideoUrl() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.videoUrl);
    }

    @Override
    public final String getLaunchPoint() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.launchPoint);
    }

    @Override
    public final String getSyncTimer() {
        ((BaseRealm) proxyState.d).d();
        return ((Row) proxyState.c).getString(columnInfo.syncTimer);
    }

    @Override
    public final Boolean getShowSpeed() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNull(columnInfo.showSpeed)) {
            return null;
        }
        return ((Row) proxyState.c).getBoolean(columnInfo.showSpeed);
    }

    /**
     * Returns null when the link is empty; otherwise it asks the bound realm's g for a
     * CaptionsSettingsDb built from the key stored in the link. Each call therefore returns a
     * separate object for the same target row.
     */
    @Override
    public final CaptionsSettingsDb getCaptions() {
        ((BaseRealm) proxyState.d).d();
        if (((Row) proxyState.c).isNullLink(columnInfo.captions)) {
            return null;
        }
        Q4.d_2 state = proxyState;
        return (CaptionsSettingsDb) ((BaseRealm) state.d).g(CaptionsSettingsDb.class, ((Row) state.c).getLink(columnInfo.captions), Collections.<String>emptyList());
    }

    /**
     * Has two paths chosen by state.a. In the first, the link is written directly through the
     * table, unless state.b is false or "_captions" is in the exclusion list, in which case the
     * call does nothing. In the second, d() is called on the realm and the link is set on the row.
     * In both, a null value clears the link.
     */
    public final void setCaptions(CaptionsSettingsDb value) {
        Q4.d_2 state = proxyState;
        BaseRealm baseRealm = (BaseRealm) state.d;
        Realm realm = (Realm) baseRealm;
        if (state.a) {
            // Still under construction: the link is written straight into the table
            if (!state.b) {
                // When state.b is false, the call returns at once and the link is left as it is.
                return;
            }
            // "_captions" is the internal name given to the link in the static schema block, so
            // listing it among the excluded fields makes this setter ignore the value.
            if (((List) state.e).contains("_captions")) {
                return;
            }
            // A value that is not yet a RealmObjectProxy is replaced by the result of realm.D
            // before use; the key lookup below casts to RealmObjectProxy and relies on that.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (CaptionsSettingsDb) realm.D(value);
            }
            Q4.d_2 currentState = proxyState;
            Row row = (Row) currentState.c;
            // A null value clears the link with nullifyLink instead of writing a key, and the
            // return skips the key lookup below, which would fail on null.
            if (value == null) {
                row.nullifyLink(columnInfo.captions);
                return;
            }
            // The state's b method is called with the target before its object key is read and
            // written into the captions column.
            currentState.b(value);
            // Writes the target's object key into the captions column of this row through the
            // table, not through the row's own setLink.
            row.getTable().x(columnInfo.captions, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
            return;
        }
        // On this path the realm's d() runs first, as in every getter, before the row is changed.
        baseRealm.d();
        // As in the other path, null clears the link and returns before any key is read from the
        // value.
        if (value == null) {
            ((Row) proxyState.c).nullifyLink(columnInfo.captions);
            return;
        }
        // Same call on the state as in the other path, made before the target key is taken and
        // passed to setLink.
        proxyState.b(value);
        ((Row) proxyState.c).setLink(columnInfo.captions, ((Row) ((RealmObjectProxy) value).s3().c).getObjectKey());
    }

    static {
        // The count 40 matches the properties added below: 39 persisted columns plus the single
        // captions link.
        final RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("UnitOptionsDb", 40);
        // Two of the persisted properties are given a separate internal name; those internal
        // names, such as "_repeatable_when", are the labels toString prints for them.
        builder.addPersistedProperty("_repeatable_when", "repeatable_when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repeatable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "autoplay", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "accumulated_points", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "allow_one_answer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_given_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_correct_answers", RealmFieldType.BOOLEAN, false, false, false);
        // Second of the two properties with a separate internal name; "_show_correct_answers_when"
        // is the label toString prints for getShowCorrectAnswersWhen.
        builder.addPersistedProperty("_show_correct_answers_when", "show_correct_answers_when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_answers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "show_indicator", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_score", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shuffle_questions", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shuffle_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "attempts_limit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "attempts_limit_times", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_1_2", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_2_3", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_3_4", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_4_5", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "show_statistics", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hide_correctly_answered_questions", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "check_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "go_back_forth", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "abandon_immediately", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_if_passed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message_if_notpassed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatory_answers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "test_evidence", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "test_password", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "test_password_salt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "source_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "embeded_file", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "file_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scorm_zip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "launch_point", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sync_timer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_speed", RealmFieldType.BOOLEAN, false, false, false);
        // The only link property, named "_captions" internally, which is the name setCaptions
        // looks for in the exclusion list; it points at the "CaptionsDb" class.
        builder.addLinkProperty("_captions", "captions", RealmFieldType.OBJECT, "CaptionsDb");
        // Built once when the class loads and kept in the static final field, so every proxy
        // compares against the same schema description.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Two proxies are equal only if they are the same class and all of these match: realm path
     * (null-safe), the realm's v() result, the version id, the table name and the object key.
     * Stored field values are never compared, so two rows with identical contents are still
     * unequal.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass() equality rather than instanceof, so a plain QuizSettingsEntity with the same
        // values is never equal to a proxy.
        if (o == null || this.getClass()!= o.getClass()) {
            return false;
        }

        UnitOptionsDbRealmProxy aUnitOptionsDb = (UnitOptionsDbRealmProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.d;
        BaseRealm otherRealm = (BaseRealm) aUnitOptionsDb.proxyState.d;

        String path = realm.c.c;
        String otherPath = otherRealm.c.c;

        // Null-safe comparison: two null paths count as equal, and a null against a non-null path
        // is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // Checked with != on the value returned by v(), so any difference between the two realms
        // here makes the proxies unequal.
        if (realm.v() != otherRealm.v()) {
            return false;
        }

        // Objects read at different versions are unequal even when they point at the same row of
        // the same file.
        if(!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        // Table names are compared null-safely, in the same way as the paths above.
        String tableName = ((Row) proxyState.c).getTable().m();
        String otherTableName = ((Row) aUnitOptionsDb.proxyState.c).getTable().m();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Last check: the object key is what finally tells two rows of the same table apart.
        if (((Row) proxyState.c).getObjectKey() !=
                ((Row) aUnitOptionsDb.proxyState.c).getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines only realm path, table name and object key, the same identity fields equals relies
     * on, so equal proxies always get equal hashes; the version check in equals is not part of the
     * hash.
     */
    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.d).c.c;
        String tableName = ((Row) proxyState.c).getTable().m();
        long objKey = ((Row) proxyState.c).getObjectKey();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For objKey 5 this
        // gives 5; for objKey 4294967297 (2^32 + 1), 0x100000001 ^ 0x1 = 0x100000000, which casts
        // to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));

        return result;
    }

    /**
     * Produces one "{name:value}" group per property in schema order, joined by commas inside
     * "UnitOptionsDb = proxy[...]". Each getter is called twice, once for the null test and once
     * for the value, and an absent value prints as the text null.
     */
    @Override
    public final String toString() {
        // When the RealmObject.g5 check fails, the fixed text "Invalid object" is returned and no
        // getter is called.
        if (!RealmObject.g5(this)) return "Invalid object";
        // Labels use the schema's internal names, for example "{_repeatable_when:" and
        // "{accumulated_points:", not the Java getter names.
        StringBuilder stringBuilder = new StringBuilder("UnitOptionsDb = proxy[");
        stringBuilder.append("{_repeatable_when:");
        stringBuilder.append(getRepeatableWhen() != null ? getRepeatableWhen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatable:");
        // The (Object) cast makes both branches of the conditional plain Objects, so a Boolean
        // prints as true or false and a null prints as the word null.
        stringBuilder.append(getRepeatable() != null ? (Object) getRepeatable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoplay:");
        stringBuilder.append(getAutoplay() != null ? (Object) getAutoplay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accumulated_points:");
        // Integer values print as their decimal text, for example {accumulated_points:12}.
        stringBuilder.append(getAccumulatedPoints() != null ? (Object) getAccumulatedPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_one_answer:");
        stringBuilder.append(getAllowOneAnswer() != null ? (Object) getAllowOneAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_given_answers:");
        stringBuilder.append(getShowGivenAnswers() != null ? (Object) getShowGivenAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_correct_answers:");
        stringBuilder.append(getShowCorrectAnswers() != null ? (Object) getShowCorrectAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_show_correct_answers_when:");
        stringBuilder.append(getShowCorrectAnswersWhen() != null ? getShowCorrectAnswersWhen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_answers:");
        stringBuilder.append(getShowAnswers() != null ? (Object) getShowAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_indicator:");
        stringBuilder.append(getShowIndicator() != null ? (Object) getShowIndicator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_score:");
        stringBuilder.append(getShowScore() != null ? (Object) getShowScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffle_questions:");
        stringBuilder.append(getShuffleQuestions() != null ? (Object) getShuffleQuestions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffle_answers:");
        stringBuilder.append(getShuffleAnswers() != null ? (Object) getShuffleAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempts_limit:");
        stringBuilder.append(getAttemptsLimit() != null ? (Object) getAttemptsLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempts_limit_times:");
        stringBuilder.append(getAttemptsLimitTimes() != null ? (Object) getAttemptsLimitTimes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay_attempt_1_2:");
        stringBuilder.append(getDelayAttempt1_2() != null ? (Object) getDelayAttempt1_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay_attempt_2_3:");
        stringBuilder.append(getDelayAttempt2_3() != null ? (Object) getDelayAttempt2_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay_attempt_3_4:");
        stringBuilder.append(getDelayAttempt3_4() != null ? (Object) getDelayAttempt3_4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delay_attempt_4_5:");
        stringBuilder.append(getDelayAttempt4_5() != null ? (Object) getDelayAttempt4_5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_statistics:");
        stringBuilder.append(getShowStatistics() != null ? (Object) getShowStatistics() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hide_correctly_answered_questions:");
        stringBuilder.append(getHideCorrectlyAnsweredQuestions() != null ? (Object) getHideCorrectlyAnsweredQuestions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{check_answers:");
        stringBuilder.append(getCheckAnswers() != null ? (Object) getCheckAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{go_back_forth:");
        stringBuilder.append(getGoBackForth() != null ? (Object) getGoBackForth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abandon_immediately:");
        stringBuilder.append(getAbandonImmediately() != null ? (Object) getAbandonImmediately() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message_if_passed:");
        stringBuilder.append(getMessageIfPassed() != null ? getMessageIfPassed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message_if_notpassed:");
        stringBuilder.append(getMessageIfNotPassed() != null ? getMessageIfNotPassed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory_answers:");
        stringBuilder.append(getMandatoryAnswers() != null ? (Object) getMandatoryAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{test_evidence:");
        stringBuilder.append(getTestEvidence() != null ? (Object) getTestEvidence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{test_password:");
        stringBuilder.append(getTestPassword() != null ? (Object) getTestPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{test_password_salt:");
        // The salt is printed in full like every other string column; the result of toString
        // should be treated as carrying that stored value.
        stringBuilder.append(getTestPasswordSalt() != null ? getTestPasswordSalt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source_type:");
        stringBuilder.append(getSourceType() != null ? getSourceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{embeded_file:");
        stringBuilder.append(getEmbededFile() != null ? getEmbededFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_id:");
        stringBuilder.append(getFileId() != null ? getFileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scorm_zip:");
        stringBuilder.append(getScormZip() != null ? getScormZip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_url:");
        stringBuilder.append(getVideoUrl() != null ? getVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{launch_point:");
        stringBuilder.append(getLaunchPoint() != null ? getLaunchPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync_timer:");
        stringBuilder.append(getSyncTimer() != null ? getSyncTimer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_speed:");
        stringBuilder.append(getShowSpeed() != null ? (Object) getShowSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The captions link is not expanded: the output shows only the class name CaptionsDb when
        // a link exists, or null when it does not, and the final call closes the group with "}]".
        stringBuilder.append("{_captions:");
        return b0_2.t(stringBuilder, getCaptions() != null ? "CaptionsDb" : "null", "}]");
    }
}
