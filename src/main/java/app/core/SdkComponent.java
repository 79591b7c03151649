/*
 * Bundles many unrelated callbacks behind one class; each implemented interface method does its
 * own job, and the int kind fixed at construction only steers getService. Crash rate limiting is
 * spread over setLastRequestTime, setRequestCount and isRateLimited, which share the preferences
 * held by CrashLogSender's instance. A request start is stamped first, the limit end is computed
 * from that stamp, and the check reads both values back. Static helpers cover user-attribute
 * migration, gated diagnostic-event recording, quiet closing and a sort-order check. run tears
 * down SDK features when the SDK state is ENABLED.
 */
package app.core;

import clock.TimeProvider;

import app.instabug.core.CompositeCallback;

import attributes.FailureResult;

import traces.Clock;

import craft.CraftUnitFragment;

import realm.RealmSchema;

import startup.AppStartTimingBuilder;

import unit.videoandaudio.UnitInfo;
import unit.videoandaudio.VideoAndAudioUnitFragment;

import ratelimit.RateLimitChecker;
import app.ratelimit.RateLimitStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;


import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.j_2;
import com.instabug.library.u_2;
import com.instabug.library.v_2;
import com.instabug.library.y_2;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;


import events.SdkPausedEvent;

import attributecache.AttributeCacheHolder;

import cachestore.AttributeCache;

import preferences.PreferenceSerializer;
import preferences.PreferencesWrapper;

import crypto.CryptoEngineProvider;

import app.callback.StringListener;

import database.DatabaseOperation;
import database.DatabaseManager;
import database.SQLiteDatabaseWrapper;
import app.logging.ConnectionStatus;

import instabug.util.InstabugHelpers;

import app.event.SdkEvent;

import kotlin.jvm.functions.Function0;

import diagnostics.DiagnosticsUtils;

import logging.AccessUtils;

import sdkeventconfig.SdkEventsSettings;

import prefholder.PreferencesHolder;

import app.action.ActionRunner;


import app.dispatch5.ActionDispatcher;

import app.instabug.util.CoreUtilsKt;
import app.instabug.util.InstabugUtils;

import surveyupdates.SurveyProcessor;

import surveys.SurveyQuestionList;
import surveys.SurveyQuestion;

import surveystate.InteractionState;
import surveystate.Targeting;

import app.rx3.CrashLogSender;

import timeproviders.NoOpTimeProvider;

import metrics.AppStartMetrics;

import storage.StoredObject;

import surveys.ErrorLogger;

import app.tracing.ConfigProvider;

import app.instabug.core2.SdkHelper;

import app.prefs.ApmConfigStore;


import screenloading.ScreenLoadingManager;

import tracing.TraceManager;

import network.NetworkStateObserver;

import dispatch.StateDispatcher;

import statestreams.SdkStateEvents;

import subscriptions.SubscriptionHandle;

import lifecycle.SubscriptionManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import eventsubs.EventSubscription;

import observers.ObserverHandle;

import sessions.SessionObservers;

import app.survey.support.SurveyUtils;

public class SdkComponent implements CryptoEngineProvider, StringListener, AppStartTimingBuilder, RateLimitChecker, DatabaseOperation, PreferenceSerializer, RateLimitStore, Runnable {
    /**
     * Created lazily by getInstance with kind 0 and then reused.
     */
    public static SdkComponent primaryInstance;
    /**
     * Created lazily by getSecondaryInstance with kind 7.
     */
    public static SdkComponent secondaryInstance;
    /**
     * Read only by getService: 22 yields a new screen-loading manager, and any other value yields
     * the shared trace manager.
     */
    public final int kind;

    public SdkComponent(int i) {
        this.kind = i;
    }

    /**
     * The synchronized modifier and the inner block both lock the class object, so concurrent
     * first calls create only one kind-0 instance.
     */
    public static synchronized SdkComponent getInstance() {
        SdkComponent sdkComponent;
        synchronized (SdkComponent.class) {
            if (primaryInstance == null) {
                primaryInstance = new SdkComponent(0);
            }
            sdkComponent = primaryInstance;
        }
        return sdkComponent;
    }

    /**
     * Works through every attribute inside one transaction. Entries of type 1 skip validation, and
     * others must pass ConnectionStatus.isValid before an insert is tried. An insert that returns
     * -1 sends that entry to InstabugHelpers.saveUserAttribute instead. Invalid entries of other
     * types are neither inserted nor saved.
     */
    public static void migrateUserAttributes(ArrayList<FailureResult> arrayList) {
        SQLiteDatabaseWrapper c = DatabaseManager.getInstance().openDatabase();
        c.beginTransaction();
        try {
            for (FailureResult failureResult : arrayList) {
                // Short-circuiting means the insert runs only after the type or validity test
                // passes.
                if ((failureResult.type == 1 || ConnectionStatus.isValid(failureResult.key, failureResult.value))
                        && c.insert("user_attributes_table", InstabugHelpers.toContentValues(failureResult)) == -1L) {
                    InstabugHelpers.saveUserAttribute(failureResult);
                }
            }
            AttributeCache cache = AttributeCacheHolder.cache;
            // This runs before the transaction is marked successful, so a throw here reaches the
            // catch without that mark.
            InstabugHelpers.armInstrumentation(100);
            c.setTransactionSuccessful();
        } catch (Throwable th) {
            c.endTransaction();
            c.close();
            throw th;
        }
        c.endTransaction();
        synchronized (c) {
        }
    }

    /**
     * Invokes actionCallback only when three gates pass. The caller's stack trace must be allowed
     * to use this private API, the SDK_EVENTS flag from CompositeCallback's instance must be true,
     * and the event key must appear in the allow_list string set. Each failed gate logs and
     * returns without invoking the callback. A missing CompositeCallback instance, preferences
     * object or allow list counts as a failed gate.
     */
    public static void reportDiagnosticEvent(StackTraceElement[] elements, String str, SdkEvent sdkEvent, Function0 actionCallback) {
        if (!DiagnosticsUtils.isPrivateApiCallAllowed(elements)) {
            AccessUtils.logWarning("IBG-Core", "Please refrain from using IBGDiagnostics." + str + "() as it is a private API");
        } else {
            SdkEventsSettings settings = SdkEventsSettings.INSTANCE;
            settings.getPreferencesHolder();
            if (CompositeCallback.getInstance() == null || !CompositeCallback.getInstance().getBoolean("SDK_EVENTS", false)) {
                AccessUtils.logDebug("IBG-Core", "SDKEvent recording is DISABLED");
            } else {
                PreferencesHolder holder = settings.getPreferencesHolder();
                Set<String> set = null;
                SharedPreferences preferences = (SharedPreferences) holder.preferences;
                if (preferences != null) {
                    set = preferences.getStringSet("allow_list", null);
                }
                String key = sdkEvent.key;
                if (set != null && set.contains(key)) {
                    AccessUtils.logVerbose("IBG-Core", "saving sdkEvent: " + sdkEvent);
                    actionCallback.invoke();
                } else {
                    AccessUtils.logWarning("IBG-Core", "recording event with key: " + key + " is not allowed");
                }
            }
        }
    }

    public static SdkComponent getSecondaryInstance() {
        if (secondaryInstance == null) {
            secondaryInstance = new SdkComponent(7);
        }
        return secondaryInstance;
    }

    /**
     * Null is ignored and an IOException from close is swallowed, but other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * The fragment and its initializer refer to each other: the ActionRunner is built with the new
     * fragment, code 18 and unitInfo, then stored on that same fragment.
     */
    public static VideoAndAudioUnitFragment createObservable(UnitInfo unitInfo) {
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = new VideoAndAudioUnitFragment();
        videoAndAudioUnitFragment.initializer = new ActionRunner(videoAndAudioUnitFragment, 18, unitInfo);
        return videoAndAudioUnitFragment;
    }

    /**
     * Returns true when no feature-requests store exists, when its primary preferences are null,
     * or when last_sort_by_action is 0 or absent. Any other stored value means a non-default sort.
     */
    public static boolean isDefaultSort() {
        if (ActionDispatcher.getFeatureRequestsStore() == null) {
            return true;
        }
        PreferencesWrapper preferences = (PreferencesWrapper) ActionDispatcher.getFeatureRequestsStore().primary;
        return (preferences == null ? 0 : preferences.getInt("last_sort_by_action", 0)) == 0;
    }

    /**
     * After SurveyProcessor has handled the string against the stored surveys, every entry is
     * reset. Each entry gets a fresh InteractionState that keeps its old targeting with the events
     * cleared, and every question loses its answer and answer time. An empty list returns before
     * any processing.
     */
    @Override
    public void onValue(String str) {
        List surveysDbEntries = CoreUtilsKt.getSurveysDbEntries();
        if (!surveysDbEntries.isEmpty()) {
            SurveyProcessor.process(str, surveysDbEntries);
            Iterator it = surveysDbEntries.iterator();
            while (it.hasNext()) {
                SurveyQuestionList surveyEntity = (SurveyQuestionList) it.next();
                Targeting details = surveyEntity.state.targeting;
                // The targeting object is carried over to the new state, so its event list is
                // replaced first to drop recorded events.
                details.events = new ArrayList<>();
                (surveyEntity.state = new InteractionState()).targeting = details;
                Iterator it2 = surveyEntity.questions.iterator();
                while (it2.hasNext()) {
                    SurveyQuestion question = (SurveyQuestion) it2.next();
                    question.answer = null;
                    question.answeredAt = 0L;
                }
            }
            // The whole modified list goes to a CraftUnitFragment run by the executor obtained
            // under the name surveys-db-executor.
            com.instabug.library.util.threading.c_2.g("surveys-db-executor").execute(new CraftUnitFragment(1, surveysDbEntries));
        }
    }

    /**
     * Writes the object's serialized string under the key, or null when the object is null. The
     * editor is returned for chaining and nothing is applied here.
     */
    @Override
    public SharedPreferences.Editor putStoredValue(SharedPreferences.Editor editor, String str, Object obj) {
        StoredObject storedObject = (StoredObject) obj;
        editor.putString(str, storedObject != null ? storedObject.serialize() : null);
        return editor;
    }

    /**
     * Stamps when a crash request started. setRequestCount and isRateLimited both measure from
     * this value, so it should be written before setRequestCount, or the limit is computed from an
     * older stamp or from 0. Nothing happens when the CrashLogSender instance or its preferences
     * are absent.
     */
    @Override
    public synchronized void setLastRequestTime(long j) {
        if (CrashLogSender.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong("last_crash_request_started_at", j).apply();
            }
        }
    }

    /** setLastRequestTime under the name SessionTask's crash upload calls. */
    public synchronized void setLastRequestStartedAt(long j) {
        setLastRequestTime(j);
    }

    @Override
    public synchronized void setRequestCount(int i) {
        if (CrashLogSender.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
            if (sharedPreferences != null) {
                // Treats the count as seconds after the stored start: a start of 1,000,000 ms with
                // i = 60 stores 1,060,000. Because apply updates the in-memory preferences at
                // once, a stamp just written by setLastRequestTime is already visible here. The
                // cast to long keeps large counts from overflowing int.
                sharedPreferences.edit().putLong("crashes_rate_limited_until", sharedPreferences.getLong("last_crash_request_started_at", 0) + (((long) i) * 1000)).apply();
            }
        }
    }

    @Override
    public AppStartMetrics buildAppStartTiming(TimeProvider[] timeProviderArr) {
        NoOpTimeProvider noOpTimeProvider = new NoOpTimeProvider(1);
        int length = timeProviderArr.length;
        for (int i = 0; i < length; i++) {
            if (timeProviderArr[i] == null) {
                timeProviderArr[i] = noOpTimeProvider;
            }
        }
        if (timeProviderArr.length != 11) {
            return null;
        }
        AppStartMetrics metrics = new AppStartMetrics();
        metrics.startTime = timeProviderArr[1].getTimestamp();
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        long micros;
        // The total ends at slot 10 only when it holds a real provider later than slot 9;
        // otherwise it ends at slot 9. For example, nanos 1=0, 9=5,000,000 and 10=8,000,000 give
        // 8,000 µs, while slot 10 at 4,000,000 gives 5,000 µs.
        if ((timeProviderArr[10] instanceof NoOpTimeProvider) || (timeProviderArr[10].getNanoTime() <= timeProviderArr[9].getNanoTime())) {
            micros = timeUnit.toMicros(timeProviderArr[9].getNanoTime() - timeProviderArr[1].getNanoTime());
        } else {
            micros = timeUnit.toMicros(timeProviderArr[10].getNanoTime() - timeProviderArr[1].getNanoTime());
        }
        metrics.duration = micros;
        // Three stages run from slot 1 to 4, 4 to 7 and 7 to 9. Each stage is stored as a length
        // in microseconds and, under the _st suffix, as the wall-clock timestamp of its starting
        // provider.
        metrics.addStage(timeUnit.toMicros(timeProviderArr[4].getNanoTime() - timeProviderArr[1].getNanoTime()), "ac_on_c_mus");
        metrics.addStage(timeProviderArr[1].getTimestamp(), "ac_on_c_mus_st");
        metrics.addStage(timeUnit.toMicros(timeProviderArr[7].getNanoTime() - timeProviderArr[4].getNanoTime()), "ac_on_st_mus");
        metrics.addStage(timeProviderArr[4].getTimestamp(), "ac_on_st_mus_st");
        metrics.addStage(timeUnit.toMicros(timeProviderArr[9].getNanoTime() - timeProviderArr[7].getNanoTime()), "ac_on_r_mus");
        metrics.addStage(timeProviderArr[7].getTimestamp(), "ac_on_r_mus_st");
        // The esl stage exists only for a real slot-10 provider. Its length is the time slot 10
        // runs past slot 9, or 0 when it does not run past it, and its start timestamp is added
        // only for a non-zero length.
        if (!(timeProviderArr[10] instanceof NoOpTimeProvider)) {
            long j = 0;
            long lastNanos = timeProviderArr[10].getNanoTime();
            TimeProvider timeProvider = timeProviderArr[9];
            if (lastNanos > timeProvider.getNanoTime()) {
                j = timeUnit.toMicros(timeProviderArr[10].getNanoTime() - timeProvider.getNanoTime());
            }
            metrics.addStage(j, "esl_mus");
            if (j != 0) {
                metrics.addStage(timeProviderArr[9].getTimestamp(), "esl_mus_st");
            }
        }
        return metrics;
    }

    @Override
    public Object getKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider != null ? KeyAgreement.getInstance(str, provider) : KeyAgreement.getInstance(str);
    }

    @Override
    public synchronized boolean isRateLimited() {
        if (CrashLogSender.getInstance() == null) {
            return false;
        }
        SharedPreferences startedPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
        long lastRequestStartedAt = startedPreferences == null ? 0L : startedPreferences.getLong("last_crash_request_started_at", 0L);
        SharedPreferences limitPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
        long rateLimitedUntil = limitPreferences == null ? 0L : limitPreferences.getLong("crashes_rate_limited_until", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        return lastRequestStartedAt != 0L && rateLimitedUntil != 0L && currentTimeMillis > lastRequestStartedAt && currentTimeMillis < rateLimitedUntil;
    }

    /**
     * The same check under the name RateLimitStore declares: RateLimitHandler.tryConsume takes
     * true as "rate limited" (it then reports the limit instead of stamping a new request).
     */
    @Override
    public synchronized boolean isAllowed() {
        return isRateLimited();
    }

    @Override
    public Object getStoredValue(SharedPreferences sharedPreferences, String str, Object obj) {
        StoredObject storedObject = (StoredObject) obj;
        String string = sharedPreferences.getString(str, null);
        if (string != null) {
            storedObject = new StoredObject();
            storedObject.deserialize(string);
        }
        return storedObject;
    }

    /**
     * Sets ib_first_run_after_updating_encryptor to false and is silently skipped when the crash
     * sender instance or its preferences are absent.
     */
    public synchronized void clearFirstRunFlag() {
        if (CrashLogSender.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("ib_first_run_after_updating_encryptor", false).apply();
            }
        }
    }

    /**
     * Uses the same guard as clearFirstRunFlag and stores the time exactly as passed, with no unit
     * conversion.
     */
    public synchronized void setLastCrashTime(long j) {
        if (CrashLogSender.getInstance() != null) {
            SharedPreferences sharedPreferences = (SharedPreferences) CrashLogSender.getInstance().preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong("last_crash_time", j).apply();
            }
        }
    }

    /**
     * Builds a new map and leaves the input untouched. Keys that ErrorLogger.getKeyType rates as
     * type 1 are dropped, and the remaining entries are kept only when ConnectionStatus.isValid
     * accepts both key and value. A null input yields an empty map, and keys or values that are
     * not Strings throw ClassCastException.
     */
    public Object sanitizeMap(Object obj) {
        HashMap hashMap = (HashMap) obj;
        HashMap sanitized = new HashMap();
        if (hashMap != null) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!(ErrorLogger.getKeyType((String) entry.getKey()) == 1)) {
                    if (ConnectionStatus.isValid((String) entry.getKey(), (String) entry.getValue())) {
                        sanitized.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
        }
        return sanitized;
    }

    @Override
    public Object execute() {
        AccessUtils.logDebug("IBG-Surveys", "Getting time triggered surveys");
        SQLiteDatabaseWrapper c = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = null;
        ArrayList list;
        boolean failed = false;
        try {
            try {
                cursor = c.query("surveys_table", null, "surveyTriggerEvent=?", new String[]{""}, null);
                list = new ArrayList<>();
                if (cursor != null) {
                    // When moveToFirst finds no row, the open cursor is closed and the list stays
                    // empty; otherwise rows are converted from the first one onwards.
                    if (!cursor.moveToFirst() && !cursor.isClosed()) {
                        cursor.close();
                    } else {
                        do {
                            list.add(ErrorLogger.fromCursor(cursor));
                        } while (cursor.moveToNext());
                        AccessUtils.logDebug("IBG-Surveys", "Retrieved " + list.size() + " unanswered surveys from DB");
                    }
                }
            } catch (Exception e) {
                DiagnosticsUtils.reportError(" retrieve time triggered surveys failed: " + e.getMessage(), "IBG-Surveys", e);
                list = new ArrayList<>();
                failed = true;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            c.close();
            throw th;
        }
        // Once a cursor was obtained, both the cursor and the database are closed before the list
        // is returned.
        if (cursor != null) {
            cursor.close();
            c.close();
            return list;
        }
        if (failed) {
            c.close();
            return list;
        }
        synchronized (c) {
            return list;
        }
    }

    public Object getService() {
        switch (this.kind) {
            case 22: {
                // Each call builds a new manager with a helper of kind 23 and the APM
                // configuration and settings taken from ConfigProvider.
                Executor executor = ConfigProvider.getSingleThreadExecutor("screen-loading-executor");
                SdkHelper sdkHelper = new SdkHelper(23);
                ApmConfigStore configurationProvider = (ApmConfigStore) ConfigProvider.getApmConfigurationProvider();
                ApmConfigStore apmSettings = (ApmConfigStore) ConfigProvider.loadSettings();
                return new ScreenLoadingManager(executor, sdkHelper, configurationProvider, apmSettings);
            }
            default: {
                // Double-checked lookup: the weakly held trace manager is reused while it is still
                // reachable. A new one is created and cached under the ConfigProvider class lock
                // only when the reference is empty or cleared. A null from createTraceManager is
                // returned without being cached.
                Reference reference = Clock.gatheringRef;
                Object traceManager;
                if (reference == null || (traceManager = reference.get()) == null) {
                    synchronized (ConfigProvider.class) {
                        Reference currentReference = Clock.gatheringRef;
                        if (currentReference == null || (traceManager = currentReference.get()) == null) {
                            traceManager = Clock.createTraceManager();
                            if (traceManager != null) {
                                Clock.gatheringRef = new WeakReference<>(traceManager);
                            }
                        }
                    }
                }
                return (TraceManager) traceManager;
            }
        }
    }

    @Override
    public void run() {
        if (com.instabug.library.f_2.a() != null) {
            u_2 core = com.instabug.library.f_2.a().a;
            synchronized (core) {
                if (((InstabugState) j_2.j().b).equals(InstabugState.ENABLED)) {
                    AccessUtils.logDebug("IBG-Core", "Pausing Instabug SDK functionality temporary");
                    InstabugState instabugState = InstabugState.DISABLED;
                    // DISABLED is set before any teardown step, so if a later step throws, the
                    // state already reads DISABLED.
                    u_2.h(instabugState);
                    try {
                        ConnectivityManager connectivityManager;
                        if (core.m() != null) {
                            // Unregisters the network callback only when it was registered and a
                            // connectivity manager exists, and clears the flag so a second pause
                            // does not unregister it again.
                            if (NetworkStateObserver.isRegistered) {
                                connectivityManager = NetworkStateObserver.connectivityManager;
                                if (connectivityManager != null) {
                                    connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) NetworkStateObserver.networkCallback.getValue());
                                    NetworkStateObserver.isRegistered = false;
                                }
                            }
                        } else {
                            connectivityManager = NetworkStateObserver.connectivityManager;
                        }
                        y_2.f().j();
                        StateDispatcher dispatcher = StateDispatcher.INSTANCE;
                        StateDispatcher.dispatch(new RealmSchema(), false);
                        Context c2 = com.instabug.library.f_2.c();
                        if (c2 != null) {
                            v_2.h().l(c2);
                        }
                        // Listeners on the state stream hear of the pause before the subscriptions
                        // and receivers below are disposed.
                        SdkStateEvents.stream.publish(SdkPausedEvent.INSTANCE);
                        com.instabug.library.core.plugin.f_2.j();
                        SubscriptionHandle subscription = (SubscriptionHandle) SubscriptionManager.getInstance().subscription;
                        if (subscription != null) {
                            subscription.dispose();
                        }
                        if (core.m() != null) {
                            LocalBroadcastManager.getInstance(core.m()).unregisterReceiver(core.a);
                        }
                        // Each disposable is nulled after disposal, so a later pause skips it.
                        if (core.h != null) {
                            core.h.dispose();
                            core.h = null;
                        }
                        if (core.g != null) {
                            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose((AtomicReference) core.g);
                            core.g = null;
                        }
                        ObserverHandle observerHandle = SessionObservers.subscription;
                        if (observerHandle != null) {
                            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose((AtomicReference) observerHandle);
                        }
                        SessionObservers.subscription = null;
                        SurveyUtils.pendingIntent = null;
                        SurveyUtils.requestType = -1;
                        u_2.h(instabugState);
                        core.i(Feature.State.DISABLED);
                        EventSubscription eventSubscription = InstabugUtils.instance;
                        if (eventSubscription != null) {
                            eventSubscription.dispose();
                        }
                        InstabugUtils.instance = null;
                    } catch (Exception e) {
                        AccessUtils.logError("IBG-Core", "Something went wrong while Pausing Instabug SDK", e);
                    }
                }
            }
        }
        AccessUtils.logDebug("IBG-Core", "pauseSdk");
    }
}
