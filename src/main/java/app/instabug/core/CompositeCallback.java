/*
 * Bundles many small, unrelated callbacks into one class that holds two untyped slots, target and
 * delegate, plus an integer kind that picks the branch accept and apply run. The constructors fill
 * the slots. The one-int constructor loads shared preferences and their editor for kinds other
 * than 17. The gradient constructors store parallel int color and float offset arrays, and the
 * task-handler constructor pairs a database handler with a row builder for call. Every other
 * method casts the slots to the type it expects, so it works only on an instance built with
 * matching contents; otherwise the cast or the first use throws.
 */
package app.instabug.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.v4.media.session.ErrorReporter;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;

import app.polling.UnitDownloadGate;
import app.ui.core.UnitUpdateSuccess;

import kotlin.Unit;





import com.instabug.library.f_2;
import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.logging.ConnectionStatus;

import app.values.ContentValuesBuilder;

import courses.Course;


import crashmodels.CrashInfo;

import app.rx4.CrashReportHelper;

import crashstate.CrashStateFiles;

import database.DatabaseManager;
import diagnostics.NetworkLogger;

import io.reactivex.rxjava3.core.FlowableEmitter;


import features.FeatureConfigHolder;



import helpers.ScrollHelper;

import app.incident.TerminationIncident;

import io.realm.RealmHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.AccessUtils;

import app.login.LoginFragment;
import app.login.LoginTypeSpec;

import app.database.migration.DatabaseMigrations;


import networklogs.NetworkLogEntry;

import login.result.InitiateTestResult;
import login.result.LoginResult;

import app.storage2.TaskHandler;

import app.preferences.PreferenceStore;

import app.download.DownloadProgressState;

import refs.FailureResult;
import refs.RetryPolicy;

import registry.SyncRegistryProvider;

import repository.IncidentRepository;

import requests.SyncRequest;

import app.html.ResultWrapper;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;


import androidx.core.content.ContextCompat;


import database.SQLiteDatabaseWrapper;
import storage.IncidentFiles;

import sync.SyncRegistry;

import java.util.concurrent.Callable;



import access.AccessAllowed;
import access.AccessBlocked;
import access.AccessStatus;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;
import units.UnitDetailDb;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import app.media.UnitUpdateSender;

public class CompositeCallback implements Consumer, Function, Callable, io.reactivex.rxjava3.core.ObservableOnSubscribe {

    /**
     * Created lazily by getInstance under the class lock; it stays null for as long as no context
     * is available.
     */
    public static CompositeCallback instance;
    /** The settings manager's preferences and editor (set on the shared instance only). */
    public Object preferences;
    public Object editor;

    /**
     * Selects the branch in accept and apply and is fixed at construction; kind 2 marks gradient
     * data and kind 18 the insert task run by call.
     */
    public final int type;

    /**
     * First slot; its runtime type depends on which constructor and kind built the instance, and
     * each method casts it without checking.
     */
    public Object target;

    /**
     * Second slot, usually the editor, emitter, request or handler that works together with
     * target.
     */
    public Object delegate;

    /** The gradient builder's names for the two held values (its colors and its offsets). */
    public final Object getPrimary() {
        return target;
    }

    public final Object getSecondary() {
        return delegate;
    }

    /**
     * Used by callers that supply both slots directly; unlike the one-int constructor, it loads no
     * preferences.
     */
    public CompositeCallback(Object target, int type, Object delegate) {
        this.type = type;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Synchronized so that concurrent first callers cannot create two instances. It returns null
     * until a context exists, and once created the instance is reused even if the context later
     * changes.
     */
    public static synchronized CompositeCallback getInstance() {
        Context context = f_2.c();
        if (instance == null && context != null) {
            // Kind 0 goes through the one-int constructor, so target and delegate also receive
            // PreferenceStore's preferences and editor, separate from the fields set below.
            instance = new CompositeCallback(0);
            // In its settings-manager role (io.realm.internal.b_2's sessions sync) it keeps the
            // library's preferences and their editor.
            instance.preferences = context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
            instance.editor = ((android.content.SharedPreferences) instance.preferences).edit();
        }
        return instance;
    }

    /**
     * Keeps when the chats were last synced with the server (app.chat.ChatEventDispatcher, once a message without
     * attachments is sent), under ibc_last_chat_sync_time beside the other chat preferences; without preferences
     * (no editor) it is not kept.
     */
    public final void setLastSyncTime(long time) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) delegate;
        // The editor slot is null when PreferenceStore had no preferences at construction; the
        // time is then dropped without any error.
        if (editor != null) {
            editor.putLong("ibc_last_chat_sync_time", time).apply();
        }
    }

    /**
     * The response object is not inspected. The incident in target is marked with priority 4,
     * written to files and to the repository in delegate, and then a sync request tagged synced
     * and sdk is queued.
     */
    public void onSyncComplete(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;

        TerminationIncident mCrash = (TerminationIncident) target;
        // The priority is set before persisting, so both the files and the repository store the
        // updated value.
        mCrash.priority = 4;

        FeatureConfigHolder.instance.refresh();
        IncidentFiles.persist(mCrash);
        ((IncidentRepository) delegate).save(mCrash);
        SyncRegistry registry = SyncRegistryProvider.get();
        CrashReportHelper syncCallback = new CrashReportHelper(8);
        SyncRequest request = new SyncRequest(syncCallback, "synced", "sdk");
        // getClass throws NullPointerException when the provider returned null, which stops the
        // method before the static enqueue runs.
        registry.getClass();
        SyncRegistry.enqueue(request);
    }


    /**
     * Keeps the header view (target) and the content view (delegate) aligned with the scroll
     * view's position; the offset argument is not used.
     */
    public void onScrollChanged(NestedScrollView scrollView, int offset) {
        View headerView = (View) target;
        View contentView = (View) delegate;
        ScrollHelper.syncScroll(scrollView, headerView, contentView);
    }

    @Override
    public void accept(Object obj) {
        // Kind 7 reports download post-processing progress; every other kind treats the value as
        // the result of a unit update.
        switch (this.type) {
            case 7:
                Integer progress = (Integer) obj;
                Intrinsics.checkNotNullParameter(progress, "progress");

                UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) target;

                // The phase is set on every tick, so the first tick moves the task out of whatever
                // phase it was in.
                unitContentDownloadTask.progress.setPhase(DownloadProgress.Phase.POST_PROCESSING);
                DownloadProgressState downloadProgressState = unitContentDownloadTask.progress;

                int i = progress;
                // The old percent is moved into previousProgressPercent before it is overwritten;
                // a tick of 80 after 60 leaves previous at 60 and current at 80 when emitProgress
                // runs.
                int i2 = downloadProgressState.progressPercent;
                downloadProgressState.progressPercent = i;
                downloadProgressState.previousProgressPercent = i2;

                // delegate must be the emitter of the flowable that the task publishes its
                // progress on.
                unitContentDownloadTask.emitProgress((FlowableEmitter) delegate);
                break;
            default:
                // The wrapped value must be a UnitUpdateResponseJson. It becomes a success result,
                // which is passed to the sender's callback together with the original request held
                // in delegate.
                ResultWrapper it = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                kotlin.jvm.functions.Function2 callback = ((UnitUpdateSender) target).resultCallback;
                UnitUpdateSuccess result = new UnitUpdateSuccess((UnitUpdateResponseJson) it.value);
                UnitUpdateJson request = (UnitUpdateJson) delegate;

                callback.invoke(request, result);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 3 computes access to a course, kind 5 finishes a login, kind 11 decides whether an
        // error is recovered, and the default builds the result of a test initiation.
        switch (this.type) {
            case 3:
                List courses = (List) obj;
                Intrinsics.checkNotNullParameter(courses, "it");
                Course course = (Course) delegate;
                // checkNotNull throws when the course has no unit details, so this branch requires
                // them.
                UnitDetailDb unitDetails = course.getUnitDetails();
                Intrinsics.checkNotNull(unitDetails);

                UnitDownloadGate gate = (UnitDownloadGate) target;
                gate.getClass();
                // Prerequisites come as groups, and each inner list is one set of required
                // courses.
                ArrayList prerequisitesList = DatabaseMigrations.getPrerequisiteGroups(unitDetails);
                AccessStatus access = AccessAllowed.INSTANCE;
                // With no groups the unit is open. In each group, prerequisites with a null course
                // id are skipped, and an empty group passes at once. For example, with groups
                // [[A,B],[C]] and only C completed, the first group fails at A and the second
                // passes, so access is allowed.
                if (!prerequisitesList.isEmpty()) {
                    Iterator iterator = prerequisitesList.iterator();
                    // access is allowed as soon as one group has all its prerequisite courses completed
                    groups:
                    while (iterator.hasNext()) {
                        List list = (List) iterator.next();
                        Iterator iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            Prerequisite prerequisiteEntity = (Prerequisite) iterator2.next();
                            Integer id = prerequisiteEntity.getCourse_id();
                            if (id != null) {
                                int id2 = id.intValue();

                                Object object = null;
                                Iterator iterator4 = courses.iterator();
                                // Linear search for the first listed course with the
                                // prerequisite's id; a course missing from the list counts the
                                // same as one that is not completed.
                                while (true) {
                                    if (!iterator4.hasNext()) {
                                        break;
                                    }

                                    Object candidate = iterator4.next();
                                    if (((Course) candidate).getId() == id2) {
                                        object = candidate;
                                        break;
                                    }
                                }

                                Course course2 = (Course) object;
                                CourseCompletionStatus status = null;
                                if (course2 != null) {
                                    status = course2.getCompletionStatus();
                                }
                                if (course2 == null || status == null || status != CourseCompletionStatus.completed) {
                                    // Abandons the current group at its first unmet prerequisite
                                    // and moves on to the next group.
                                    continue groups;
                                }
                            }
                        }
                        return access;
                    }
                    // Reached only when every group failed; the blocked status carries the full
                    // group list.
                    access = new AccessBlocked(prerequisitesList);
                }
                return access;
            case 5:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The autofill commit is attempted only on API 26 and later, where AutofillManager
                // exists, and is skipped when the service is unavailable.
                int currentVersion = Build.VERSION.SDK_INT;
                LoginFragment loginFragment = (LoginFragment) target;

                if (currentVersion >= 26) {
                    LoginTypeSpec companion = LoginFragment.Companion;
                    Context context = loginFragment.getBinding().root.getContext();
                    AutofillManager autofillManager = (AutofillManager) ContextCompat.getSystemService(context, AutofillManager.class);
                    if (autofillManager != null) {
                        autofillManager.commit();
                    }
                }
                LoginTypeSpec companion2 = LoginFragment.Companion;
                // The error display and the view model both receive the login result held in
                // delegate, and that same result is returned, so the stream continues with it.
                loginFragment.showLoginError((LoginResult) delegate);
                loginFragment.getViewModel().handleLoginResult((LoginResult) delegate);
                return (LoginResult) delegate;
            case 11:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // A non-retryable policy rethrows the original throwable unchanged. A retryable
                // one replaces the error with the fallback value from delegate, wrapped as a
                // result.
                if (!((RetryPolicy) target).retryable) {
                    // sneakyThrow always throws, so this throw never executes; it only lets the
                    // method compile without a return value here.
                    throw sneakyThrow(it2);
                }
                return new ResultWrapper(((FailureResult) delegate).value);
            default:
                ResultWrapper unitResult = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(unitResult, "unit");
                InitiateTestJson request2 = (InitiateTestJson) this.target;
                // The external-test check below runs only when the text of the request id is
                // non-empty.
                String testId = String.valueOf(request2.getId());
                String unitId = testId == null ? "" : testId;
                boolean externalTest = false;
                if (unitId.length() > 0) {
                    CourseUnit unit = (CourseUnit) unitResult.value;
                    UnitSettings settings;
                    // A unit counts as external only when its settings report exactly true; a null
                    // unit, null settings or a null flag all mean not external.
                    if (unit != null && (settings = unit.getSettings()) != null) {
                        externalTest = Intrinsics.areEqual(settings.isExternal(), Boolean.TRUE);
                    }
                    if (externalTest) {
                        // External units return at once with the unknown error and ignore the
                        // error held in delegate.
                        return new InitiateTestResult(InitiateTestError.unknown, unit);
                    }
                }

                // Otherwise the error is the wrapped value in delegate, paired with the unit from
                // the incoming result, which may be null.
                ResultWrapper result = (ResultWrapper) delegate;
                InitiateTestError initiateTestError = (InitiateTestError) result.value;
                CourseUnit unit2 = (CourseUnit) unitResult.value;
                return new InitiateTestResult(initiateTestError, unit2);
        }
    }

    /**
     * Only logs the failure; the deletion is not retried here.
     */
    public void onDeleteError(Throwable exc) {
        AccessUtils.logWarning("IBG-CR", "Error " + exc.getMessage() + " while deleting crash state file");
    }

    /**
     * The Boolean result is ignored. The crash's files are removed through the context in
     * delegate, and its state file is deleted only when the crash has an id.
     */
    public void onCrashDeleted(Comparable comparable) {
        Boolean it = (Boolean) comparable;
        CrashInfo crashInfo = (CrashInfo) this.target;
        String crashId = crashInfo.id;
        AccessUtils.logDebug("IBG-CR", "deleting crash:" + crashId);
        ConnectionStatus.deleteCrashFiles(crashInfo, (Context) delegate);
        if (crashId != null) {
            CrashStateFiles.delete(crashId);
        }
    }

    /**
     * Keeps the session's newest rows, up to limit, ordered by log_id, and deletes the older ones.
     * It returns the deleted count, or -1 when there is no database manager. For example, ids 1 to
     * 10 with limit 3 keep 8, 9 and 10 and return 7.
     */
    public int deleteNetworkLogsForSession(long limit, String sessionId) {
        int numDeletedLogs = -1;
        if (((DatabaseManager) target) != null) {
            // The session id is bound twice, once for the outer filter and once for the subquery
            // that selects the rows to keep.
            String[] args = {sessionId, sessionId, String.valueOf(limit)};
            SQLiteDatabaseWrapper database = ((DatabaseManager) target).openDatabase();
            numDeletedLogs = database.delete("apm_network_log",
                    "session_id = ? AND log_id NOT IN (SELECT log_id FROM apm_network_log where session_id = ? ORDER BY log_id DESC LIMIT ?)", args);
            synchronized (database) {
            }
        }
        return numDeletedLogs;
    }

    public void onUploadFailed(Object obj) {
        Throwable exc = (Throwable) obj;
        if (exc != null) {
            AccessUtils.logError("IBG-CR", "Failed to upload termination logs", exc);
        }
    }

    /**
     * Maps the row the cursor is already on without moving it. The W3C columns are read with
     * getColumnIndexOrThrow and must exist, while the two external trace columns are optional.
     * Trace attributes come from a second query on target's database.
     */
    public final NetworkLogEntry readNetworkLog(Cursor cursor) {
        NetworkLogEntry log = new NetworkLogEntry();
        log.id = cursor.getInt(cursor.getColumnIndex("log_id"));
        log.method = cursor.getString(cursor.getColumnIndex("method"));
        log.carrier = cursor.getString(cursor.getColumnIndex("carrier"));
        log.errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        log.radio = cursor.getString(cursor.getColumnIndex("radio"));
        log.requestBodySize = cursor.getInt(cursor.getColumnIndex("request_body_size"));
        log.requestContentType = cursor.getString(cursor.getColumnIndex("request_content_type"));
        log.requestHeaders = cursor.getString(cursor.getColumnIndex("request_headers"));
        log.responseBodySize = cursor.getInt(cursor.getColumnIndex("response_body_size"));
        log.responseCode = cursor.getInt(cursor.getColumnIndex("response_code"));
        log.clientSideErrorCode = cursor.getInt(cursor.getColumnIndex("client_side_error_code"));
        log.responseContentType = cursor.getString(cursor.getColumnIndex("response_content_type"));
        log.responseHeaders = cursor.getString(cursor.getColumnIndex("response_headers"));
        log.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        // The stored duration is read as an int and can only raise totalDuration, never lower the
        // value the new entry starts with.
        long dbDuration = cursor.getInt(cursor.getColumnIndex("duration"));
        if (dbDuration > log.totalDuration) {
            log.totalDuration = dbDuration;
        }
        log.url = cursor.getString(cursor.getColumnIndex("url"));
        // These flags are stored as integers, and only 1 counts as true.
        log.executedInBackground = cursor.getInt(cursor.getColumnIndex("executed_on_background")) == 1;
        log.userModified = cursor.getInt(cursor.getColumnIndex("user_modified")) == 1;
        log.graphQlQueryName = cursor.getString(cursor.getColumnIndex("graph_ql_query_name"));
        log.grpcMethodName = cursor.getString(cursor.getColumnIndex("grpc_method_name"));
        log.serverSideErrorMessage = cursor.getString(cursor.getColumnIndex("server_side_error_message"));
        log.latencySpans = cursor.getString(cursor.getColumnIndex("network_latency_spans"));
        ArrayMap<String, String> externalTraceAttributes = null;
        int traceIdIndex = cursor.getColumnIndex("external_trace_id");
        if (traceIdIndex != -1 && !cursor.isNull(traceIdIndex)) {
            long storedTraceId = cursor.getLong(traceIdIndex);
            // zero means no trace id; ids outside the unsigned 32-bit range are dropped
            Long valueOf = storedTraceId == 0L ? null : Long.valueOf(storedTraceId);
            // For example, 5000000000 is above 4294967295 and becomes null, while 42 is kept.
            if (valueOf != null && (valueOf.longValue() < 0 || valueOf.longValue() > 4294967295L)) {
                valueOf = null;
            }
            log.externalTraceId = valueOf;
        } else {
            log.externalTraceId = null;
        }
        int traceStartTimeIndex = cursor.getColumnIndex("external_trace_start_time_millis");
        if (traceStartTimeIndex != -1 && !cursor.isNull(traceStartTimeIndex)) {
            // A stored zero start time is treated as absent, the same way as a zero trace id.
            Long valueOf2 = Long.valueOf(cursor.getLong(traceStartTimeIndex));
            if (valueOf2 != null && valueOf2.longValue() == 0) {
                valueOf2 = null;
            }
            log.externalTraceStartTime = valueOf2;
        } else {
            log.externalTraceStartTime = null;
        }
        int isW3CTraceIdCapturedIndex = cursor.getColumnIndexOrThrow("is_w3c_trace_id_captured");
        // A null column stays null, so three states survive: unknown, false and true. Unlike the
        // flags above, any non-zero value means true.
        if (cursor.isNull(isW3CTraceIdCapturedIndex)) {
            log.isW3CTraceIdCaptured = null;
        } else {
            log.isW3CTraceIdCaptured = cursor.getInt(isW3CTraceIdCapturedIndex) == 0 ? false : true;
        }
        int w3cTraceIdPidIndex = cursor.getColumnIndexOrThrow("w3c_trace_id_pid");
        if (cursor.isNull(w3cTraceIdPidIndex)) {
            log.w3CPid = null;
        } else {
            log.w3CPid = cursor.getLong(w3cTraceIdPidIndex);
        }
        int w3cTraceIdTimestampIndex = cursor.getColumnIndexOrThrow("w3c_trace_id_timestamp");
        if (cursor.isNull(w3cTraceIdTimestampIndex)) {
            log.w3CTimestamp = null;
        } else {
            log.w3CTimestamp = cursor.getLong(w3cTraceIdTimestampIndex);
        }
        int generatedW3CTraceIdIndex = cursor.getColumnIndexOrThrow("generated_w3c_trace_id");
        if (cursor.isNull(generatedW3CTraceIdIndex)) {
            log.generatedW3CTraceId = null;
        } else {
            log.generatedW3CTraceId = cursor.getString(generatedW3CTraceIdIndex);
        }
        int capturedW3CTraceIdIndex = cursor.getColumnIndexOrThrow("captured_w3c_trace_id");
        if (cursor.isNull(capturedW3CTraceIdIndex)) {
            log.capturedW3CTraceId = null;
        } else {
            log.capturedW3CTraceId = cursor.getString(capturedW3CTraceIdIndex);
        }
        // Attributes are matched to this log through its id, read from the same row earlier.
        String query = "select* from apm_network_traces_attributes where trace_id = " + log.id;
        DatabaseManager db = (DatabaseManager) target;
        if (db != null) {
            SQLiteDatabaseWrapper database = db.openDatabase();
            Cursor cursor2 = null;
            try {
                // Any failure during the query is caught below, logged through the logger in
                // delegate and reported, and the entry is still returned. The attribute cursor is
                // closed in every case.
                cursor2 = database.rawQuery(query, null);
                if (cursor2 != null) {
                    while (cursor2.moveToNext()) {
                        // The map is created only when a row arrives, so a log whose query returns
                        // no rows gets null attributes rather than an empty map.
                        if (externalTraceAttributes == null) {
                            externalTraceAttributes = new ArrayMap<>();
                        }
                        externalTraceAttributes.put(cursor2.getString(cursor2.getColumnIndex("attribute_key")), cursor2.getString(cursor2.getColumnIndex("attribute_value")));
                    }
                    log.externalTraceAttributes = externalTraceAttributes;
                }
            } catch (Throwable th) {
                ((NetworkLogger) delegate).logError("Failed to read attributes of a trace", th);
                ErrorReporter.report("DB execution a sql failed: " + th.getMessage(), 0, th);
            } finally {
                if (cursor2 != null) {
                    cursor2.close();
                }
            }
        }

        return log;
    }

    /**
     * Removes the key made from the feature name plus _percentage; for example, apm becomes
     * apm_percentage. delegate must hold an editor.
     */
    public void removePercentage(String feature) {
        String constructedKey = feature.concat("_percentage");

        SharedPreferences.Editor editor = (SharedPreferences.Editor) delegate;
        editor.remove(constructedKey);
        editor.apply();
    }

    /** removePercentage under the name the performance reset calls. */
    public void removeFeature(String feature) {
        removePercentage(feature);
    }

    /**
     * Returns the default when the instance holds no preferences, which happens when
     * PreferenceStore had none at construction.
     */
    public final boolean getBooleanPref(String key, boolean defaultValue) {
        if (((SharedPreferences) target) == null) {
            return defaultValue;
        }
        return ((SharedPreferences) target).getBoolean(key, defaultValue);
    }

    /** The same read, under the name SdkComponent calls. */
    public final boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanPref(key, defaultValue);
    }

    /**
     * Keeps only the newest rows across all sessions, ordered by log_id. For example, ids 1 to 100
     * with a maximum of 60 deletes ids 1 to 40.
     */
    public void trimNetworkLogs(long maxNumberOfNetworkLogs) {
        if (((DatabaseManager) target) != null) {
            String deleteQuery = "delete from apm_network_log where log_id not in ( select log_id from apm_network_log order by log_id desc limit " + maxNumberOfNetworkLogs + " )";
            SQLiteDatabaseWrapper database = ((DatabaseManager) target).openDatabase();
            database.execSql(deleteQuery);
            synchronized (database) {
            }
        }
    }

    /**
     * delegate must hold an editor; with none, this throws NullPointerException.
     */
    public final void removePreference(String key) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) delegate;
        editor.remove(key);
        editor.apply();
    }

    public void onIdle() {
    }

    @Override
    public Object call() {
        // Inserts the built row into non_fatal using SQLiteDatabase.CONFLICT_REPLACE (5), so a
        // conflicting row is replaced. It returns the new row id, or -1 when the database is
        // closed or the insert fails.
        TaskHandler taskHandler = (TaskHandler) this.delegate;
        taskHandler.beginTransactionSafely();
        Long result;

        try {
            if (taskHandler.isDatabaseOpen()) {
                SQLiteDatabase database = (SQLiteDatabase) taskHandler.database;
                result = database.insertWithOnConflict("non_fatal", null, ((ContentValuesBuilder) target).build(), 5);
            } else {
                taskHandler.logDatabaseFallback("DB insertion with on conflict replace failed");
                result = -1L;
            }
        } catch (Exception e) {
            taskHandler.logDatabaseFallback(io.realm.b0_2.u(e, new StringBuilder("DB insertion with on conflict replace failed: "), e, 0,
                            "DB insertion with on conflict replace failed due to: ")
                    .append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            result = -1L;
        } catch (OutOfMemoryError oom) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; it also
            // yields -1.
            taskHandler.logDatabaseFallback(io.realm.b0_2.v(oom, new StringBuilder("DB insertion with on conflict replace failed: "), oom, 0,
                            "DB insertion with on conflict replace failed due to: ")
                    .append(oom.getMessage())
                    .append(Arrays.toString(oom.getStackTrace())).toString());
            result = -1L;
        }
        return result;
    }

    public void onFailure(IOException exc) {
    }

    /** Kind 11 with a migration (app.cache.migration.VersionedMigration step 1): the step's task. */
    public CompositeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Kind 11, the last_contacted_at_to_last_bug_and_last_chat_time step's task: emits the
     * migration (target), then completes.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        emitter.onNext(target);
        emitter.onComplete();
    }

    /**
     * Kind 17 leaves both slots null. Every other kind takes PreferenceStore's preferences as
     * target and their editor as delegate, and delegate stays null when there are no preferences.
     */
    public CompositeCallback(int type) {
        this.type = type;
        switch (type) {
            case 17:
                break;
            default:
                SharedPreferences pref = PreferenceStore.getPreferences();
                target = pref;
                if (pref != null) {
                    delegate = pref.edit();
                }
                break;
        }
    }


    /**
     * Kind 18 is the insert task that call runs.
     */
    public CompositeCallback(TaskHandler taskHandler, ContentValuesBuilder contentValuesBuilder) {
        this.type = 18;
        this.delegate = taskHandler;
        this.target = contentValuesBuilder;
    }

    /**
     * Copies both lists into parallel arrays sized by colors. positions must be at least as long,
     * extra positions are ignored, and a null element fails on unboxing.
     */
    public CompositeCallback(ArrayList colors, ArrayList positions) {
        this.type = 2;
        int size = colors.size();
        this.target = new int[size];
        this.delegate = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.target)[i] = (Integer) colors.get(i);
            ((float[]) this.delegate)[i] = (Float) positions.get(i);
        }
    }


    /**
     * Two colors placed at offsets 0 and 1.
     */
    public CompositeCallback(int color1, int color2) {
        this.type = 2;
        int[] objArr2 = {color1, color2};
        this.target = objArr2;
        float[] fArr2 = {0.0f, 1.0f};
        this.delegate = fArr2;
    }

    /**
     * Three colors, with the middle one at offset 0.5.
     */
    public CompositeCallback(int color1, int color2, int color3) {
        this.type = 2;
        int[] objArr = {color1, color2, color3};
        this.target = objArr;
        float[] fArr = {0.0f, 0.5f, 1.0f};
        this.delegate = fArr;
    }


    // rethrows the given throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
