/*
 * Clears stored app data and the cache directory while keeping chosen records. subscribe first
 * reads whichever records the flags ask to keep: the first profile record when preserveFirst is
 * set, and copies of every UnitUpdateDb row when clearRealm is set. It then runs a write through
 * RealmAccess.withRealm with a CourseListAdapter wrapping a MessageSaver built from the session's
 * database. Only after that step does it save the kept profile and pass the copied rows to a
 * RealmJsonMapper write. Last, it recursively deletes the Android cache directory.
 */
package app.polling;

import app.action.MessageSaver;
import app.storage.RealmAccess;
import kotlin.collections.CollectionsKt;
import app.data.realm.UnitUpdateDb;
import kotlin.io.FilesKt;
import app.realm.ContactListFunction;
import app.realm.ProfileWriter;
import app.realm.RealmInitializer;
import app.realm.RealmJsonMapper;
import app.realm.CourseListAdapter;
import app.survey.support.SurveyUtils;
import app.unit.model2.UnitRecord;
import instabug.util.InstabugHelpers;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheAction implements ObservableOnSubscribe {
    /**
     * When true, the first element of the profile query's list is read before the write step and
     * saved back after it.
     */
    public final boolean preserveFirst;
    public final UserSessionManager store;
    /**
     * When true, every UnitUpdateDb row is copied before the write step and handed back to a
     * RealmJsonMapper write after it.
     */
    public final boolean clearRealm;

    public ClearCacheAction(boolean preserveFirst, UserSessionManager store, boolean clearRealm) {
        this.preserveFirst = preserveFirst;
        this.store = store;
        this.clearRealm = clearRealm;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList list = null;
        boolean preserveFirst = this.preserveFirst;
        UserSessionManager userSessionManager = this.store;
        UnitRecord unitRecord;
        // firstOrNull gives null for an empty list, so with no stored profile nothing is saved
        // back later.
        if (preserveFirst) {
            ProfileWriter userDatabase = userSessionManager.userDatabase;
            userDatabase.getClass();
            unitRecord = (UnitRecord) CollectionsKt.firstOrNull((List) RealmAccess.withRealm(new ContactListFunction(userDatabase, 0)));
        } else {
            unitRecord = null;
        }
        if (this.clearRealm) {
            userSessionManager.courseDatabase.getClass();
            Realm defaultInstance = Realm.getDefaultInstance();
            Intrinsics.checkNotNull(defaultInstance);
            RealmQuery query = defaultInstance.where(UnitUpdateDb.class);
            // Sorting ascending by "time" puts the oldest row first, so the copies are handed back
            // in that order.
            query.sort("time", Sort.ASCENDING);
            RealmResults results = query.findAll();
            // RealmResults is a Collection, so the list is presized to the result count; the 10 is
            // used only for non-collections.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            Iterator it = results.iterator();
            while (true) {
                Iterator resultsIterator = it;
                if (!resultsIterator.hasNext()) {
                    break;
                }
                UnitUpdateDb unitUpdateDb = (UnitUpdateDb) resultsIterator.next();
                Intrinsics.checkNotNull(unitUpdateDb);
                list.add(InstabugHelpers.toPartialJson(unitUpdateDb, null));
            }
            // Only the copies made by toPartialJson leave this block, and the Realm instance is
            // closed before they are written back.
            RealmAccess.close(defaultInstance);
        }
        // The kept records are written back only after this step has run, which is why they are
        // read into locals first.
        RealmInitializer database = userSessionManager.database;
        database.getClass();
        MessageSaver messageSaver = new MessageSaver(26, database);
        SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
        RealmAccess.withRealm(new CourseListAdapter(messageSaver, 0));
        // unitRecord is non-null only when preserveFirst was set and the profile list had at least
        // one element.
        if (unitRecord != null) {
            userSessionManager.userDatabase.saveProfile(unitRecord);
        }
        // list is non-null whenever clearRealm is set, even with zero rows, so the RealmJsonMapper
        // write then runs with an empty list.
        if (list != null) {
            userSessionManager.courseDatabase.getClass();
            RealmJsonMapper realmJsonMapper = new RealmJsonMapper(0, list);
            SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
            RealmAccess.withRealm(new CourseListAdapter(realmJsonMapper, 0));
        }
        Context context = userSessionManager.networkUtil.context;
        // A missing cache directory makes isDirectory false, so the deletion is skipped.
        // deleteRecursively also removes the directory itself, and its boolean result is ignored.
        if (context.getCacheDir().isDirectory()) {
            File cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            FilesKt.deleteRecursively(cacheDir);
        }
    }
}
