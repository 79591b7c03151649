/*
 * Routes many unrelated callbacks through one class: the int kind picks the behaviour, and the
 * untyped slots first and second hold whatever collaborators that kind needs. Kinds built by the
 * one-argument constructor drive a screenshot flow. attachContext stores a weak context and starts
 * the capture manager with this handler as its listener, and onScreenshotCaptured or
 * onCaptureCancelled releases the manager and reopens the reporting screen. onSucceeded and
 * onFailed handle a diagnostics sync result, turning the entries that were sent into SDK events
 * and custom traces. apply, accept and test serve RxJava pipelines: unit completion, unit
 * enqueueing, score tallies, attachment clicks and dropping answers for a stale session.
 */
package callbacks2;

import app.attachments.MultiCallback;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.functions.Consumer;

import app.polling.UserSessionManager;
import app.polling.VimeoUnitResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import app.unit2.CompletionInfo;
import app.unit2.CompletionRequest;
import app.unit2.UnitViewModel;

import kotlin.text.StringsKt;




import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;


import events.CoreEvents;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.RequestResponse;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.HtmlUnitDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import app.dispatch3.MultiDispatcher;

import app.courses.testing.MessagesRepository;
import app.courses.testing.TaskHandler;

import io.realm.RealmObject;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


import app.factory.CacheManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.Preferences;

import app.mapping.MessageSender;

import kotlin.Unit;

import com.ixnolor.android.core.domain.entities.unit.Question;

public final class ActionHandler implements screenshot.ScreenshotCallback, Function, com.instabug.library.core.plugin.b_2, Consumer, io.reactivex.rxjava3.functions.Predicate, network.RequestCallbacks {
    public static ActionHandler defaultInstance;
    /**
     * Cached by getAnnouncements; stays null until a context is available when that method is
     * called.
     */
    public static ActionHandler announcementsInstance;
    /**
     * Fixed at construction; apply, accept and the error messages branch on it.
     */
    public final int kind;
    /**
     * Meaning depends on kind, for example the capture manager in the screenshot flow or the sent
     * entry list for a diagnostics sync.
     */
    public Object second;
    public Object first;

    /**
     * Kind 7 gets two Rects (kind 5, a dispatcher and a pool, is in ActionHandlerUnusedKinds). Kind 11 starts empty and is
     * filled by getAnnouncements. Every other kind gets a screenshot capture manager and
     * subscribes to core events.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                this.first = new Rect();
                this.second = new Rect();
                return;
            }
            case 11: {
                return;
            }
            default: {
                this.second = new screenshot.ScreenshotCaptureManager();
                // Registers this handler with the core event stream through a MultiCallback of
                // kind 28, so any instance built this way stays reachable from that subscription.
                CoreEvents.getInstance().subscribe(new MultiCallback(28, this));
                return;
            }
        }
    }

    /**
     * Builds the kind 11 handler lazily. first holds the preferences store named
     * "instabug_announcements" and second its editor, which is left null when the store is null.
     * While no context is available nothing is cached, so the call returns null until an instance
     * has been built.
     */
    public static ActionHandler getAnnouncements() {
        if (announcementsInstance == null && com.instabug.library.f_2.c() != null) {
            Context context = com.instabug.library.f_2.c();
            ActionHandler handler = new ActionHandler(11);
            Preferences preferences = CacheManager.getPreferences(context, "instabug_announcements");
            handler.first = preferences;
            if (preferences != null) {
                handler.second = preferences.edit();
            }
            announcementsInstance = handler;
        }
        return announcementsInstance;
    }

    /**
     * Kind 21 (NonFatalsReporter.sendDiagnostics): the diagnostics request went through. The
     * JSONException of a sent entry that is not an object goes on unchecked.
     */
    @Override
    public void onSucceeded(Object object) {
        try {
            onDiagnosticsSynced(object);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * first must be the DiagnosticsSyncRequest and second the list of sync entries that were sent.
     * The method records the sync time and clears stored non-fatals. It then scans the list once
     * for "sdk_events" and once for "custom_traces" and hands each parsed result to its own
     * executor.
     */
    private void onDiagnosticsSynced(Object object) throws JSONException {
        RequestResponse response = (RequestResponse) object;
        requests.DiagnosticsSyncRequest request = (requests.DiagnosticsSyncRequest) this.first;
        Iterable entries = (List) this.second;
        logging.Logger.debug("IBG-Core", "Diagnostics synced successfully");
        ((requests.DiagnosticsManager) request.manager).getClass();
        Intrinsics.checkNotNullExpressionValue(settings.CoreSettings.getInstance(), "getInstance()");
        // The timestamp is saved under "ib_non_fatals_last_sync" only when both the holder and its
        // editor exist; otherwise the write is skipped without error.
        long currentTimeMillis = System.currentTimeMillis();
        if (app.instabug.core.CompositeCallback.getInstance() != null) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) app.instabug.core.CompositeCallback.getInstance().editor;
            if (editor != null) {
                editor.putLong("ib_non_fatals_last_sync", currentTimeMillis).apply();
            }
        }
        app.diagnostics3.NonFatalCleaner cleaner = registry.NonFatalManager.getCleaner();
        if (cleaner != null) {
            cleaner.clearNonFatals();
        }
        app.bugs.BugStore eventsRepository = sdk.SdkController.INSTANCE.getBugStore();
        Iterator iterator = entries.iterator();
        ArrayList customTraces;
        Object eventsCandidate;
        // Linear search that stops at the first entry keyed "sdk_events"; if none matches,
        // eventsCandidate ends as null. Every element must be a network.SyncEntry or the cast
        // throws.
        do {
            boolean hasNext = iterator.hasNext();
            customTraces = null;
            if (!hasNext) {
                eventsCandidate = null;
                break;
            }
            eventsCandidate = iterator.next();
        } while (!Intrinsics.areEqual(((network.SyncEntry) eventsCandidate).key, "sdk_events"));
        network.SyncEntry eventsEntry = (network.SyncEntry) eventsCandidate;
        // Declared here but used only as the counter of the custom traces loop, starting at 0.
        int index = 0;
        if (eventsEntry != null) {
            Object eventsValue = eventsEntry.value;
            JSONArray array;
            // A value that is missing or is not a JSONArray leaves array null, so an empty event
            // list is still submitted below.
            if (eventsValue instanceof JSONArray) {
                array = (JSONArray) eventsValue;
            } else {
                array = null;
            }
            ArrayList sdkEvents = new ArrayList<>();
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    app.event.SdkEvent event;
                    if (jsonObject != null) {
                        // Missing keys fall back to "" and 0, so an object lacking either field is
                        // dropped. For example, {"key":"launch","count":3} is kept, while
                        // {"key":"launch"} gets count 0 and is discarded.
                        String key = jsonObject.optString("key", "");
                        Intrinsics.checkNotNullExpressionValue(key, "optString(EVENT_KEY_KEY, \"\")");
                        int count = jsonObject.optInt("count", 0);
                        event = new app.event.SdkEvent(key, count);
                        if (StringsKt.isBlank(key) || count <= 0) {
                            event = null;
                        }
                    } else {
                        event = null;
                    }
                    if (event != null) {
                        sdkEvents.add(event);
                    }
                }
            }
            // Runs even when sdkEvents is empty.
            app.bugs.BugStore.getExecutor().execute(new app.tasks.SdkEventsRunnable(eventsRepository, sdkEvents, 1));
        }
        traceshandling.CustomTracesHandler tracesHandler = traces.TracesLocator.getCustomTracesHandler();
        // A second, independent scan of the same list, so the order of the two entries in it does
        // not matter.
        Iterator tracesIterator = entries.iterator();
        Object tracesCandidate;
        do {
            if (!tracesIterator.hasNext()) {
                tracesCandidate = null;
                break;
            }
            tracesCandidate = tracesIterator.next();
        } while (!Intrinsics.areEqual(((network.SyncEntry) tracesCandidate).key, "custom_traces"));
        network.SyncEntry tracesEntry = (network.SyncEntry) tracesCandidate;
        Object tracesValue;
        if (tracesEntry != null) {
            tracesValue = tracesEntry.value;
        } else {
            tracesValue = null;
        }
        JSONObject tracesObject;
        // customTraces stays null unless the value is a JSONObject with a "tl" array; the handler
        // task below still runs with that null.
        if (tracesValue instanceof JSONObject) {
            tracesObject = (JSONObject) tracesValue;
        } else {
            tracesObject = null;
        }
        if (tracesObject != null) {
            JSONArray array = tracesObject.optJSONArray("tl");
            if (array != null) {
                customTraces = new ArrayList<>();
                int length = array.length();
                for (; index < length; index++) {
                    JSONObject jsonObject = array.getJSONObject(index);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "it.getJSONObject(i)");
                    // Absent fields default to an empty name, start time 0 and a duration of -1.
                    String name = jsonObject.optString("n", "");
                    long startTime = jsonObject.optLong("st", 0L);
                    long duration = jsonObject.optLong("dmus", -1L);
                    Intrinsics.checkNotNullExpressionValue(name, "optString(CustomTracesMappingKeys.NAME, \"\")");
                    customTraces.add(new tracesmodel.CustomTrace(0L, name, duration, false, false, startTime, 109));
                }
            }
        }
        // Queued on the traces handler's own executor whether or not any traces were parsed.
        tasks.TaskRunnable taskRunnable = new tasks.TaskRunnable(tracesHandler, 3, customTraces);
        tracesHandler.executor.execute(taskRunnable);
    }

    /**
     * Synchronized with attachContext and onScreenshotCaptured, so a cancel cannot interleave with
     * starting the capture. The manager is released first. The reporting screen reopens with a
     * null screenshot_uri only if the weak context is still alive.
     */
    @Override
    public synchronized void onCaptureCancelled() {
        ((screenshot.ScreenshotCaptureManager) this.second).release();
        Reference reference = (WeakReference) this.first;
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                Intent intent = new Intent(context, ReportingContainerActivity.class);
                intent.putExtra("com.instabug.library.process", 167);
                intent.addFlags(0x10000);
                intent.addFlags(0x10000000);
                intent.putExtra("screenshot_uri", (Parcelable) null);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void accept(Object object) {
        // Only kind 4 is handled; every other kind throws UnsupportedOperationException naming the
        // kind.
        switch (this.kind) {
            // Kind 4: a click on a row's attachment sends the row's post (second) to the adapter's (first) attachmentClicks.
            case 4: {
                // Throws if the click event is null.
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                discussions.post.list.PostItemData state = ((discussions.post.list.DiscussionItem) this.second).data;
                ((discussions.post.list.PostListAdapter) this.first).attachmentClicks.onNext(state);
                return;
            }
            default:
                throw new UnsupportedOperationException("ActionHandler kind " + this.kind);
        }
    }

    @Override
    public Object apply(Object object) {
        // Kind 3 turns a completion check into a Single of CompletionRequest. Kind 12 enqueues the
        // stored unit list. Every other kind falls to the score tally, which expects an IntRef in
        // first and a Question in second.
        switch (this.kind) {
            case 3: {
                Boolean success = (Boolean) object;
                Intrinsics.checkNotNullParameter(success, "success");
                boolean booleanValue = success;
                CompletionInfo info = (CompletionInfo) this.first;
                io.reactivex.rxjava3.core.Single result;
                // A false result short-circuits to CompletionRequest(info, false) without calling
                // completeUnit.
                if (!booleanValue) {
                    result = io.reactivex.rxjava3.core.Single.just(new CompletionRequest(info, false));
                } else {
                    UnitViewModel viewModel = (UnitViewModel) this.second;
                    Integer id = info.id;
                    requests.IdRequest idRequest = new requests.IdRequest(io.reactivex.rxjava3.core.Single.just(id));
                    // The unit id from first is wrapped in an already-completed Single, and the
                    // completion response is mapped back through MultiFunction kind 9 together
                    // with the same info.
                    result = viewModel.completeUnit(idRequest).map(new lambdas.MultiFunction(9, info));
                }
                return result;
            }
            case 12:
                Intrinsics.checkNotNullParameter((Unit) object, "it");
                return ((app.courses.testing.TestRepository) this.first).courseDb.enqueueUnits((ArrayList) this.second);
            default: {
                Boolean correct = (Boolean) object;
                Intrinsics.checkNotNullParameter(correct, "correct");
                // Adds the question's weight to the shared counter only on a correct answer. For
                // example, 5 points plus weight 3 gives 8, a null weight adds 0, and a wrong
                // answer leaves 5.
                if (correct) {
                    IntRef points = (IntRef) this.first;
                    int current = points.element;
                    Integer score = ((Question) this.second).getWeight();
                    points.element = current + (score != null ? score.intValue() : 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public synchronized void onScreenshotCaptured(Uri uri) {
        // The manager is released before anything else, so it is freed even when no bug is
        // attached.
        logging.Logger.info("IBG-BR", "Extra screenshot captured, Uri: " + uri);
        ((screenshot.ScreenshotCaptureManager) this.second).release();
        bugreport.BugReportListener bug = com.instabug.bug.o_2.e().a_3;
        // With a null listener the screenshot is not attached and the reporting screen is not
        // reopened; only a warning is logged.
        if (bug != null) {
            bug.addAttachment(uri, Attachment.Type.EXTRA_IMAGE, false);
            Reference reference = (WeakReference) this.first;
            if (reference != null) {
                Context context = (Context) reference.get();
                if (context != null) {
                    logging.Logger.debug("IBG-BR", "starting feedback activity");
                    Intent intent = new Intent(context, ReportingContainerActivity.class);
                    intent.putExtra("com.instabug.library.process", 167);
                    intent.addFlags(0x10000);
                    intent.addFlags(0x10000000);
                    // Unlike the cancel path, the captured uri is passed on to the reopened
                    // screen.
                    intent.putExtra("screenshot_uri", uri);
                    context.startActivity(intent);
                }
            }
        } else {
            logging.Logger.warn("IBG-BR", "Bug has been released");
        }
    }

    /**
     * Valid only for kinds whose second is a ScreenshotCaptureManager. The weak reference keeps
     * this handler from holding the context alive, and start(this) makes this handler the receiver
     * of the capture callbacks.
     */
    public synchronized void attachContext(Context context) {
        this.first = new WeakReference<>(context);
        ((screenshot.ScreenshotCaptureManager) this.second).start(this);
    }

    @Override
    public void onFailed(Object object) {
        // Only logs: the sync time is not recorded and stored non-fatals are not cleared.
        Throwable error = (Throwable) object;
        Intrinsics.checkNotNullParameter(error, "error");
        logging.Logger.error("IBG-Core", "Something went wrong while syncing Diagnostics", error);
    }

    /**
     * Kind 15 (SessionRequestSupplier, every portal request): first is the ApiServiceFactory and
     * second the request's RequestIdentity (token, base URL) when it was sent. An answer passes
     * when the request had no identity, or while signed in the identity is still the current one;
     * an answer for a session switched or signed out meanwhile is dropped.
     */
    @Override
    public boolean test(Object object) {
        boolean matches = false;
        Intrinsics.checkNotNullParameter((kotlin.Pair) object, "it");
        app.network2.ApiServiceFactory matcher = (app.network2.ApiServiceFactory) this.first;
        // Throws NullPointerException here if no factory was stored.
        matcher.getClass();
        app.network2.RequestIdentity expected = (app.network2.RequestIdentity) this.second;
        if (expected == null) {
            matches = true;
        } else if (((UserSessionManager) ((kotlin.Lazy) new app.network2.KoinHolder(0).value).getValue()).hasStoredToken()) {
            String domain = ((account.UserCredentials) ((kotlin.Lazy) new app.network2.KoinHolder(1).value).getValue()).token;
            String baseUrl = matcher.networkParameters.getApiUrl();
            app.network2.RequestIdentity current;
            // The current identity needs both a non-empty token and a non-empty API URL; otherwise
            // matches stays false.
            if (domain != null && domain.length() != 0 && baseUrl != null && baseUrl.length() != 0) {
                // Normalizes the URL before comparing: trailing slashes are removed and it is
                // lowercased with the root locale, so "HOST/V1//" becomes "host/v1".
                String trimmed = StringsKt.trimEnd(baseUrl, new char[] {'/'});
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = trimmed.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                current = new app.network2.RequestIdentity(domain, lowerCase);
            } else {
                current = null;
            }
            if (current != null) {
                matches = expected.equals(current);
            }
        }
        return matches;
    }

    @Override
    public void m0(Uri uri, String... options) {
        // Throws for every instance, whatever its kind.
        throw new UnsupportedOperationException("ActionHandler kind " + this.kind);
    }

    @Override
    public void onDisconnected() {}

    @Override
    public void onRetrying(IOException exception) {}

    /**
     * Takes second before first, and the flag is not stored.
     */
    public ActionHandler(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Always kind 2; only the source (in first) and the map (in second) are kept, and config,
     * allocator and cache are dropped.
     */
    public ActionHandler(sources.DataSource source, sourceconfig.DataConfig config, allocators.Allocator allocator, caches.Cache cache, HashMap map) {
        this.kind = 2;
        this.first = source;
        this.second = map;
    }

    /**
     * Same slots as the four-argument constructor, but first comes before kind in the argument
     * order.
     */
    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
