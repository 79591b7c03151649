/*
 * Implements one object that plays several unrelated roles, and the constructor used decides which
 * one. The roles are: storing and loading UI performance trace rows; lazily supplying a Fragment
 * view binding; reacting to the outcome of a sessions sync request; a stream mapping step; a
 * Retrofit call adapter; an OkHttp callback for attachment uploads; and a task that inserts one
 * database row. The field kind only matters inside apply. The three untyped slots first, second
 * and third carry a different collaborator in each role, and every method casts them to the types
 * its own role expects. So a method must only be called on an instance whose slots were filled for
 * that role.
 */
package app.domain;

import login.result.LoginResult;
import login.result.SwitchAccountResult;


import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;


import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import androidx.fragment.app.Fragment;

import io.realm.b0_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.SessionStore;



import androidx.media3.common.util.Util;

import apm.UiLoadingModel;
import apm.UiTrace;
import loading.UiLoadingHandler;
import database.DatabaseManager;
import locator.ServiceLocator;
import database.SQLiteDatabaseWrapper;
import webview.WebViewTraceStore;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import results.ResultValues;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import prefs.SessionPrefs;
import auth.AccountSwitcher;
import auth.SessionRestorer;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import unit.support.UnitUtils;
import app.test.TestViewModel;
import app.test.UnitSubmitter;
import errors.RateLimitException;
import corelog.CoreLogger;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import mappers.CallErrorMapper;
import handlers.CallErrorHandler;
import completable.WrappedCompletable;
import json.JsonParser;
import app.data2.SessionDatabase;
import values.ContentValuesSource;
import app.collections.CollectionUtils;
import app.statistics.StatisticItem;
import observers.BindingLifecycleObserver;
import app.device2.Logger2;
import app.network.ApiErrorHandler;
import network.RequestCallbacks;
import io.reactivex.rxjava3.functions.Function;
import tasks.ReturnableTask;

/**
 * Each interface method reads its collaborators from the slots instead of from typed fields, so
 * one class can serve as a callback, an adapter, a mapping function or a task.
 */
public final class MultiRoleAdapter implements Callback, CallAdapter, RequestCallbacks, Function, ReturnableTask, support.IoErrorCallback {
    /**
     * Only apply reads this field: 5 selects the account-switch branch and any other value selects
     * the test-scoring branch. The constructors set 1, 2, 11 or a caller-supplied value.
     */
    public final int kind;

    /**
     * These slots are filled at construction, except that getDatabaseManager and getValue also
     * cache their results in first.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * All slots start null here, so a trace-store instance gets its database manager later,
     * lazily, through getDatabaseManager.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Nullable strings and the Boolean are left out of the map when null, so an insert leaves
     * those columns to the table's default. The numeric fields are always written. The keys are
     * exactly the column names fromCursor reads back, so renaming a key on one side breaks the
     * round trip.
     */
    public static ContentValues toContentValues(UiTrace trace) {
        ContentValues contentValues = new ContentValues();
        String name = trace.name;
        if (name != null) {
            contentValues.put("trace_name", name);
        }
        String sessionId = trace.sessionId;
        if (sessionId != null) {
            contentValues.put("session_id", sessionId);
        }
        contentValues.put("duration", Long.valueOf(trace.duration));
        contentValues.put("small_drops_duration", Long.valueOf(trace.smallDropsDuration));
        contentValues.put("large_drop_duration", Long.valueOf(trace.largeDropsDuration));
        contentValues.put("batter_level", Integer.valueOf(trace.batteryLevel));
        contentValues.put("user_defined", Boolean.valueOf(trace.userDefined));
        contentValues.put("display_refresh_rate", Integer.valueOf(trace.refreshRate));
        contentValues.put("start_time", Long.valueOf(trace.startTime));
        String screenTitle = trace.screenTitle;
        if (screenTitle != null) {
            contentValues.put("screen_title", screenTitle);
        }
        Boolean powerSaveModeEnabled = trace.powerSaveModeEnabled;
        if (powerSaveModeEnabled != null) {
            // ContentValues keeps a Boolean, and SQLite stores it as 1 or 0, which is why
            // fromCursor compares this column with 1.
            contentValues.put("power_save_more_enabled", powerSaveModeEnabled);
        }
        String containerName = trace.containerName;
        if (containerName != null) {
            contentValues.put("container_name", containerName);
        }
        String moduleName = trace.moduleName;
        if (moduleName != null) {
            contentValues.put("module_name", moduleName);
        }
        String orientation = trace.orientation;
        if (orientation != null) {
            contentValues.put("orientation", orientation);
        }
        return contentValues;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must already have moved onto a
     * row. getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
     * result set.
     */
    public static UiTrace fromCursor(Cursor cursor) {
        UiTrace trace = new UiTrace();
        trace.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        trace.name = cursor.getString(cursor.getColumnIndexOrThrow("trace_name"));
        trace.screenTitle = cursor.getString(cursor.getColumnIndexOrThrow("screen_title"));
        trace.duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
        trace.smallDropsDuration = cursor.getInt(cursor.getColumnIndexOrThrow("small_drops_duration"));
        trace.largeDropsDuration = cursor.getInt(cursor.getColumnIndexOrThrow("large_drop_duration"));
        trace.batteryLevel = cursor.getInt(cursor.getColumnIndexOrThrow("batter_level"));
        // Only a stored 1 reads back as true; 0 or any other integer gives false.
        trace.powerSaveModeEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("power_save_more_enabled")) == 1;
        trace.refreshRate = cursor.getInt(cursor.getColumnIndexOrThrow("display_refresh_rate"));
        trace.startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
        trace.containerName = cursor.getString(cursor.getColumnIndexOrThrow("container_name"));
        trace.moduleName = cursor.getString(cursor.getColumnIndexOrThrow("module_name"));
        trace.orientation = cursor.getString(cursor.getColumnIndexOrThrow("orientation"));
        trace.userDefined = cursor.getInt(cursor.getColumnIndexOrThrow("user_defined")) == 1;
        return trace;
    }

    /**
     * Enriches each non-null trace in place with its loading model and its web view traces, both
     * looked up by the trace id. Null entries are skipped. The third slot must hold the
     * UiLoadingHandler used for reading and logging.
     */
    public void attachExtraData(ArrayList<UiTrace> traces) {
        for (UiTrace trace : traces) {
            if (trace != null) {
                UiLoadingHandler loadingHandler = (UiLoadingHandler) this.third;
                long traceId = trace.id;
                loadingHandler.getClass();
                // The manager comes from the service locator on every iteration rather than from
                // the cached first slot. When it is null, no loading model is attached, but the
                // web view lookup still runs.
                DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
                UiLoadingModel loadingModel;
                if (databaseManager != null) {
                    SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                    String[] args = {String.valueOf(traceId)};
                    Cursor cursor = null;
                    try {
                        try {
                            // A failing query is logged and treated as having no model, so one bad
                            // row does not stop the loop over the remaining traces.
                            cursor = database.query("apm_ui_loading", null, "ui_trace_id = ?", args, null);
                            loadingModel = cursor != null ? UiLoadingHandler.readLoading(cursor) : null;
                        } catch (Exception e) {
                            loadingHandler.logger.logError("DB execution a sql failed: " + e.getMessage(), e);
                            loadingModel = null;
                        }
                    } catch (Throwable th) {
                        // the database is only closed when an unexpected error escapes
                        if (cursor != null) {
                            cursor.close();
                        }
                        database.close();
                        throw th;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    synchronized (database) {
                    }
                } else {
                    loadingModel = null;
                }
                if (loadingModel != null) {
                    // The stages come from a separate lookup keyed by the loading model's own id,
                    // not by the trace id.
                    loadingModel.stages = loadingHandler.getStages(loadingModel.id);
                }
                // The trace's existing uiLoadingModel is only replaced when a model was found.
                if (loadingModel != null) {
                    trace.uiLoadingModel = loadingModel;
                }
                WebViewTraceStore webViewTraceStore = ServiceLocator.getWebViewTraceStore();
                // Without a web view store, this trace gets only the loading model and the loop
                // moves on to the next trace.
                if (webViewTraceStore == null) {
                    continue;
                }
                long webViewTraceId = trace.id;
                SQLiteDatabaseWrapper webViewDatabase = webViewTraceStore.databaseManager.openDatabase();
                Object result;
                // Any Throwable from the query or the mapping becomes a Kotlin failure result
                // instead of propagating. The inner finally closes the cursor before that happens.
                try {
                    Cursor webViewCursor = webViewDatabase.query("apm_web_view_trace", null, "ui_trace_id = ?",
                            new String[]{String.valueOf(webViewTraceId)}, null);
                    try {
                        result = webViewTraceStore.mapper.map(webViewCursor);
                    } finally {
                        if (webViewCursor != null) {
                            webViewCursor.close();
                        }
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A failure is logged and reported, and then handled like an empty lookup: the
                // cast below sees null and webViewTraces is left untouched.
                Throwable error = ResultValues.exceptionOrNull(result);
                if (error != null) {
                    Logger.error("APM WebViewTraces Database error", error);
                    android.support.v4.media.session.NonFatalReporter.report("APM WebViewTraces Database error", 0, error);
                }
                Object webViewResult = null;
                if (!(result instanceof Failure)) {
                    webViewResult = result;
                }
                List webViewTraces = (List) webViewResult;
                if (webViewTraces != null) {
                    trace.webViewTraces = webViewTraces;
                }
            }
        }
    }

    /** trimSessionTraces and trimTraces under the names io.realm.internal.b_2.applyTraceEnd calls. */
    public int trimToLimit(long limit, String sessionId) {
        return trimSessionTraces(limit, sessionId);
    }

    public void trimToStoreLimit(long limit) {
        trimTraces(limit);
    }

    /**
     * Keeps the newest limit rows by id across all sessions and deletes the rest. For example,
     * with ids 1 to 10 and limit 3, ids 8, 9 and 10 stay and ids 1 to 7 are deleted.
     */
    public void trimTraces(long limit) {
        DatabaseManager databaseManager = getDatabaseManager();
        if (databaseManager != null) {
            String[] args = {String.valueOf(limit)};
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            try {
                try {
                    // The limit is bound as a string argument into the subquery's LIMIT clause.
                    database.delete("apm_ui_traces", "id NOT IN ( SELECT id FROM apm_ui_traces ORDER BY id DESC LIMIT ?)", args);
                    synchronized (database) {
                    }
                    return;
                } catch (Exception e) {
                    ((Logger) this.second).logError("DB execution a sql failed: " + e.getMessage(), e);
                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
                }
            } catch (Throwable th) {
                if (database != null) {
                    database.close();
                }
                throw th;
            }
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Caches the locator's manager in first. A null result is not cached, so the next call asks
     * the locator again, and every caller skips its database work while the manager is null.
     */
    public DatabaseManager getDatabaseManager() {
        if (this.first == null) {
            this.first = ServiceLocator.getDatabaseManager();
        }
        return (DatabaseManager) this.first;
    }

    /**
     * Deletes trace rows where either drop duration equals -1, unless some apm_ui_loading row
     * refers to that trace id. Errors from execSQL are not caught here.
     */
    public void deleteIncompleteTraces() {
        DatabaseManager databaseManager = getDatabaseManager();
        if (databaseManager != null) {
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            database.execSQL("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
            synchronized (database) {
            }
        }
    }

    /**
     * Property-delegate getter for a Fragment view binding. The cached binding is reused only
     * while its root is the same View object the fragment currently returns. After the fragment's
     * view is recreated the identity check fails, so the factory in third builds a new binding
     * from the new view and replaces the cache.
     */
    public ViewBinding getValue(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ViewBinding binding = (ViewBinding) this.first;
        if (binding != null && binding.getRoot() == thisRef.getView()) {
            return binding;
        }
        View view = thisRef.getView();
        if (view == null) {
            // Reached whenever the fragment has no view, for example before its view is created or
            // after it is destroyed.
            throw new IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.");
        }
        ViewBinding created = (ViewBinding) ((Function1) this.third).invoke(view);
        this.first = created;
        return created;
    }

    /** The sessions sync's reply (app.compat.CompositeCallback 9): the batch was sent. */
    public void onSessionsResponse(RequestResponse response) {
        // Runs the same success handling that the RequestCallbacks interface reaches through
        // onSucceeded.
        onSucceeded(response);
    }

    /** The sessions sync's failure (app.compat.CompositeCallback 9). */
    public void onSessionsError(Throwable error) {
        onFailed(error);
    }

    @Override
    public void onSucceeded(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;
        String message = "Synced a batch of " + ((SessionsBatchDTO) this.first).getSessions().size() + " session/s.";
        io.realm.internal.b_2 task = (io.realm.internal.b_2) this.third;
        task.getClass();
        io.realm.internal.b_2.r(message);
        Lazy preferences = SessionPrefs.preferences;
        com.instabug.library.internal.utils.b_2 value = (com.instabug.library.internal.utils.b_2) SessionPrefs.preferences.getValue();
        if (value != null) {
            value.b(0L, "last_sessions_request_started_at");
        }
        SessionStore sessionStore = (SessionStore) task.third;
        List ids = (List) this.second;
        // The ids are marked as synced and then deleted through the static store call, so a
        // successful batch is not sent again.
        sessionStore.markSessionsSynced(ids);
        SessionStore.deleteSessions(ids);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5: {
                // If the login result does not match the switcher, the saved session for the
                // switcher's domain and username is restored and its cache is cleared. Otherwise
                // only the pending result is dropped. In both cases the previous result from third
                // must be non-null, or checkNotNull throws.
                LoginResult loginResult = (LoginResult) obj;
                Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                AccountSwitcher switcher = (AccountSwitcher) this.first;
                if (!AccountSwitcher.matches(switcher, loginResult)) {
                    ((SessionRestorer) this.second).restore(switcher.domain, switcher.username);
                    switcher.cache.clear();
                } else {
                    switcher.pendingResult = null;
                }
                LoginResult previousResult = (LoginResult) this.third;
                Intrinsics.checkNotNull(previousResult);
                return new SwitchAccountResult(previousResult, loginResult);
            }
            default: {
                // The float score is truncated to int before the comparison. With a passing score
                // of 80, a score of 79.9 becomes 79 and fails, while 80.0 completes. When the unit
                // has no passing score, the threshold is 100.
                Float score = (Float) obj;
                Intrinsics.checkNotNullParameter(score, "score");
                CourseUnit unit = (CourseUnit) this.first;
                Integer passingScore = unit.getPassingScore();
                int threshold = passingScore != null ? passingScore.intValue() : 100;
                UnitUpdateStatus unitUpdateStatus = (int) score.floatValue() >= threshold ? UnitUpdateStatus.completed
                        : UnitUpdateStatus.failed;
                // Pads the answer list held in second with empty AnswersJson entries until it
                // matches the question count. For example, 5 questions and 3 answers add 2
                // entries. When there are already at least as many answers as questions, missing
                // is zero or negative and nothing is added.
                List questions = UnitUtils.getQuestions(unit);
                int size = questions != null ? questions.size() : 0;
                ArrayList answers = (ArrayList) this.second;
                int missing = size - answers.size();
                for (int i = 0; i < missing; i++) {
                    answers.add(new AnswersJson());
                }
                TestViewModel testViewModel = (TestViewModel) this.third;
                CourseUnit submittedUnit = (CourseUnit) this.first;
                UnitSubmitter unitSubmitter = new UnitSubmitter(testViewModel, submittedUnit, unitUpdateStatus, score, answers);
                // Observable.create defers the submission until a subscriber arrives, so this
                // mapping step itself sends nothing.
                return Observable.create(unitSubmitter);
            }
        }
    }

    @Override
    public void onFailed(Object obj) {
        // Only a rate-limit error touches stored state. Any other error is just logged, and the
        // batch stays stored.
        Throwable th = (Throwable) obj;
        if (th instanceof RateLimitException) {
            RateLimitException rateLimitException = (RateLimitException) th;
            io.realm.internal.b_2 task = (io.realm.internal.b_2) this.third;
            task.getClass();
            int retryAfter = rateLimitException.retryAfter;
            Lazy preferences = SessionPrefs.preferences;
            Lazy sessionPreferences = SessionPrefs.preferences;
            com.instabug.library.internal.utils.b_2 value = (com.instabug.library.internal.utils.b_2) sessionPreferences.getValue();
            // The value returned for the request-start key, or 0 when there are no preferences, is
            // offset by the wait time in milliseconds. The cast to long happens before the
            // multiplication, so the product is computed in long. For example, a base of 1,000,000
            // and retryAfter 30 give 1,030,000.
            long limitedUntil = (value != null ? value.a("last_sessions_request_started_at") : 0L) + (long) retryAfter * 1000;
            com.instabug.library.internal.utils.b_2 value1 = (com.instabug.library.internal.utils.b_2) sessionPreferences.getValue();
            if (value1 != null) {
                value1.b(limitedUntil, "sessions_rate_limited_until");
            }
            // The ids are rebuilt from the batch in first, then marked synced and deleted exactly
            // as on success, so a rate-limited batch is dropped rather than kept for a later
            // attempt.
            List<String> ids = SessionMapper.toIDs((SessionsBatchDTO) this.first);
            ((SessionStore) task.third).markSessionsSynced(ids);
            SessionStore.deleteSessions(ids);
            io.realm.internal.b_2.r("You've reached the maximum number of requests in Sessions. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits");
        } else {
            CoreLogger.error("Syncing Sessions filed due to: " + th.getMessage(), "IBG-Core", th);
        }
    }

    @Override
    public Object adapt(Call call) {
        Object adapted = ((CallAdapter) this.first).adapt(call);
        boolean isObservable = adapted instanceof Observable;
        if (isObservable) {
            Observable observable = (Observable) adapted;
            CallErrorMapper errorMapper = new CallErrorMapper(this, 24, call);
            return observable.onErrorResumeNext(errorMapper);
        }
        if (adapted instanceof Single) {
            Single single = (Single) adapted;
            CallErrorHandler errorHandler = new CallErrorHandler(this, 15, call);
            return single.onErrorResumeNext(errorHandler);
        }
        if (adapted instanceof Completable) {
            Completable completable = (Completable) adapted;
            adapted = new WrappedCompletable(completable, this, call);
        }
        return adapted;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        io.reactivex.rxjava3.core.ObservableEmitter emitter = (io.reactivex.rxjava3.core.ObservableEmitter) this.second;
        boolean successful = response.isSuccessful();
        AttachmentUploader uploader = (AttachmentUploader) this.first;
        ResponseBody body = response.body();
        if (!successful) {
            try {
                // The error body is turned into an error using the status code and the request.
                // Anything thrown while parsing or emitting is swallowed, so the emitter may end
                // without any signal.
                AttachmentUploader.emitError(emitter, uploader.errorMapper.parseErrorResponse(body, response.code(), (Request) this.third).error);
            } catch (Throwable unused) {
            }
        } else {
            uploader.getClass();
            if (body == null) {
                AttachmentUploader.emitError(emitter, new Throwable("Attachment upload response body is null"));
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // string() reads the whole body into memory before it is parsed.
                    String text = body.string();
                    UploadedAttachmentResponseJson json = (UploadedAttachmentResponseJson) ((JsonParser) uploader.jsonParser)
                            .fromJson(UploadedAttachmentResponseJson.class, text);
                    UploadedAttachmentJson attachment = json != null ? json.data : null;
                    // Success requires a parsed object whose success flag is exactly TRUE and
                    // whose data is non-null. A null flag fails areEqual and is reported as
                    // unparseable.
                    if (json != null && Intrinsics.areEqual(json.success, Boolean.TRUE) && attachment != null) {
                        try {
                            // The emission and the completion are guarded separately, so an
                            // exception thrown by a subscriber in onNext does not prevent
                            // onComplete.
                            emitter.onNext(json);
                        } catch (Throwable unused) {
                        }
                        try {
                            emitter.onComplete();
                        } catch (Throwable unused) {
                        }
                        uploader.logger.log("Attachment upload completed successfully", null);
                    } else {
                        AttachmentUploader.emitError(emitter, new Throwable("Could not parse attachment upload response"));
                    }
                } catch (IOException e) {
                    AttachmentUploader.emitError(emitter, e);
                }
            }
        }
        // The body is closed on the success path and on the error path once the branches above
        // return normally.
        if (body != null) {
            body.close();
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public Type responseType() {
        // Reports the delegate's response type, so Retrofit converts the body exactly as the
        // wrapped adapter expects. A null type fails at once.
        Type responseType = ((CallAdapter) this.first).responseType();
        Intrinsics.checkNotNullExpressionValue(responseType, "responseType(...)");
        return responseType;
    }

    @Override
    public Object run() {
        SessionDatabase databaseWrapper = (SessionDatabase) this.third;
        // The database is opened before the open check, so the check only fails when opening did
        // not succeed.
        databaseWrapper.ensureOpen();
        Long rowId;
        try {
            if (databaseWrapper.isDatabaseOpen()) {
                // 5 replaces the existing row on conflict
                rowId = databaseWrapper.database.insertWithOnConflict((String) this.first, null, ((ContentValuesSource) this.second).toContentValues(), 5);
            } else {
                databaseWrapper.logOperationFailed("DB insertion with on conflict replace failed");
                rowId = -1L;
            }
        } catch (Exception e) {
            databaseWrapper.logOperationFailed(b0_2.u(e, new StringBuilder("DB insertion with on conflict replace failed: "), e, 0,
                    "DB insertion with on conflict replace failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            rowId = -1L;
        } catch (OutOfMemoryError e) {
            databaseWrapper.logOperationFailed(b0_2.v(e, new StringBuilder("DB insertion with on conflict replace failed: "), e, 0,
                    "DB insertion with on conflict replace failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            rowId = -1L;
        }
        return rowId;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        AttachmentUploader uploader = (AttachmentUploader) this.first;
        Intrinsics.checkNotNullParameter(call, "call");
        try {
            AttachmentUploader.emitError((io.reactivex.rxjava3.core.ObservableEmitter) this.second, uploader.errorMapper.mapError(e, (Request) this.third));
        } catch (Throwable unused) {
        }
    }

    /**
     * Inside one session, only rows with a positive duration are considered. The newest limit of
     * them by id are kept and the older ones are deleted, while rows with a duration of zero or
     * less are never touched. For example, positive-duration ids 4, 7, 9 and 12 with limit 2
     * delete 4 and 7.
     */
    public int trimSessionTraces(long limit, String sessionId) {
        DatabaseManager databaseManager = getDatabaseManager();
        if (databaseManager != null) {
            // The session id appears twice, once for the outer filter and once for the subquery,
            // so it is bound twice.
            String[] args = {sessionId, sessionId, String.valueOf(limit)};
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            int deleted = database.delete("apm_ui_traces",
                    "session_id = ? AND duration > 0 AND id NOT IN (SELECT id FROM apm_ui_traces where session_id = ? AND duration > 0  ORDER BY id DESC LIMIT ? ) ",
                    args);
            synchronized (database) {
            }
            // Returns the count reported by delete, or -1 below when there is no database manager.
            return deleted;
        }
        return -1;
    }

    /**
     * Returns null for a null session, a missing database manager or a failed query. Otherwise it
     * returns a list, possibly empty, of the session's positive-duration traces, each enriched by
     * attachExtraData.
     */
    public ArrayList<UiTrace> getTracesBySession(String sessionId) {
        ArrayList<UiTrace> traces = null;
        if (sessionId == null) {
            return null;
        }
        DatabaseManager databaseManager = getDatabaseManager();
        if (databaseManager != null) {
            ArrayList<UiTrace> loadedTraces = new ArrayList<>();
            SQLiteDatabaseWrapper database = databaseManager.openDatabase();
            String[] args = {sessionId, "0"};
            Cursor cursor = null;
            try {
                cursor = database.query("apm_ui_traces", null, "session_id = ? AND duration > ? ", args, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Each row is mapped by fromCursor while the cursor is positioned on it.
                        loadedTraces.add(fromCursor(cursor));
                    }
                }
                synchronized (database) {
                }
                // The list is only published after every row has been read, so a failure partway
                // through returns null rather than a partial list.
                traces = loadedTraces;
            } catch (Exception e) {
                ((Logger) this.second).logError("DB execution a sql failed: " + e.getMessage(), e);
                android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (traces != null) {
            attachExtraData(traces);
        }
        return traces;
    }

    @Override
    public void onIoError(IOException e) {
    }

    /**
     * Stores the three slots in argument order.
     */
    public MultiRoleAdapter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes its arguments in the order third, first, second.
     */
    public MultiRoleAdapter(Object third, Object first, Object second, int kind, boolean reordered) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * With at least three items, every item is converted to a StatisticItem and the first three
     * are kept. For example, five items are all converted, and items 0 to 2 fill first, second and
     * third. With fewer than three items, all slots stay null. The elements must be
     * DomainStatisticJson, or the loop throws ClassCastException.
     */
    public MultiRoleAdapter(List list) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(list, "items");
        if (list.size() >= 3) {
            Iterable iterable = (Iterable) list;
            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
            for (DomainStatisticJson json : (Iterable<DomainStatisticJson>) iterable) {
                items.add(new StatisticItem(json));
            }
            this.first = (StatisticItem) items.get(0);
            this.second = (StatisticItem) items.get(1);
            this.third = (StatisticItem) items.get(2);
        }
    }


    /**
     * The fragment is kept in second and the factory in third. first stays null until getValue
     * builds the first binding. The observer registered with the fragment's lifecycle receives
     * this instance.
     */
    public MultiRoleAdapter(Fragment fragment, Function1 viewBindingFactory) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        this.second = fragment;
        this.third = viewBindingFactory;
        fragment.getLifecycle().addObserver(new BindingLifecycleObserver(this));
    }

    /**
     * Sets kind 2 and fills the slots that adapt and responseType read the delegate from, along
     * with the logger and the error handler.
     */
    public MultiRoleAdapter(CallAdapter delegate, Logger2 log, ApiErrorHandler okHttpProvider) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(okHttpProvider, "okHttpProvider");
        this.first = delegate;
        this.second = log;
        this.third = okHttpProvider;
    }
}
