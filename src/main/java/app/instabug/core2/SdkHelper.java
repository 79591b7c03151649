/*
 * Bundles SDK helper logic behind one class. Static accessors read the shared SdkState singleton
 * and fall back to defaults when it is absent. Read-queue helpers keep ReadMessage entries in an
 * in-memory cache keyed by chat number, turn them into JSON and copy them to a disk cache.
 * Instance methods implement many callback interfaces: building an app-start trace from eleven
 * time points, computing a retry delay, loading surveys from the database, recording push-token
 * results, and releasing fragment listeners and session data. Only resolveComponent changes its
 * behaviour with the `kind` given at construction.
 */
package app.instabug.core2;

import chat.ReadMessage;

import io.reactivex.rxjava3.functions.Consumer;

import clock.TimeProvider;

import kotlin.jvm.internal.Intrinsics;

import app.tracing2.AppTraceUtils;

import app.core.util.DownloadQueueCleaner;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import T2.SdkLifecycle;

import Y6.Job;

import Y6.SheetCallback;

import Ye.ProfileCallback;


import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.instabug.bug.extendedbugreport.a$a;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.u_2;
import com.instabug.library.util.threading.q_2;



import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;



import app.data.SessionSyncHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cache.CacheKey;
import cache.CacheManager;
import cache.MemoryCache;

import A2.MultiCallback;
import app.device.CacheKeyExtractor;
import app.tracing.ConfigProvider;
import I3.FragmentListenerRegistry;
import I3.PushTokenCallback;
import I9.a_2;
import logging.AccessUtils;
import U3.FallbackTimeProvider;
import R3.TraceBuilder;
import app.message3.MessageDraft;
import callbacks2.ActionHandler;
import i3.ConfigurationProvider;
import j5.SdkSettings;
import sdk.SdkState;
import app.apm.component.CoreComponent;
import surveys.ErrorLogger;
import logging.Logger;
import database.SQLiteDatabaseWrapper;
import o3.TraceSession;
import o3.TraceSessionImpl;
import database.DatabaseManager;
import v3.SessionRecorder;
import app.cache.spans.AppStartTracker;

/**
 * Implements several single-purpose callback interfaces, so one instance can be passed as any of
 * them; `kind` is read only by resolveComponent, and every other method behaves the same for every
 * instance.
 */
public final class SdkHelper implements ProfileCallback, PushTokenCallback, TraceBuilder, SdkLifecycle, SheetCallback, q_2, Consumer, Job, Runnable {
    public static SdkHelper typeInstance;
    /**
     * Holds the kind 22 instance that getSurveyInstance creates on first use.
     */
    public static SdkHelper profileInstance;
    /**
     * Holds the kind 2 instance; getReadQueueCache sets it only after registering the read-queue
     * cache key.
     */
    public static SdkHelper readQueueInstance;
    /**
     * Holds the kind 0 instance created by the synchronized initDefault.
     */
    public static SdkHelper defaultInstance;
    /**
     * Holds the kind 27 instance created lazily by getRawInstance.
     */
    public static SdkHelper rawInstance;

    /**
     * Fixed at construction; in resolveComponent, 23 yields a main-thread Handler and any other
     * value yields the shared trace session.
     */
    public final int kind;

    public SdkHelper(int i) {
        this.kind = i;
    }

    /**
     * Maps the stored status to 0 or 1 unchanged and maps any other value to 2, as it does a
     * missing state; for example, status 5 returns 2.
     */
    public static int getStatusCode() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) return 2;
        int i = sdkState.status;
        if (i == 0) {
            return 0;
        }
        return i == 1 ? 1 : 2;
    }

    /**
     * True only when the state exists and its feature state is exactly ENABLED; a missing state
     * counts as disabled.
     */
    public static boolean isFeatureEnabled() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) {
            return false;
        }
        return sdkState.featureState == Feature.State.ENABLED;
    }

    /**
     * Without state, a new default SdkSettings is returned on each call and stored nowhere, so
     * changes made to it are not kept.
     */
    public static SdkSettings getSettings() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) return new SdkSettings();
        return sdkState.settings;
    }

    /**
     * Returns an empty list when no cache exists under the read-queue memory key, so callers never
     * get null.
     */
    public static List getReadQueueItems() {
        MemoryCache memoryCache = CacheManager.getInstance().getCache("read_queue_memory_cache_key");
        if (memoryCache != null) {
            return memoryCache.getItems();
        }
        return new ArrayList<>();
    }

    /**
     * Silently dropped when the state singleton does not exist yet.
     */
    public static void putMessageCount(int count, String str) {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState != null) {
            sdkState.messageCounts.put(str, count);
        }
    }

    /**
     * Stores nothing when no cache exists under the read-queue key or the message has no chat
     * number, because the chat number is the cache key.
     */
    public static void addReadMessage(ReadMessage readMessage) {
        AccessUtils.logDebug("IBG-BR", "Adding message to read queue in-memory cache");
        MemoryCache memoryCache = CacheManager.getInstance().getCache("read_queue_memory_cache_key");
        if (memoryCache != null && readMessage.chatNumber != null) {
            memoryCache.put(readMessage.chatNumber, readMessage);
            AccessUtils.logDebug("IBG-BR", "Added message to read queue in-memory cache " + memoryCache.size());
        }
    }

    /**
     * Does nothing without state; the flag map is cast to HashMap before writing.
     */
    public static void setFeatureFlag(String str, boolean z) {
        if (SdkState.getInstance() != null) {
            ((HashMap) SdkState.getInstance().featureFlags.map).put(str, z);
        }
    }

    /**
     * Synchronized so that two first calls racing each other still create a single instance.
     */
    public static synchronized void initDefault() {
        if (defaultInstance == null) defaultInstance = new SdkHelper(0);
    }

    /**
     * Registers the read-queue memory cache key with CacheManager before publishing the instance,
     * and only on the first call.
     */
    public static SdkHelper getReadQueueCache() {
        if (readQueueInstance == null) {
            SdkHelper helper = new SdkHelper(2);
            CacheKey cacheKey = new CacheKey("read_queue_memory_cache_key");
            CacheManager manager = CacheManager.getInstance();
            manager.register(cacheKey);
            readQueueInstance = helper;
        }
        return readQueueInstance;
    }

    /**
     * Writes the time through the editor held as the second element of the announcements pair;
     * apply() persists it in the background, and nothing is written if either the pair or the
     * editor is null.
     */
    public static void setAnnouncementsLastFetchTime(long value) {
        if (ActionHandler.getAnnouncements() != null) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) ActionHandler.getAnnouncements().second;
            if (editor != null) {
                editor.putLong("announcements_last_fetch_time", value);
                editor.apply();
            }
        }
    }

    public static SdkHelper getSurveyInstance() {
        if (profileInstance == null) profileInstance = new SdkHelper(22);
        return profileInstance;
    }

    /**
     * Each message becomes one object with chat_number, message_id and read_at. A message whose
     * fields fail to serialise is logged and left out, and the rest are still added. The cast
     * assumes the cache returns an ArrayList; any other List type would throw ClassCastException.
     */
    public static JSONArray toReadMessagesJson() {
        JSONArray result = new JSONArray();
        ArrayList<ReadMessage> readMessages = (ArrayList<ReadMessage>) getReadQueueItems();
        for (ReadMessage readMessage : readMessages) {
            try {
                JSONObject readMessageJSONObject = new JSONObject();
                readMessageJSONObject.put("chat_number", readMessage.chatNumber);
                readMessageJSONObject.put("message_id", readMessage.messageId);
                readMessageJSONObject.put("read_at", readMessage.readAt);
                result.put(readMessageJSONObject);
            } catch (JSONException jsonException) {
                AccessUtils.logError("IBG-BR", "Error: " + jsonException.getMessage() + " occurred while getting read messages");
            }
        }
        return result;
    }

    /**
     * Copies the memory cache into the disk cache with a kind 2 CacheKeyExtractor; nothing happens
     * unless both caches exist.
     */
    public static void saveReadQueueToDisk() {
        MemoryCache memoryCache = CacheManager.getInstance().getCache("read_queue_memory_cache_key");
        MemoryCache diskCache = CacheManager.getInstance().getCache("read_queue_disk_cache_key");
        if (memoryCache != null && diskCache != null) {
            AccessUtils.logInfo("IBG-BR", "Saving In-memory cache to disk, no. of items to save is " + memoryCache.getItems());
            CacheManager instance = CacheManager.getInstance();
            CacheKeyExtractor extractor = new CacheKeyExtractor(2);
            instance.copyCache(memoryCache, diskCache, extractor);
        }
    }

    /**
     * Falls back to DISABLED both when the state is missing and when its report state was never
     * set, so callers never get null.
     */
    public static a$a getExtendedReportState() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) return a$a.DISABLED;
        a$a state = sdkState.extendedReportState;
        if (state == null) return a$a.DISABLED;
        return state;
    }

    /**
     * Builds a blank draft with empty title and body, no attachment, and a new mutable recipients
     * list.
     */
    public static MessageDraft createEmptyPayload() {
        ArrayList recipientsCopy = new ArrayList<>();
        MessageDraft payload = new MessageDraft();
        payload.title = "";
        payload.body = "";
        payload.attachmentInfo = null;
        payload.recipients = recipientsCopy;
        return payload;
    }

    /**
     * With state present, returns the state's own list rather than a copy, so changes by the
     * caller change the shared pending items.
     */
    public static ArrayList getPendingItems() {
        SdkState sdkState = SdkState.getInstance();
        if (sdkState == null) return new ArrayList<>();
        return sdkState.pendingItems;
    }

    public static SdkHelper getRawInstance() {
        if (rawInstance == null) rawInstance = new SdkHelper(27);
        return rawInstance;
    }

    /**
     * For every kind except 23, this is a double-checked lookup of a TraceSession cached through a
     * weak reference.
     */
    public Object resolveComponent() {
        switch(kind) {
            // A new Handler bound to the main looper is created on each call; it is not cached.
            case 23: return new Handler(Looper.getMainLooper());
            default: {
                Reference sinkRef = AppTraceUtils.sinkRef;
                Object obj;
                // Fast path without a lock; a cleared or missing reference falls through to the
                // locked re-check.
                if (sinkRef == null || (obj = sinkRef.get()) == null) {
                    // Locking on ConfigProvider.class and checking again means concurrent callers
                    // build at most one session while the cached one is still reachable.
                    synchronized (ConfigProvider.class) {
                        Reference sinkRef2 = AppTraceUtils.sinkRef;
                        if (sinkRef2 == null || (obj = sinkRef2.get()) == null) {
                            CoreComponent coreComponent = AppTraceUtils.getCoreComponent();
                            ConfigurationProvider configurationProvider;
                            TraceSessionImpl session;
                            // A session is built only when both the core component and the
                            // configuration provider exist; otherwise null is returned and nothing
                            // is cached, so the next call tries again.
                            if (coreComponent != null && (configurationProvider = AppTraceUtils.getConfigurationProvider()) != null) {
                                session = new TraceSessionImpl(coreComponent, configurationProvider, 1);
                            } else {
                                session = null;
                            }
                            if (session != null) {
                                // Only a weak reference is kept, so once no caller holds the
                                // session it can be collected, and a later call builds a new one.
                                AppTraceUtils.sinkRef = new WeakReference<>(session);
                            }
                            obj = session;
                        }
                    }
                }
                return (TraceSession) obj;
            }
        }
    }

    @Override
    public void onResult(Object obj) {
        // The result is cast to Boolean, so any other type throws ClassCastException.
        DownloadQueueCleaner.setPushTokenSent((Boolean) obj);
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hands the error to RxJava's global error handler wrapped as
        // OnErrorNotImplementedException; a null throwable is replaced by a NullPointerException
        // cause.
        RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | "
                + throwable, throwable == null ? new NullPointerException() : throwable));
    }

    @Override
    public Object apply(Object obj) {
        // Grows linearly with the zero-based count: 0 gives 500, 1 gives 1000, 2 gives 1500.
        return (((Long) obj).longValue() + 1L) * 500L;
    }

    @Override
    public void b(String key) {
        // Null keys are skipped, so remove is called only with a real key.
        if (key != null) {
            com.instabug.library.util.threading.c_2.g.remove(key);
        }
    }

    @Override
    public AppStartTracker buildTracker(TimeProvider[] timeProviderArr) {
        // One shared fallback fills every null slot, and the caller's array is changed in place.
        FallbackTimeProvider fallback = new FallbackTimeProvider(1);
        for (int i = 0; i < timeProviderArr.length; i = i + 1) {
            if (timeProviderArr[i] == null) {
                timeProviderArr[i] = fallback;
            }
        }
        // Anything other than exactly eleven entries yields null. Slots 1, 4, 7 and 9 are not read
        // here.
        if (timeProviderArr.length == 11) {
            AppStartTracker tracker = new AppStartTracker();
            tracker.warmStartTime = timeProviderArr[0].getTimestamp();
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            long endTime;
            // The end point is slot 10 only when it is a real provider and later than slot 8. For
            // example, slot 0 at 1,000,000 ns, slot 8 at 5,000,000 ns and slot 10 at 7,000,000 ns
            // give a duration of 6000 µs.
            if (!(timeProviderArr[10] instanceof FallbackTimeProvider) && timeProviderArr[10].getElapsedNanos() > timeProviderArr[8].getElapsedNanos()) {
                endTime = timeProviderArr[10].getElapsedNanos();
            } else {
                endTime = timeProviderArr[8].getElapsedNanos();
            }
            tracker.duration = timeUnit.toMicros(endTime - timeProviderArr[0].getElapsedNanos());
            // Each phase pairs a microsecond length with its start timestamp: slots 0 to 2, 3 to 5
            // and 6 to 8.
            tracker.addAttribute(timeUnit.toMicros(timeProviderArr[2].getElapsedNanos() - timeProviderArr[0].getElapsedNanos()), "ac_on_c_mus");
            tracker.addAttribute(timeProviderArr[0].getTimestamp(), "ac_on_c_mus_st");
            tracker.addAttribute(timeUnit.toMicros(timeProviderArr[5].getElapsedNanos() - timeProviderArr[3].getElapsedNanos()), "ac_on_st_mus");
            tracker.addAttribute(timeProviderArr[3].getTimestamp(), "ac_on_st_mus_st");
            tracker.addAttribute(timeUnit.toMicros(timeProviderArr[8].getElapsedNanos() - timeProviderArr[6].getElapsedNanos()), "ac_on_r_mus");
            tracker.addAttribute(timeProviderArr[6].getTimestamp(), "ac_on_r_mus_st");
            // A fallback in slot 10 counts as missing, so no esl attributes are added; this
            // includes a FallbackTimeProvider passed in by the caller.
            if (!(timeProviderArr[10] instanceof FallbackTimeProvider)) {
                long outcome = 0L;
                // Clamped at zero when slot 10 is not after slot 8; with the numbers above,
                // esl_mus is 2000.
                if (timeProviderArr[10].getElapsedNanos() > timeProviderArr[8].getElapsedNanos()) {
                    outcome = timeProviderArr[10].getElapsedNanos() - timeProviderArr[8].getElapsedNanos();
                }
                long elapsed = timeUnit.toMicros(outcome);
                tracker.addAttribute(elapsed, "esl_mus");
                // The start timestamp is added only when some time actually elapsed after slot 8.
                if (elapsed != 0L) {
                    tracker.addAttribute(timeProviderArr[8].getTimestamp(), "esl_mus_st");
                }
            }
            return tracker;
        }
        return null;
    }

    @Override
    public void onError(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Any error records the token as not sent; the throwable itself is not used.
        DownloadQueueCleaner.setPushTokenSent(false);
    }

    public void unregisterFragmentListeners() {
        MultiCallback multiCallback = ConfigProvider.getFragmentListener();
        // Throws a NullPointerException carrying this message if the listener is null, before any
        // state is touched.
        Intrinsics.checkNotNullExpressionValue(multiCallback, "getFragmentLifecycleEventListener()");
        // The target map is cleared while holding the listener's own lock.
        synchronized (multiCallback) {
            ((HashMap) multiCallback.target).clear();
        }
        Set set = FragmentListenerRegistry.listeners;
        MultiCallback multiCallback2 = ConfigProvider.getFragmentListener();
        Intrinsics.checkNotNullExpressionValue(multiCallback2, "getFragmentLifecycleEventListener()");
        // The listener is removed from the shared registry after its targets have been cleared.
        FragmentListenerRegistry.listeners.remove(multiCallback2);
    }

    @Override
    public void onNothing() {
    }

    public void releaseResources() {
        // Listeners are released first, and that step runs even when no core exists.
        unregisterFragmentListeners();
        a_2 core = ConfigProvider.getCore();
        if (core != null) {
            // The remaining cleanup runs under the core object's lock, so it does not interleave
            // with other code that synchronizes on it; the session recorder is flushed only if
            // present.
            synchronized (core) {
                a_2.c();
                SessionSyncHelper.deleteFragments();
                SessionRecorder sdkCore = ConfigProvider.getSession();
                if (sdkCore != null) {
                    sdkCore.flush();
                }
            }
        }
    }

    @Override
    public void run() {
        if (com.instabug.library.f_2.a() != null) {
            u_2 instance = com.instabug.library.f_2.a().a;
            // Work is posted only when the SDK has been built and both "INSTABUG" feature checks
            // pass, with the feature ENABLED.
            if ((InstabugState) InstabugStateProvider.getInstance().state != InstabugState.NOT_BUILT && com.instabug.library.v_2.h().i("INSTABUG")
                    && com.instabug.library.v_2.h().f("INSTABUG") == Feature.State.ENABLED) {
                synchronized (instance) {
                    com.instabug.library.util.threading.c_2.l(new com.instabug.library.r_2(instance, 4));
                }
            }
        }
        // Logged on every call, whether or not any work was posted.
        AccessUtils.logInfo("IBG-Core", "disable");
    }

    @Override
    public void onIoError(IOException exception) {
    }

    @Override
    public Object execute() {
        // Reads every row of surveys_table through ErrorLogger.readSurvey and always returns a
        // list, never null.
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        Cursor query = null;
        ArrayList list;
        try {
            try {
                query = database.query("surveys_table", null, null, null, null);
                // A null cursor closes the database and returns an empty list straight away.
                if (query == null) {
                    list = new ArrayList<>();
                    database.close();
                    synchronized (database) {
                        return list;
                    }
                }
                // An empty result closes the cursor and yields an empty list.
                if (!query.moveToFirst() && !query.isClosed()) {
                    query.close();
                    list = new ArrayList<>();
                } else {
                    list = new ArrayList<>();
                    do {
                        list.add(ErrorLogger.readSurvey(query));
                    } while (query.moveToNext());
                    AccessUtils.logInfo("IBG-Surveys", list.size() + " surveys have been retrieved from DB");
                }
            } catch (Exception e) {
                Logger.error(" retrieve surveys failed: " + e.getMessage(), "IBG-Surveys", e);
                list = new ArrayList<>();
            }
        } catch (Throwable e) {
            if (query != null) {
                query.close();
            }
            database.close();
            throw e;
        }
        // Normal path: the cursor is closed before the database.
        if (query != null) {
            query.close();
        }
        database.close();
        return list;
    }
}
