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

import text.StringNumberParser;

/**
 * One class serving many roles, chosen by `type`. Each method casts `target` unchecked to the
 * class its role needs, so a method called on an instance built for another role throws
 * ClassCastException.
 */
public final class ResponseHandler implements functional.Consumer, reactive.ResultObserver, kotlin.reflect.jvm.internal.impl.load.kotlin.n_2, json.JsonCollector, subtitles.CueParser, menu.MenuCallback, completable.CompletableTask, network.RequestCallbacks, functional.Predicate {
    public final int type;
    public final Object target;

    public ResponseHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onSucceeded(Object obj) {
        RequestResponse response = (RequestResponse) obj;
        TaskHandler handler = (TaskHandler) this.target;
        AccessUtils.logInfo("IBG-Surveys", "Resolving the country info finished, Response code: " + response.getResponseCode());
        try {
            // Only status 200 counts as success. A null body on 200 is passed on as an empty
            // JSONObject, not as a failure.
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
        // Type 0 takes a list and publishes only its first record to the session subject; an empty
        // list publishes nothing. Every other type takes a Throwable and reports it with level 6.
        switch (this.type) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                app.unit.model2.UnitRecord record = (app.unit.model2.UnitRecord) app.collections.CollectionsKt.firstOrNull(list);
                if (record != null) {
                    ((UserRepository) this.target).userSession.userSubject.onNext(new app.html.ResultWrapper(record));
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                errors.ErrorReporter.report(((screens.ScreenController) this.target).errorSink, th, 6);
                return;
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Teardown order: unregister the listener from both registries (either may be absent), stop
     * the timer, drop its callback, then flush the session. A session is flushed only when both it
     * and an executor holder exist; otherwise the flush is skipped silently.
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
        timers.TimerState timer = wrapper.timer;
        // The stop is posted to the owner's handler, so it runs on that handler's thread. The
        // callback is cleared even when the timer was not running.
        if (timer.running) {
            timer.running = false;
            timers.TimerOwner owner = timer.owner;
            owner.handler.post(new tasks.DispatchRunnable(owner, 13, timer));
        }
        timer.callback = null;
        sessions.SessionRecord session = wrapper.session;
        if (session == null) {
            return;
        }
        executors.ExecutorHolder holder = registry.ServiceLocator.getExecutorHolder();
        if (holder != null) {
            flush.SessionFlushTask task = new flush.SessionFlushTask(session, holder);
            ((concurrency.SerialExecutor) holder.executor).execute(task);
        }
    }

    @Override
    public void parse(byte[] bArr, int i, int i2, subtitles.ParseOptions options, bytes.ResultConsumer output) {
        // The reader in `target` is reused across calls. Its limit is set to i + i2 and its
        // position to i, so only bytes [i, i + i2) are read; e.g. i = 10, i2 = 30 gives bytes 10
        // to 39.
        bytes.ByteReader reader = (bytes.ByteReader) this.target;
        reader.reset(bArr, i + i2);
        reader.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (reader.bytesLeft() > 0) {
            bytes.ParserChecks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            // Each box starts with an 8-byte header: a size that includes the header, then a type.
            // Boxes of any other type are skipped by size - 8.
            int boxSize = reader.readInt();
            // cue box
            if (reader.readInt() == 1987343459) {
                // Bytes of child boxes left inside this cue box, not counting its own 8-byte
                // header.
                int remaining = boxSize - 8;
                CharSequence text = null;
                cues.CueBuilder builder = null;
                while (remaining > 0) {
                    bytes.ParserChecks.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    remaining -= 8;
                    // A child size also includes its 8-byte header; e.g. childSize 20 leaves 12
                    // payload bytes, which are decoded as text and then skipped.
                    int payloadSize = childSize - 8;
                    byte[] data = reader.data;
                    int position = reader.position;
                    int sdkVersion = bytes.PlatformInfo.sdkVersion;
                    String payload = new String(data, position, payloadSize, com.google.common.base.h_2.c);
                    reader.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // settings box
                    if (childType == 1937011815) {
                        webvtt.CueSettings settings = new webvtt.CueSettings();
                        webvtt.CueTextParser.parseSettings(payload, settings);
                        builder = settings.toBuilder();
                    // payload box
                    } else if (childType == 1885436268) {
                        text = webvtt.CueTextParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box with no payload box still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                cues.CueEntry cue;
                // Without a settings box, the cue is built from default settings that carry only
                // the text.
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    Pattern pattern = webvtt.CueTextParser.cuePattern;
                    webvtt.CueSettings settings = new webvtt.CueSettings();
                    settings.text = text;
                    cue = settings.toBuilder().build();
                }
                arrayList.add(cue);
            } else {
                reader.skipBytes(boxSize - 8);
            }
        }
        // All cues go out in one TimedCues, in the order of their boxes, with the same fixed value
        // as both time arguments.
        output.accept(new subtitles.TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList));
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
    public subtitles.ParsedSubtitle parseToSubtitle(byte[] bArr, int i, int i2) {
        return common.CommonHelpers.toSubtitle(this, bArr, i2);
    }

    @Override
    public boolean test(Object obj) {
        // True only when the stored preference parses as a long. A missing or non-numeric value
        // gives false.
        Intrinsics.checkNotNullParameter((lang.Unit) obj, "it");
        String deferredAt = ((twofactor.TwoFactorStepUpManager) this.target).preferences.store.getString("two_factor_step_up.deferred_at");
        Instant instant = null;
        Number number = deferredAt != null ? StringNumberParser.toLongOrNull(deferredAt) : null;
        if (number != null) {
            instant = Instant.ofEpochMilli(number.longValue());
        }
        return instant != null;
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    @Override
    public void k() {
    }

    @Override
    public void l(kotlin.reflect.jvm.internal.impl.name.h_2 name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
    }

    @Override
    public void n(kotlin.reflect.jvm.internal.impl.name.h_2 name, Object obj) {
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 o(kotlin.reflect.jvm.internal.impl.name.b_2 classId, kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        return null;
    }

    @Override
    public void onError(Throwable th) {
        ((reactive.ResultObserver) this.target).onError(th);
    }

    @Override
    public void onSubscribe(disposables.Disposable disposable) {
        ((reactive.ResultObserver) this.target).onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            // Fatal errors are rethrown by throwIfFatal. Any other mapper failure goes to onError,
            // so downstream gets exactly one of onSuccess or onError.
            mapped = mappers.Mappers.defaultMapper.apply(value);
        } catch (Throwable th) {
            exceptions.ExceptionHelper.throwIfFatal(th);
            onError(th);
            return;
        }
        ((reactive.ResultObserver) this.target).onSuccess(mapped);
    }

    @Override
    public void p(kotlin.reflect.jvm.internal.impl.name.h_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 classId, kotlin.reflect.jvm.internal.impl.name.h_2 entryName) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        ActionHandler actionHandler = ((Toolbar) this.target).b0;
        // Always returns false, whatever the item.
        return false;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        // Only an argument named "b" gets a collector; every other name gets null.
        if ("b".equals(name.b())) {
            return new visitors.ArrayArgumentCollector(this, 2);
        }
        return null;
    }

    @Override
    public void onMenuModeChange(menu.MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) this.target;
        overflow.OverflowPresenter presenter = toolbar.a.D;
        // Menus are refreshed only while the overflow is not showing. The action handler is
        // notified in both cases.
        if (presenter == null || !presenter.isOverflowShowing()) {
            // The list is copy-on-write, so this loop walks a snapshot; holders added during a
            // refresh are not visited.
            for (ManagerHolder holder : (CopyOnWriteArrayList<ManagerHolder>) toolbar.Q.c) {
                holder.manager.refreshMenu();
            }
        }
        ActionHandler actionHandler = toolbar.b0;
        if (actionHandler != null) {
            actionHandler.onMenuModeChange(menuModel);
        }
    }

    @Override
    public Object getItems() {
        // The same array that append writes into.
        return (JSONArray) this.target;
    }

    @Override
    public void onRetrying(IOException iOException) {
    }

    public ResponseHandler(migrations.UiTracesMigration uiTracesMigration, SessionStore sessionStore, BugsMigration bugsMigration, providers.LazyProvider lazy) {
        this.type = 7;
        this.target = lazy;
    }

    public ResponseHandler(int i) {
        this.type = i;
        // Type 4 gets a fresh ByteReader for parse; every other type gets an empty JSONArray for
        // append and getItems.
        switch (i) {
            case 4:
                this.target = new bytes.ByteReader();
                return;
            default:
                this.target = new JSONArray();
                return;
        }
    }

    @Override
    public void subscribe(app.rx2.ObserverDisposable observerDisposable) {
        // Upsert: insert first, and if insert returns -1, update the row with the same session_id.
        // Both run in one transaction.
        ContentValues values = SessionMapper.toContentValues((SessionLocalEntity) this.target);
        storage.DatabaseManager db = database.DatabaseProvider.getInstance().openDatabase();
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
        synchronized (db) {
        }
        observerDisposable.complete();
    }
}
