/*
 * A single callback class that plays one role per instance, chosen by the type code and target
 * object given at construction. Each interface method casts target to the type its role needs, so
 * calling a method that doesn't match the role fails with a ClassCastException on target. In the
 * country-info role, onSucceeded and onFailed turn a network response into a JSONObject or a
 * Throwable and forward it to a TaskHandler held as target. Other roles push the first stored
 * record into a user session subject, collect JSON objects into an array, forward a Single to a
 * downstream observer, and write a session row.
 */
package app.courses.testing;

import callbacks2.ActionHandler;

import android.content.ContentValues;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.networkv2.RequestResponse;

import app.data.BugsMigration;
import app.data.SessionStore;

import fragments.ManagerHolder;

import java.time.Instant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import logging.AccessUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ResponseHandler implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.core.SingleObserver, json.JsonCollector, completable.CompletableTask, network.RequestCallbacks, io.reactivex.rxjava3.functions.Predicate {
    /**
     * Role code; only accept branches on it, with 0 meaning the user-list consumer and any other
     * value meaning error reporting.
     */
    public final int type;
    /**
     * Role object, cast in each method to the type that method's role expects.
     */
    public final Object target;

    public ResponseHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /** The APM session provider, in the UI-trace role (io.realm.internal.b_2 mode 12 holds this handler). */
    public final Object sessionProvider = events.EventSourceImpl.INSTANCE;

    /**
     * In the UI-trace role: an ended trace's battery listener leaves the battery level and
     * power-save receivers that io.realm.internal.b_2.endUiTrace added it to.
     */
    public void onTraceEnded(uitraces.UiTraceWrapper wrapper) {
        // Either receiver getter may return null, in which case that receiver is skipped.
        battery.BatteryReceiver batteryReceiver = tracing.TracingHolder.getBatteryLevelReceiver();
        if (batteryReceiver != null) {
            batteryReceiver.listeners.remove(wrapper.batteryListener);
        }
        battery.BatteryReceiver powerSaveReceiver = tracing.TracingHolder.getPowerSaveModeReceiver();
        if (powerSaveReceiver != null) {
            powerSaveReceiver.listeners.remove(wrapper.batteryListener);
        }
    }

    @Override
    public void onSucceeded(Object obj) {
        // The body is parsed only for code 200, and a null body becomes an empty JSONObject. Any
        // other code, for example 404, goes to the handler's onFailed with the code in the
        // message.
        RequestResponse response = (RequestResponse) obj;
        TaskHandler handler = (TaskHandler) this.target;
        AccessUtils.logInfo("IBG-Surveys", "Resolving the country info finished, Response code: " + response.getResponseCode());
        try {
            if (response.getResponseCode() == 200) {
                handler.onSucceeded(response.getResponseBody() != null ? new JSONObject((String) response.getResponseBody()) : new JSONObject());
            } else {
                handler.onFailed(new Throwable("resolving the country info got error with response code:" + response.getResponseCode()));
            }
        } catch (JSONException e) {
            AccessUtils.logError("IBG-Surveys", "Resolving the country info  failed, Response code: " + response.getResponseCode());
            handler.onFailed(new Throwable("resolving the country info got error with response code:" + response.getResponseCode()));
        }
    }

    @Override
    public void accept(Object obj) {
        // Type 0 takes the first UnitRecord of the list, wraps it and emits it on the session's
        // userSubject. An empty list makes firstOrNull return null, so nothing is emitted.
        switch (this.type) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                app.unit.model2.UnitRecord record = (app.unit.model2.UnitRecord) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (record != null) {
                    ((UserRepository) this.target).userSession.userSubject.onNext(new app.html.ResultWrapper(record));
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here, so obj must be a Throwable for those roles.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                errors.ErrorReporter.report(((screens.ScreenController) this.target).errorSink, th, 6);
                return;
        }
    }

    /**
     * Unregisters the wrapper's listener from both registries, stops its frame timer, then queues
     * a flush of its session on the serial executor.
     */
    public void release(components.ComponentWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        listeners.ListenerRegistry primary = registry.ServiceLocator.getPrimaryListeners();
        listeners.Listener listener = wrapper.listener;
        if (primary != null) {
            primary.unregister(listener);
        }
        listeners.ListenerRegistry secondary = registry.ServiceLocator.getSecondaryListeners();
        if (secondary != null) {
            secondary.unregister(listener);
        }
        app.frame.SpringFrameCallback timer = wrapper.timer;
        // started is cleared before the stop task is posted, so a second release on the same timer
        // does not post the task again.
        if (timer.started) {
            timer.started = false;
            app.frame.FrameDispatcher owner = timer.frameDispatcher;
            owner.handler.post(new app.screens.BackgroundTask(owner, 13, timer));
        }
        // This is cleared whether or not the timer was running.
        timer.timeProvider = null;
        sessions.SessionRecord session = wrapper.session;
        // The listener and timer are already released at this point, so returning early only skips
        // the flush.
        if (session == null) {
            return;
        }
        // With no executor holder the flush is skipped and nothing is reported.
        executors.ExecutorHolder holder = registry.ServiceLocator.getExecutorHolder();
        if (holder != null) {
            flush.SessionFlushTask task = new flush.SessionFlushTask(session, holder);
            ((concurrency.SerialExecutor) holder.executor).execute(task);
        }
    }

    @Override
    public void onFailed(Object obj) {
        Throwable th = (Throwable) obj;
        common.CommonHelpers.logFailure("IBG-Surveys", new StringBuilder("resolving the country info got eror: "), th);
        ((TaskHandler) this.target).onFailed(th);
    }

    @Override
    public void append(JSONObject jSONObject) {
        ((JSONArray) this.target).put(jSONObject);
    }

    @Override
    public boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        String deferredAt = ((app.twofactor.stepup.StepUpCoordinator) this.target).store.store.getString("two_factor_step_up.deferred_at");
        Instant instant = null;
        Number number = deferredAt != null ? StringsKt.toLongOrNull(deferredAt) : null;
        if (number != null) {
            instant = Instant.ofEpochMilli(number.longValue());
        }
        return instant != null;
    }

    @Override
    public void onError(Throwable th) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.target).onError(th);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.target).onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = io.reactivex.rxjava3.internal.functions.Functions.identity().apply(value);
        } catch (Throwable th) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
            onError(th);
            return;
        }
        ((io.reactivex.rxjava3.core.SingleObserver) this.target).onSuccess(mapped);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public Object getItems() {
        return (JSONArray) this.target;
    }

    @Override
    public void onRetrying(IOException iOException) {
    }

    /**
     * Only the lazy provider is kept, and type is fixed at 7; the other three arguments are not
     * stored.
     */
    public ResponseHandler(migrations.UiTracesMigration uiTracesMigration, SessionStore sessionStore, BugsMigration bugsMigration, providers.LazyProvider lazy) {
        this.type = 7;
        this.target = lazy;
    }

    /**
     * The switch has only a default branch, so every type gets a fresh empty JSONArray for the
     * collector role.
     */
    public ResponseHandler(int i) {
        this.type = i;
        switch (i) {
            default:
                this.target = new JSONArray();
                return;
        }
    }

    @Override
    public void subscribe(app.rx2.ObserverDisposable observerDisposable) {
        ContentValues values = SessionMapper.toContentValues((SessionLocalEntity) this.target);
        database.SQLiteDatabaseWrapper db = database.DatabaseManager.getInstance().openDatabase();
        try {
            db.beginTransaction();
            if (db.insert("session_table", values) == -1L) {
                String[] strArr = {String.valueOf(((SessionLocalEntity) this.target).getId())};
                db.update("session_table", values, "session_id = ? ", strArr);
            }
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            db.endTransaction();
            db.close();
            throw th;
        }
        db.endTransaction();
        db.close();
        synchronized (db) {
        }
        observerDisposable.complete();
    }
}
