/*
 * Serves as one callback object for many unrelated jobs: it implements RxJava's Consumer,
 * Predicate and Function plus a URI callback and a request callback, and the int type picks which
 * branch runs while target holds the object that branch casts and acts on. Request results update
 * settings stores and rate-limit state, notify weakly held asset listeners, or forward session
 * responses. Rx stages reformat backup codes, save sanitized discussions through a background
 * runnable, pick a unit index or filter test-start results. The SQLiteDatabase constructor pairs
 * with dropAllTables and createTables, which wipe and rebuild a fixed schema. Because target is
 * cast without checks, a callback built with one type and the wrong target fails with
 * ClassCastException.
 */
package app.compat;


import app.prefs.ApmConfigStore;
import app.tracing.ConfigProvider;
import app.assetcache.AssetBucket;
import app.assetcache.AssetCache;
import listeners.AssetListener;
import app.assetcache.AssetRegistry;
import downloads.AssetEntity;
import app.checks.Flag;
import kotlin.jvm.internal.Intrinsics;
import course2.CourseStatus;
import app.core.util.UriCallback;
import app.course.unit.CourseUnitListFragment;
import app.course.unit.UnitItemAndIndex;
import app.crashlogging.CrashLogger;
import app.dao.DiscussionsDao;
import app.dao.RealmWriteRunnable;
import app.dao.UsersDao;
import app.dao.UsersDaoTask;
import app.errorlog.ErrorLogging;
import playcore.appupdate.PlayCoreException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import app.instabug.util.CoreUtilsKt;
import course2.CompletedState;
import course2.IdleState;
import course2.NotAvailableState;
import course2.StartedState;
import logging.AccessUtils;
import errors.RateLimitException;
import app.ratelimit.RateLimiter;
import app.ratelimit.RateLimiterHolder;
import app.monitoring.SessionMonitorTask;
import app.monitoring.SessionReplayMonitor;
import service.registry.ServiceRegistry;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.UserRepository;
import app.requests.Callback;
import app.html.ResultWrapper;
import app.screenshots.ScreenshotSink;
import app.server.ServerLogger;
import app.domain.MultiRoleAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.survey.support.SurveyUtils;
import app.support.ViewBindings;
import app.tasks.DaoTask;
import app.test.Event;
import app.test.TestViewModel;
import kotlin.text.StringsKt;
import app.tracing.TraceStore;
import app.twofactor.TwoFactorBackupCodeFragment;
import app.twofactor.TwoFactorSheetAdapter;
import kotlin.Unit;
import app.unit.UnitState;

import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;


import java.util.concurrent.ConcurrentHashMap;


// Shared callback whose behaviour is selected by {@code type}.
public final class CompositeCallback implements Consumer, Predicate, Function, UriCallback, Callback {
    public static CompositeCallback instance;
    /**
     * Selects behaviour: onSuccess and onFailure switch on 7 and 9, apply on 2, 11 and 12, and
     * test checks only for 1, each with a default path for other values; accept ignores it, and 13
     * and 14 come from the extra constructors.
     */
    public final int type;
    /**
     * The object each branch works on, cast to a different type per branch, for example a
     * MultiRoleAdapter for type 9, the AssetEntity in the default onFailure branch, or a
     * SQLiteDatabase for type 13.
     */
    public Object target;

    public CompositeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void releaseResources() {}

    private final void onStopped() {}

    private final void onCleared() {}

    private final void onSaveFailed(IOException iOException) {}

    private final void onUploadFailed(IOException iOException) {}

    private final void onDownloadFailed(IOException iOException) {}

    /**
     * Request success: type 9 hands the RequestResponse to the adapter, type 7 clears rate-limit
     * bookkeeping, and every other type treats obj as a downloaded AssetEntity.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 9: {
                RequestResponse response = (RequestResponse) obj;
                ((MultiRoleAdapter) target).onSessionsResponse(response);
                break;
            }
            case 7: {
                RequestResponse response = (RequestResponse) obj;
                // The response itself is not read in this branch; only fields of the holder are
                // used.
                com.squareup.picasso.l_2 holder = (com.squareup.picasso.l_2) target;
                ((RateLimiterHolder) (RateLimiter) holder.d).resetSync();
                SharedPreferences.Editor editor = ((ApmConfigStore) holder.c).editor;
                if (editor != null) {
                    // Writing 0 resets the stored request start, which onFailure later adds to a
                    // retry-after value when it computes the rate-limit deadline.
                    editor.putLong("last_apm_sessions_request_started_at", 0L).apply();
                }
                // The global config store is fetched apart from the holder's store and may be
                // null, in which case the dropped-session limit key is left as it is.
                ApmConfigStore apmConfigStore2 = ConfigProvider.getApmConfig();
                if (apmConfigStore2 != null) {
                    SharedPreferences.Editor editor2 = apmConfigStore2.editor;
                    if (editor2 != null) {
                        editor2.remove("DROPPED_SESSION_COUNT_STORE_LIMIT").apply();
                    }
                }
                holder.f();
                break;
            }
            default: {
                // obj may be null, in which case nothing is cached and no listener is called.
                AssetEntity entity = (AssetEntity) obj;
                if (entity != null) {
                    AssetCache cache = AssetRegistry.getCurrent();
                    if (cache != null) {
                        // Caching happens first, even when no listener bucket exists for this id.
                        cache.put(entity.id, entity);
                    }
                    ConcurrentHashMap registry = AssetRegistry.cache;
                    String id = entity.id;
                    // The bucket for this id holds weak references to the listeners waiting on
                    // this asset; without one, only the cache is updated.
                    AssetBucket remove = (AssetBucket) registry.get(id);
                    if (remove != null) {
                        Iterator it = remove.listeners.iterator();
                        while (it.hasNext()) {
                            // Null entries and references whose listener has been collected are
                            // skipped and stay in the list.
                            Reference reference = (WeakReference) it.next();
                            if (reference != null) {
                                AssetListener listener = (AssetListener) reference.get();
                                if (listener != null) {
                                    listener.onAssetDownloaded(entity);
                                    // The id is removed after each live listener, yet the loop
                                    // keeps walking the bucket's own list, so every live listener
                                    // is still told; later removals of the now missing key do
                                    // nothing.
                                    registry.remove(id);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignores type: target must be a UserRepository. Only an accepted value of exactly
     * Boolean.TRUE starts the write; false or null does nothing.
     */
    @Override
    public void accept(Object obj) {
        TermsAcceptanceResponseJson termsAcceptanceResponseJson = (TermsAcceptanceResponseJson) obj;
        Intrinsics.checkNotNullParameter(termsAcceptanceResponseJson, "response");
        if (Intrinsics.areEqual(termsAcceptanceResponseJson.getAccepted(), Boolean.TRUE)) {
            UsersDao usersDao = ((UserRepository) target).dbUsers;
            // UsersDaoTask with operation 1 is built here but executed only through the
            // RealmWriteRunnable passed to runOnBackground below.
            UsersDaoTask usersDaoTask = new UsersDaoTask(usersDao, 1);
            SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
            ViewBindings.runOnBackground(new RealmWriteRunnable(usersDaoTask, 0));
        }
    }

    /**
     * Rx mapping step: type 12 formats a backup code, type 2 stores a discussion, type 11 maps an
     * error to an Observable of false, and every other type picks a unit index.
     */
    @Override
    public Object apply(Object obj) {
        Integer num = null;
        switch (this.type) {
            case 12: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "p0");
                TwoFactorBackupCodeFragment.Companion twoFactorSheetAdapter = TwoFactorBackupCodeFragment.Companion;
                TwoFactorBackupCodeFragment twoFactorBackupCodeFragment = (TwoFactorBackupCodeFragment) target;
                Objects.requireNonNull(twoFactorBackupCodeFragment);
                // Dashes are removed before the length limit, so "ab-cd-ef12-34" becomes
                // "abcdef1234" and then "ABCDEF1234".
                String withoutDashes = StringsKt.replace(s, "-", "", false);
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String upperCase = withoutDashes.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Only the first 8 characters are kept: "ABCDEF12" then goes on as "ABCD", "-" and
                // "EF12", while a code of 4 or fewer characters such as "AB12" is returned
                // unchanged.
                String code = StringsKt.take(upperCase, 8);
                // Codes longer than four characters are split as XXXX-YYYY
                return code.length() > 4
                        ? io.realm.b0_2.p(StringsKt.take(code, 4), "-", StringsKt.drop(code, 4))
                        : code;
            }
            case 2: {
                DiscussionJson discussionJson = (DiscussionJson) obj;
                Intrinsics.checkNotNullParameter(discussionJson, "discussionFromServer");
                // Sanitizing runs before the save task is built, and the same discussionJson
                // object goes both to the save and into the returned wrapper.
                CoreUtilsKt.sanitizeHtmlText(discussionJson);
                DiscussionsDao discussionsDao = ((DiscussionsRepository) target).discussionsDao;
                // Operation 23 on the discussions DAO receives the discussion; the write is
                // dispatched through runOnBackground, and the wrapper is returned without any
                // result from it.
                DaoTask saveTask = new DaoTask(discussionsDao, 23, discussionJson);
                SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                ViewBindings.runOnBackground(new RealmWriteRunnable(saveTask, 0));
                return new ResultWrapper(discussionJson);
            }
            case 11: {
                // Test screen (TestStepHandler 0): the initiate-test call failed, so the unit is
                // loaded the way a call that came back with an error loads it: not from the server.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The error is dropped after the null check; the caller gets a one-item Observable
                // holding Boolean.FALSE.
                return io.reactivex.rxjava3.core.Observable.just(Boolean.FALSE);
            }
            default:
                // The Unit input only triggers the lookup; the index comes from the fragment's
                // listState.
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                CourseUnitListFragment courseUnitListFragment = (CourseUnitListFragment) target;
                CourseStatus downloadQueueCleaner = courseUnitListFragment.listState;
                // Completed and started states carry their own unit and index; a null unitAndIndex
                // leaves the result null.
                if (downloadQueueCleaner instanceof CompletedState) {
                    UnitItemAndIndex unitAndIndex = ((CompletedState) downloadQueueCleaner).unitAndIndex;
                    if (unitAndIndex != null) {
                        num = unitAndIndex.index;
                    }
                } else if (downloadQueueCleaner instanceof StartedState) {
                    UnitItemAndIndex unitAndIndex2 = ((StartedState) downloadQueueCleaner).unitAndIndex;
                    if (unitAndIndex2 != null) {
                        num = unitAndIndex2.index;
                    }
                } else if (!Intrinsics.areEqual(downloadQueueCleaner, IdleState.instance) && !(downloadQueueCleaner instanceof NotAvailableState)) {
                    throw new PlayCoreException(14);
                } else {
                    List list = (List) courseUnitListFragment.units;
                    if (list != null) {
                        // Index of the first unit that is not locked, or -1
                        Iterator it = list.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (!((UnitState) it.next()).isLocked) {
                                break;
                            }
                            i++;
                        }
                        // Example: units locked, locked, unlocked give 2; all locked or an empty
                        // list give -1, which becomes null. A null units list also leaves num
                        // null.
                        Integer valueOf = Integer.valueOf(i);
                        if (i <= -1) {
                            valueOf = null;
                        }
                        num = valueOf;
                    }
                }
                // Wrapping lets a missing index travel through the Rx chain, since RxJava does not
                // allow a mapper to return null.
                return new ResultWrapper(num);
        }
    }

    /**
     * Drops every table listed in sqlite_master except those whose names start with sqlite_, which
     * SQLite reserves for itself. Names are all read before any DROP runs. Exceptions are logged
     * and swallowed, and the cursor is closed on each path where it was opened.
     */
    public void dropAllTables() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) target;
        Cursor cursor = null;
        try {
            try {
                cursor = sQLiteDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
                // getCount sizes the list up front to the number of tables found.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(0)");
                    arrayList.add(string);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Example: with tables bugs_table and sqlite_sequence present, only bugs_table
                    // is dropped.
                    if (!StringsKt.startsWith(str, "sqlite_", false)) {
                        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + str);
                        AccessUtils.logInfo("IBG-Core", "Dropped table " + str);
                    }
                }
            } catch (Exception unused) {
                AccessUtils.logError("IBG-Core", "error dropping DB tables");
                // If rawQuery itself failed there is no cursor to close, so the method returns;
                // otherwise control falls through to the close below.
                if (cursor == null) {
                    return;
                }
            }
            cursor.close();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Destructive migration: clears data on disk, queues a SessionMonitorTask, drops all tables
     * through dropAllTables and then recreates the fixed schema. target must be the SQLiteDatabase
     * set by the database constructor. Any Exception skips the remaining steps and is only logged,
     * so the database can be left partly rebuilt.
     */
    public void createTables() {
        try {
            CoreUtilsKt.deleteStaleDataFiles();
            CoreUtilsKt.clearInstabugFolder();
            SessionReplayMonitor sessionReplayMonitor = (SessionReplayMonitor) ServiceRegistry.JSON_STORE.getValue();
            Objects.requireNonNull(sessionReplayMonitor);
            // The task with operation 1 goes to the monitor's executor under the name
            // sr-monitor-exec before any table is dropped.
            sessionReplayMonitor.executor.b("sr-monitor-exec", new SessionMonitorTask(sessionReplayMonitor, 1));
            // Dropping first matters because every statement below uses CREATE TABLE IF NOT
            // EXISTS, which would otherwise keep an existing table with its old columns.
            dropAllTables();
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) target;
            // Four CREATE statements go to the helper with the database; session_table defines the
            // AUTOINCREMENT session_serial that the experiment and feature-flag tables reference.
            io.realm.b0_2.C(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )", "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0,sr_evaluated INTEGER DEFAULT  1 )");
            io.realm.b0_2.C(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )", "CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )", "CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);");
            // Like session_experiment_table, this table references session_table(session_serial)
            // with ON DELETE CASCADE, so with SQLite foreign keys turned on, deleting a session
            // removes its row; UNIQUE allows one row per session.
            sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);");
        } catch (Exception unused) {
            AccessUtils.logError("IBG-Core", "Failed running destructive migration");
        }
    }

    /**
     * target must be the ArrayList created by the type-14 constructor.
     */
    public void clearFiles() {
        ArrayList list = (ArrayList) target;
        for (Object pendingAttachment : list) {
            if (pendingAttachment != null) {
                throw new ClassCastException();
            }
            try {
                throw null;
            } catch (Exception e) {
                ServerLogger.logger.log(Level.WARNING, "could not delete file ", e);
            }
        }
        list.clear();
    }

    /**
     * Request failure: type 9 forwards the throwable to the adapter, type 7 handles rate limiting
     * and other errors, and other types report the error to the listeners of the asset held in
     * target.
     */
    @Override
    public void onFailure(Object obj) {
        switch (this.type) {
            case 9: {
                ((MultiRoleAdapter) target).onSessionsError((Throwable) obj);
                break;
            }
            case 7: {
                Throwable th = (Throwable) obj;
                com.squareup.picasso.l_2 holder = (com.squareup.picasso.l_2) target;
                // A RateLimitException stores a deadline, shows a fixed notice and calls resetSync
                // and f(); any other error with a message only shows that message, and one without
                // a message is ignored.
                if (th instanceof RateLimitException) {
                    ApmConfigStore apmConfigStore = (ApmConfigStore) holder.c;
                    long parseFromRetryAfter = ((RateLimitException) th).retryAfter;
                    SharedPreferences sharedPreferences = apmConfigStore.preferences;
                    // Without preferences no deadline is stored, but the notice, reset and f()
                    // still run.
                    if (sharedPreferences != null) {
                        // The deadline is retryAfter times 1000 plus the stored request start,
                        // which onSuccess resets to 0. Example: retryAfter 30 and a stored start
                        // of 1,700,000 give 1,730,000.
                        long parseFromRetryAfter2 = (parseFromRetryAfter * 1000) + (sharedPreferences != null ? sharedPreferences.getLong("last_apm_sessions_request_started_at", 0L) : 0L);
                        SharedPreferences.Editor editor = apmConfigStore.editor;
                        if (editor != null) {
                            editor.putLong("apm_sessions_rate_limited_until", parseFromRetryAfter2).apply();
                        }
                    }
                    ((TraceStore) holder.b).showMessage("You've reached the maximum number of requests in APM. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits");
                    ((RateLimiterHolder) (RateLimiter) holder.d).resetSync();
                    holder.f();
                } else if (th != null && th.getMessage() != null) {
                    ((TraceStore) holder.b).showError(th.getMessage());
                }
                break;
            }
            default: {
                Throwable th3 = (Throwable) obj;
                AccessUtils.logError("IBG-Core", "downloading asset entity got error: ", th3);
                ConcurrentHashMap registry = AssetRegistry.cache;
                // Here target, not obj, is the entity: the failure callback is built with its
                // asset, while onSuccess receives the entity as its argument.
                AssetEntity entity = (AssetEntity) target;
                // Listeners are notified and the bucket removed the same way as in onSuccess; with
                // no bucket, only the log line is written.
                AssetBucket remove = (AssetBucket) registry.get(entity.id);
                if (remove != null) {
                    Iterator it = remove.listeners.iterator();
                    while (it.hasNext()) {
                        Reference reference = (WeakReference) it.next();
                        if (reference != null) {
                            AssetListener listener = (AssetListener) reference.get();
                            if (listener != null) {
                                listener.onAssetError(th3);
                                registry.remove(entity.id);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Type 1 filters throwables: true when the Flag target is enabled, otherwise the throwable is
     * rethrown unchecked. Any other type filters Boolean results for a TestViewModel: false is
     * logged and announced before being filtered out, and true passes.
     */
    @Override
    public boolean test(Object obj) {
        if (this.type != 1) {
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullParameter(bool, "it");
            TestViewModel testViewModel = (TestViewModel) target;
            if (!bool.booleanValue()) {
                InitiateTestJson initiateTestJson = testViewModel.state.initiateTest;
                // The evidence id decides the event: Event.second with the id in the warning when
                // it exists, Event.first with a general warning when the initiate-test state or
                // its id is null.
                Integer num = initiateTestJson != null ? initiateTestJson.testEvidenceId : null;
                PublishSubject actionSubject = testViewModel.issuesSubject;
                if (num != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Error initating test with test_evidence_id: ");
                    stringBuilder.append(num);
                    ((CrashLogger) testViewModel.crashLog).logWarning(testViewModel, stringBuilder.toString());
                    actionSubject.onNext(Event.second);
                } else {
                    ((CrashLogger) testViewModel.crashLog).logWarning(testViewModel, "General error initating test.");
                    actionSubject.onNext(Event.first);
                }
            }
            // Returning the input means only true values continue downstream.
            return bool.booleanValue();
        }
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Flag flag = (Flag) target;
        if (flag.enabled) {
            return true;
        }
        // rethrow never returns; the throw keyword only tells the compiler this path ends, so a
        // checked throwable leaves test as it came in.
        throw rethrow(th);
    }

    /**
     * Screenshot save failure is only logged with a fixed prefix; target is not used.
     */
    @Override
    public void onError(Throwable e) {
        ErrorLogging.logWithPrefix("IBG-Core", new StringBuilder("Error while saving screenshot: "), e);
    }

    public void onVisitEnd() {
        int type = this.type;
    }

    /**
     * A saved screenshot's URI is logged and passed to the ScreenshotSink in target; with a null
     * target it is only logged.
     */
    @Override
    public void onSuccess(Uri uri) {
        AccessUtils.logInfo("IBG-Core", "Saving screenshot file to: " + uri.toString());
        ScreenshotSink screenshotSink = (ScreenshotSink) target;
        if (screenshotSink != null) {
            screenshotSink.save(uri);
        }
    }

    public void onIoException(IOException iOException) {
        int type = this.type;
    }

    /**
     * Database constructor used with dropAllTables and createTables: it fixes type 13 and rejects
     * a null db through the Kotlin null check.
     */
    public CompositeCallback(SQLiteDatabase db) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(db, "db");
        target = db;
    }

    /**
     * Only type 14 sets target, to a new empty ArrayList, after making sure the directory named by
     * java.io.tmpdir exists; every other type leaves target null.
     */
    public CompositeCallback(int type) {
        this.type = type;
        switch (type) {
            case 14: {
                File file = new File(System.getProperty("java.io.tmpdir"));
                if (!file.exists()) {
                    file.mkdirs();
                }
                target = new ArrayList();
                break;
            }
            default:
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // throwable passes through without a throws clause.
        throw (T) thrown;
    }
}
