/*
 * Reads server configuration JSON into SharedPreferences through an ApmConfigStore, and hands
 * cleanup work to named executors when a feature is turned off or its section is missing. Each
 * apply method writes values, with defaults for absent fields, through the store's editor; the
 * matching reset method writes those same defaults. The class also fills several other roles,
 * depending on which constructor built it: it moves network logs and their leftover attributes
 * into the trace tables, fetches crashes, runs a database query or update in run(), completes a
 * CompletableFuture from request callbacks, and reads assets as Base64. A method works only on
 * instances whose slots hold the types it casts them to.
 */
package app.config3;

import app.anr.AnrSessionLambda;

import app.tracing.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import app.featurerequest.comments.TaskRunnable;


import app.repro.DeferredTask;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Base64OutputStream;


import com.instabug.featuresrequest.ui.custom.o_2;
import com.instabug.library.networkv2.RequestResponse;


import app.media.HtmlContentBuilder;



import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;



import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

import kotlin.Unit;

import app.prefs.ApmConfigStore;
import attachments.AttachmentFileManager;
import app.task.BackgroundTask;
import callbacks.RequestCallbacks;
import cleanup.NetworkLogTask;
import content.ContentValuesWrapper;
import veldato.VeldaToHandler;
import veldato.VeldaToQuery;
import crashes.CrashMetadataCallback;
import database.DatabaseManager;
import diagnostics.DiagnosticsChannel;
import diagnostics.DiagnosticsHolder;
import dispatch.ApmDispatcher;
import errors.FatalErrorHandler;
import execution.CacheExecMode;
import execution.CacheExecModeCompanion;
import executors.TaggedExecutorService;
import experiments.ExperimentsTask;
import failures.FailureTask;
import app.feedback2.FileUriProvider;
import flow.MergedSourceFlow;
import format.StringConcat;
import helpers.TaskHandler;
import app.apm.logging.TraceStore;
import logs.AccessUtils;
import mappers.AttachmentsEntityMapper;
import metadata.MetadataFetcher;
import netlog.NetworkLog;
import netsettings.NetworkSettings;
import netsettings.NetworkSettingsImpl;
import observers.AttachmentsObserver;
import app.preferences.PreferenceDelegate;
import quota.UsageQuota;
import registry.ListenerRegistry;
import repository.AttachmentsRepository;
import app.support.ErrorHandler;
import sanitization.SanitizationConfig;
import sanitization.SanitizationDefaults;
import sanitization.SharedPrefsSanitizationConfig;
import sessionmeta.SessionMetaHandler;
import sessions.SessionInfo;
import spans.FragmentSpansHandler;
import sqlhelpers.SafeCursor;
import sqlhelpers.SelectionArgs;
import sqlhelpers.UpdateHelper;
import database.SQLiteDatabaseWrapper;
import storage.ConfigCallback;
import storage.NetworkTraceAttributesHelper;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/**
 * One class serves several roles. Each constructor fixes kind and stores its collaborators in the
 * five Object slots, so the same slot holds different types depending on the constructor that ran.
 */
public final class ApmConfigurator implements RequestCallbacks {
    /**
     * Role tag set by each constructor. run() takes its query branch only for 15; every other
     * value takes the update branch. toString ignores it.
     */
    public final int kind;
    /**
     * The five untyped slots below are reused by role. For example, settings is an ApmConfigStore
     * for kind 2, a NetworkTraceAttributesHelper for kind 14, a table name for the generic
     * constructor, and a CompletableFuture for kind 18.
     */
    public Object owner;
    public Object dependency;
    public Object logger;
    public Object settings;
    public Object listener;

    /**
     * Kind 2 constructor, used by the apply and reset methods. The store goes in settings, where
     * every apply and reset method reads it, and the sanitization config goes in dependency, where
     * the network methods read it.
     */
    public ApmConfigurator(ApmConfigStore store, SanitizationConfig sanitization, ApmDispatcher dispatcher, ConfigCallback owner) {
        this.kind = 2;
        // The logger slot is filled from the provider rather than from a parameter.
        this.logger = ConfigProvider.getLogger();
        this.settings = store;
        this.dependency = sanitization;
        this.listener = dispatcher;
        this.owner = owner;
    }

    /**
     * Prefixes a file name with the assets folder, so "logo.png" becomes "/assets/logo.png".
     * Arrays.copyOf of a one-element array just supplies the format arguments.
     */
    public static String assetPath(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return String.format("/assets/%s", Arrays.copyOf(new Object[]{fileName}, 1));
    }

    /**
     * Queues a network-log cleanup job on the network_log_thread_executor and returns at once, so
     * callers never wait for it. applyNetworkConfig calls it when the network section is missing
     * or disabled.
     */
    public static void submitNetworkLogClear() {
        // Each submit helper calls init before it fetches any executor or task handler from the
        // provider.
        ConfigProvider.init();
        o_2 task = new o_2(16);
        ConfigProvider.getExecutor("network_log_thread_executor").execute(new com.instabug.apm.d_2(task, 1));
    }

    /**
     * Queues a job with code 24 on the app-launch executor. applyLaunchesConfig calls it when
     * cold, hot and warm launches are all off, or when the launches section is missing.
     */
    public static void submitAppLaunchCleanup() {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTaskHandler();
        ConfigProvider.getExecutor("app_launch_thread_executor").execute(new BackgroundTask(24, taskHandler));
    }

    /**
     * launchType is "hot", "warm" or "cold" as passed by applyLaunchesConfig. It travels with the
     * task handler into the job queued on the app-launch executor.
     */
    public static void submitAppLaunchTask(String launchType) {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTaskHandler();
        ConfigProvider.getExecutor("app_launch_thread_executor").execute(new TaskRunnable(9, taskHandler, launchType, false));
    }

    /**
     * Uses the traces task handler rather than the general one and its own executor.
     * applyTracesConfig calls it whenever execution traces end up disabled.
     */
    public static void submitExecutionTracesTask() {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTracesTaskHandler();
        ConfigProvider.getExecutor("execution_traces_thread_executor").execute(new com.instabug.apm.c_2(taskHandler, 1));
    }

    /**
     * Stores the fragments flag and its two limits, using defaults false, 1000 and 200 for missing
     * fields. For example, {"fragments":{"enabled":true,"store_limit":500}} stores true, 500 and
     * 200 and returns. A disabled or missing section ends with the fragment spans handler's
     * onFeatureDisabled call.
     */
    public void applyFragmentsConfig(JSONObject response) {
        JSONObject fragments = response.optJSONObject("fragments");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (fragments != null) {
            boolean enabled = fragments.optBoolean("enabled", false);
            // This method checks both preferences and editor before each write, so a store without
            // preferences gets no writes at all, though the handler call at the end still runs.
            if (store.preferences != null) {
                SharedPreferences.Editor editor = store.editor;
                if (editor != null) {
                    editor.putBoolean("FRAGMENT_SPANS_ENABLED", enabled).apply();
                }
            }
            int storeLimit = fragments.optInt("store_limit", 1000);
            if (store.preferences != null) {
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putInt("FRAGMENT_SPANS_STORE_LIMIT", storeLimit).apply();
                }
            }
            int limitPerRequest = fragments.optInt("limit_per_request", 200);
            if (store.preferences != null) {
                SharedPreferences.Editor editor3 = store.editor;
                if (editor3 != null) {
                    editor3.putInt("FRAGMENT_SPANS_LIMIT_PER_REQUEST", limitPerRequest).apply();
                }
            }
            // Only an enabled section returns early. A present but disabled section falls through
            // to the handler call after writing its values.
            if (enabled) {
                return;
            }
        } else {
            // With no fragments object, the defaults are written explicitly, so earlier server
            // values do not survive a response that drops the section.
            if (store.preferences != null) {
                SharedPreferences.Editor editor4 = store.editor;
                if (editor4 != null) {
                    editor4.putBoolean("FRAGMENT_SPANS_ENABLED", false).apply();
                }
            }
            if (store.preferences != null) {
                SharedPreferences.Editor editor5 = store.editor;
                if (editor5 != null) {
                    editor5.putInt("FRAGMENT_SPANS_STORE_LIMIT", 1000).apply();
                }
            }
            if (store.preferences != null) {
                SharedPreferences.Editor editor6 = store.editor;
                if (editor6 != null) {
                    editor6.putInt("FRAGMENT_SPANS_LIMIT_PER_REQUEST", 200).apply();
                }
            }
        }
        ((FragmentSpansHandler) ConfigProvider.getFragmentSpansHandler()).onFeatureDisabled();
    }

    /**
     * Applies the "network" section, then decides which cleanup jobs to queue from what ended up
     * stored. Unlike the fragments method, the writes here check only the editor, not
     * store.preferences.
     */
    public void applyNetworkConfig(JSONObject response) {
        JSONObject networkConfig = response.optJSONObject("network");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (networkConfig != null) {
            boolean networkEnabled = networkConfig.optBoolean("enabled", false);
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("NETWORK_ENABLED", networkEnabled).apply();
            }
            // Limits are read only when the feature is on. A disabled section goes to
            // resetNetworkConfig instead, so stale limits are replaced by defaults.
            if (networkEnabled) {
                long limitPerRequest = networkConfig.optLong("limit_per_request", 200L);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putLong("NETWORK_LOGS_REQUEST_LIMIT", limitPerRequest).apply();
                }
                long storeLimit = networkConfig.optLong("store_limit", 1000L);
                SharedPreferences.Editor editor3 = store.editor;
                if (editor3 != null) {
                    editor3.putLong("NETWORK_LOGS_CACHE_LIMIT", storeLimit).apply();
                }
                int storeAttributesLimit = networkConfig.optInt("store_attributes_limit", 5);
                SharedPreferences.Editor editor4 = store.editor;
                if (editor4 != null) {
                    editor4.putInt("NETWORK_LOGS_ATTRIBUTES_COUNT", storeAttributesLimit).apply();
                }
                boolean graphqlEnabled = networkConfig.optBoolean("graphql_enabled", false);
                SharedPreferences.Editor editor5 = store.editor;
                if (editor5 != null) {
                    editor5.putBoolean("NETWORK_GRAPHQL_ENABLED", graphqlEnabled).apply();
                }
                // Turning GraphQL capture off queues a job with code 2 on the network executor
                // right after the flag is written.
                if (!graphqlEnabled) {
                    ConfigProvider.init();
                    o_2 task = new o_2(16);
                    ConfigProvider.getExecutor("network_log_thread_executor").execute(new com.instabug.apm.d_2(task, 2));
                }
                boolean grpcEnabled = networkConfig.optBoolean("grpc_enabled", false);
                SharedPreferences.Editor editor6 = store.editor;
                if (editor6 != null) {
                    editor6.putBoolean("NETWORK_GRPC_ENABLED", grpcEnabled).apply();
                }
                // The gRPC flag has its own job: a NetworkLogTask with code 2, distinct from the
                // GraphQL job above.
                if (!grpcEnabled) {
                    ConfigProvider.init();
                    o_2 task = new o_2(16);
                    ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 2));
                }
                // Sanitization is updated only when this instance was built with a
                // SanitizationConfig. sanitization_enabled defaults to true, unlike the other
                // flags here.
                SanitizationConfig sanitizationConfig = (SanitizationConfig) this.dependency;
                if (sanitizationConfig != null) {
                    boolean sanitizationEnabled = networkConfig.optBoolean("sanitization_enabled", true);
                    SharedPrefsSanitizationConfig sharedPrefs = (SharedPrefsSanitizationConfig) sanitizationConfig;
                    KProperty[] kPropertyArr = SharedPrefsSanitizationConfig.properties;
                    sharedPrefs.keywordSanitizationFeatureEnabled.setValue(kPropertyArr[0], Boolean.valueOf(sanitizationEnabled));
                    JSONArray optJSONArray = networkConfig.optJSONArray("sanitize_keys");
                    PreferenceDelegate keywordsDelegate = sharedPrefs.iBGSanitizationKeywords;
                    // A HashSet drops repeated keys, so ["token","token","auth"] stores two
                    // keywords. Matching is case-sensitive, so "Token" would be kept separately.
                    if (optJSONArray != null) {
                        try {
                            HashSet inputKeySet = new HashSet<>();
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                inputKeySet.add(optJSONArray.getString(i));
                            }
                            ((SharedPrefsSanitizationConfig) sanitizationConfig).iBGSanitizationKeywords.setValue(SharedPrefsSanitizationConfig.properties[1], inputKeySet);
                        } catch (JSONException e) {
                            // If any element fails to read, none of the keys gathered so far are
                            // saved. The default keyword set is stored instead and the error is
                            // reported as non-fatal.
                            Set set = SanitizationDefaults.defaultKeywords;
                            Intrinsics.checkNotNullParameter(set, "<set-?>");
                            keywordsDelegate.setValue(SharedPrefsSanitizationConfig.properties[1], set);
                            android.support.v4.media.session.NonFatalReporter.report("failed to parse sanitization keywords", 0, e);
                        }
                    } else {
                        // An absent sanitize_keys array resets the keywords to the defaults rather
                        // than keeping the previously stored list.
                        Set set2 = SanitizationDefaults.defaultKeywords;
                        Intrinsics.checkNotNullParameter(set2, "<set-?>");
                        keywordsDelegate.setValue(kPropertyArr[1], set2);
                    }
                }
            } else {
                // A present but disabled network section resets every network value and queues the
                // same cleanup as a missing section.
                resetNetworkConfig();
                submitNetworkLogClear();
            }
        } else {
            // A missing network object is logged, reset and cleaned up exactly like a disabled
            // one.
            TraceStore.warn("Can't parse network logs configurations, object is null.");
            resetNetworkConfig();
            submitNetworkLogClear();
        }
        boolean isNetworkEnabled;
        // The rest of the method works from stored state, not from the JSON. Network counts as
        // enabled only if APM is enabled and the NETWORK_ENABLED preference written above is true.
        if (store.isApmEnabled()) {
            SharedPreferences sharedPreferences = store.preferences;
            isNetworkEnabled = sharedPreferences != null ? sharedPreferences.getBoolean("NETWORK_ENABLED", false) : false;
        } else {
            isNetworkEnabled = false;
        }
        if (isNetworkEnabled) {
            NetworkSettings networkSettings = store.networkSettings;
            NetworkSettingsImpl networkSettingsImpl = (NetworkSettingsImpl) networkSettings;
            KProperty[] kPropertyArr2 = NetworkSettingsImpl.properties;
            // Capture continues only while a quota exists and has room. For example, used 3 of
            // limit 5 passes, while used 5 of 5, or no quota at all, falls through to the code 4
            // job at the end.
            UsageQuota quota = (UsageQuota) networkSettingsImpl.quota.getValue(kPropertyArr2[0], networkSettingsImpl);
            if (quota != null && quota.used < quota.limit) {
                NetworkSettingsImpl networkGraphqlEnabledStore = (NetworkSettingsImpl) networkSettings;
                // The GraphQL and gRPC flags are read back through the network settings delegates
                // at property indexes 1 and 2, not from the JSON values above.
                boolean networkGraphqlEnabled = (Boolean) networkGraphqlEnabledStore.graphqlEnabled.getValue(kPropertyArr2[1], networkGraphqlEnabledStore);
                NetworkSettingsImpl networkGrpcEnabledStore = (NetworkSettingsImpl) networkSettings;
                boolean networkGrpcEnabled = (Boolean) networkGrpcEnabledStore.grpcEnabled.getValue(kPropertyArr2[2], networkGrpcEnabledStore);
                // Separate jobs with codes 1 and 3 run for disabled GraphQL and disabled gRPC, so
                // both can be queued by one call.
                if (!networkGraphqlEnabled) {
                    ConfigProvider.init();
                    o_2 task = new o_2(16);
                    ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 1));
                }
                if (!networkGrpcEnabled) {
                    ConfigProvider.init();
                    o_2 task = new o_2(16);
                    ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 3));
                }
                // Returning here is what keeps the code 4 job from being queued while network
                // capture is active with quota left.
                return;
            }
        }
        // Reached when network or APM is off, or when the quota is missing or used up.
        ConfigProvider.init();
        o_2 task = new o_2(16);
        ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 4));
    }

    /**
     * Reads an asset through the context of the HtmlContentBuilder in owner and returns it as one
     * Base64 line. The bytes are copied in 8192-byte chunks into a Base64OutputStream with flag 0,
     * which breaks its output into lines; those newlines are then removed. For example, the two
     * bytes of "hi" give "aGk=".
     */
    public String readAssetAsBase64(String fileName) {
        try {
            InputStream open = ((HtmlContentBuilder) this.owner).context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String result;
            Throwable outputError = null;
            try {
                Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 0);
                Throwable base64Error = null;
                try {
                    Throwable inputError = null;
                    try {
                        // The input stream is closed in this block's finally, before the Base64
                        // stream is closed.
                        ByteStreamsKt.copyTo(open, base64OutputStream, 8192);
                    } catch (Throwable th) {
                        inputError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(open, inputError);
                    }
                } catch (Throwable th) {
                    base64Error = th;
                    throw th;
                } finally {
                    // Closing the Base64 stream writes the last partial group and its padding.
                    // That is why the buffer is read only after this finally has run.
                    CloseableKt.closeFinally(base64OutputStream, base64Error);
                }
                String encoded = byteArrayOutputStream.toString();
                Intrinsics.checkNotNullExpressionValue(encoded, "toString(...)");
                // Removes the line breaks that flag 0 inserts, so the result can be placed inline
                // as one string.
                result = StringsKt.replace(encoded, "\n", "", false);
            } catch (Throwable th) {
                outputError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(byteArrayOutputStream, outputError);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, including a missing asset, yields an empty string rather than an
            // exception, so callers must treat "" as "not available".
            return "";
        }
    }

    /**
     * Writes the cold-launch defaults (false, 200, 1000). These match the defaults
     * applyLaunchesConfig uses when the fields are absent.
     */
    public void resetColdLaunchConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        SharedPreferences.Editor editor = store.editor;
        if (editor != null) {
            editor.putBoolean("LAUNCHES_ENABLED", false).apply();
        }
        SharedPreferences.Editor editor2 = store.editor;
        if (editor2 != null) {
            editor2.putLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", 200L).apply();
        }
        SharedPreferences.Editor editor3 = store.editor;
        if (editor3 != null) {
            editor3.putLong("COLD_LAUNCHES_STORE_LIMIT", 1000L).apply();
        }
    }

    /**
     * Applies the "ui" section. The UI trace flag and the screen-loading flags in its nested
     * object are stored separately. Thresholds and limits are kept if either feature is on;
     * otherwise resetUiTraceConfig turns everything off. For example, ui disabled with
     * screen_loading enabled still stores thresholds and limits.
     */
    public void applyUiTracesConfig(JSONObject response) {
        boolean isScreenLoadingEnabled = false;
        JSONObject uiConfig = response.optJSONObject("ui");
        if (uiConfig != null) {
            boolean uiTracesEnabled = uiConfig.optBoolean("enabled", false);
            JSONObject screenLoadingConfig = uiConfig.optJSONObject("screen_loading");
            ApmConfigStore store = (ApmConfigStore) this.settings;
            if (screenLoadingConfig != null) {
                boolean screenLoadingEnabled = screenLoadingConfig.optBoolean("enabled", false);
                boolean loadingTimeApiEnabled = screenLoadingConfig.optBoolean("end_api_enabled", false);
                // When screen_loading is present, the in-memory uiLoadingCache is updated together
                // with the preference. Both change only when an editor exists, so the cache never
                // disagrees with a write that was skipped.
                if (store != null) {
                    SharedPreferences.Editor editor = store.editor;
                    if (editor != null) {
                        store.uiLoadingCache = Boolean.valueOf(screenLoadingEnabled);
                        editor.putBoolean("UI_LOADING_ENABLED", screenLoadingEnabled).apply();
                    }
                    SharedPreferences.Editor editor2 = store.editor;
                    if (editor2 != null) {
                        editor2.putBoolean("END_SCREEN_LOADING_ENABLED", loadingTimeApiEnabled).apply();
                    }
                    isScreenLoadingEnabled = screenLoadingEnabled;
                }
            }
            // The in-memory uiTraceCache is also updated only when the preference write will
            // happen.
            SharedPreferences.Editor editor3 = store.editor;
            if (editor3 != null) {
                store.uiTraceCache = Boolean.valueOf(uiTracesEnabled);
                editor3.putBoolean("UI_TRACE_ENABLED", uiTracesEnabled).apply();
            }
            if (uiTracesEnabled || isScreenLoadingEnabled) {
                // optDouble returns 16700.0 when the field is missing or not numeric, and the
                // value is narrowed to float for storage.
                float smallDropThreshold = (float) uiConfig.optDouble("small_drop_duration_mus", 16700.0d);
                SharedPreferences.Editor editor4 = store.editor;
                if (editor4 != null) {
                    editor4.putFloat("UI_TRACE_SMALL_DROP_THRESHOLD", smallDropThreshold).apply();
                }
                float largeDropThreshold = (float) uiConfig.optDouble("large_drop_duration_mus", 250000.0d);
                SharedPreferences.Editor editor5 = store.editor;
                if (editor5 != null) {
                    editor5.putFloat("UI_TRACE_LARGE_DROP_THRESHOLD", largeDropThreshold).apply();
                }
                long uiTracesLimitPerRequest = uiConfig.optLong("limit_per_request", 200L);
                SharedPreferences.Editor editor6 = store.editor;
                if (editor6 != null) {
                    editor6.putLong("KEY_UI_TRACE_LIMIT_PER_REQUEST", uiTracesLimitPerRequest).apply();
                }
                long uiTracesStoreLimit = uiConfig.optLong("store_limit", 1000L);
                SharedPreferences.Editor editor7 = store.editor;
                if (editor7 != null) {
                    editor7.putLong("KEY_UI_TRACE_STORE_LIMIT", uiTracesStoreLimit).apply();
                }
                // Returns only when at least one UI feature is on. Every other path, including a
                // missing ui object, ends in resetUiTraceConfig.
                return;
            }
        } else {
            // A missing ui object is logged and then falls through to the reset below.
            TraceStore.warn("Can't parse ui traces configurations, object is null.");
        }
        resetUiTraceConfig();
    }

    /**
     * Writes the same defaults that applyTracesConfig uses for absent fields: disabled, 200 per
     * request, 1000 stored and 5 attributes.
     */
    public void resetTracesConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        SharedPreferences.Editor editor = store.editor;
        if (editor != null) {
            editor.putBoolean("TRACES_ENABLED", false).apply();
        }
        SharedPreferences.Editor editor2 = store.editor;
        if (editor2 != null) {
            editor2.putLong("TRACES_PER_REQUEST_LIMIT", 200L).apply();
        }
        SharedPreferences.Editor editor3 = store.editor;
        if (editor3 != null) {
            editor3.putLong("TRACES_STORE_LIMIT", 1000L).apply();
        }
        SharedPreferences.Editor editor4 = store.editor;
        if (editor4 != null) {
            editor4.putInt("TRACES_ATTRIBUTES_COUNT", 5).apply();
        }
    }

    @Override
    public void onRequestSucceeded(Object o) {
        RequestResponse requestResponse = (RequestResponse) o;
        DeferredTask deferredTask = new DeferredTask((io.realm.internal.b_2) this.dependency, (String) this.logger, requestResponse, (CacheExecMode) this.listener, (AnrSessionLambda) this.owner, 4);
        ((java.util.concurrent.CompletableFuture) this.settings).complete(deferredTask);
    }

    /**
     * Writes the hot-launch defaults. applyLaunchesConfig calls it when the hot object is present
     * but disabled.
     */
    public void resetHotLaunchConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        SharedPreferences.Editor editor = store.editor;
        if (editor != null) {
            editor.putBoolean("HOT_LAUNCHES_ENABLED", false).apply();
        }
        SharedPreferences.Editor editor2 = store.editor;
        if (editor2 != null) {
            editor2.putLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", 200L).apply();
        }
        SharedPreferences.Editor editor3 = store.editor;
        if (editor3 != null) {
            editor3.putLong("HOT_LAUNCHES_STORE_LIMIT", 1000L).apply();
        }
    }

    /**
     * Restores every network preference to the defaults applyNetworkConfig uses for absent fields.
     * It also turns keyword sanitization back on with the default keyword set, when a
     * SanitizationConfig is present.
     */
    public void resetNetworkConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        SharedPreferences.Editor editor = store.editor;
        if (editor != null) {
            editor.putBoolean("NETWORK_ENABLED", false).apply();
        }
        SharedPreferences.Editor editor2 = store.editor;
        if (editor2 != null) {
            editor2.putLong("NETWORK_LOGS_REQUEST_LIMIT", 200L).apply();
        }
        SharedPreferences.Editor editor3 = store.editor;
        if (editor3 != null) {
            editor3.putLong("NETWORK_LOGS_CACHE_LIMIT", 1000L).apply();
        }
        SharedPreferences.Editor editor4 = store.editor;
        if (editor4 != null) {
            editor4.putInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5).apply();
        }
        SharedPreferences.Editor editor5 = store.editor;
        if (editor5 != null) {
            editor5.putBoolean("NETWORK_GRAPHQL_ENABLED", false).apply();
        }
        SharedPreferences.Editor editor6 = store.editor;
        if (editor6 != null) {
            editor6.putBoolean("NETWORK_GRPC_ENABLED", false).apply();
        }
        // The sanitization reset is skipped when this instance was built without a
        // SanitizationConfig.
        SanitizationConfig sanitizationConfig = (SanitizationConfig) this.dependency;
        if (sanitizationConfig != null) {
            SharedPrefsSanitizationConfig sharedPrefs = (SharedPrefsSanitizationConfig) sanitizationConfig;
            KProperty[] kPropertyArr = SharedPrefsSanitizationConfig.properties;
            sharedPrefs.keywordSanitizationFeatureEnabled.setValue(kPropertyArr[0], Boolean.TRUE);
            Set set = SanitizationDefaults.defaultKeywords;
            Intrinsics.checkNotNullParameter(set, "<set-?>");
            sharedPrefs.iBGSanitizationKeywords.setValue(kPropertyArr[1], set);
        }
    }

    /**
     * Turns off UI traces and screen loading, clearing the in-memory caches and the preferences
     * together, and restores the default limits and thresholds (200, 1000, 250000 and 16700).
     */
    public void resetUiTraceConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (store != null) {
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                // The cache is set to FALSE only when the write happens, which keeps the cached
                // and stored values in step.
                store.uiTraceCache = Boolean.FALSE;
                editor.putBoolean("UI_TRACE_ENABLED", false).apply();
            }
        }
        if (store != null) {
            SharedPreferences.Editor editor2 = store.editor;
            if (editor2 != null) {
                store.uiLoadingCache = Boolean.FALSE;
                editor2.putBoolean("UI_LOADING_ENABLED", false).apply();
            }
            SharedPreferences.Editor editor3 = store.editor;
            if (editor3 != null) {
                editor3.putBoolean("END_SCREEN_LOADING_ENABLED", false).apply();
            }
        }
        SharedPreferences.Editor editor4 = store.editor;
        if (editor4 != null) {
            editor4.putLong("KEY_UI_TRACE_LIMIT_PER_REQUEST", 200L).apply();
        }
        SharedPreferences.Editor editor5 = store.editor;
        if (editor5 != null) {
            editor5.putLong("KEY_UI_TRACE_STORE_LIMIT", 1000L).apply();
        }
        SharedPreferences.Editor editor6 = store.editor;
        if (editor6 != null) {
            editor6.putFloat("UI_TRACE_LARGE_DROP_THRESHOLD", 250000.0f).apply();
        }
        SharedPreferences.Editor editor7 = store.editor;
        if (editor7 != null) {
            editor7.putFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700.0f).apply();
        }
    }

    /**
     * Removes the warm-launch keys rather than writing defaults, so each reader's own fallback
     * applies. applyLaunchesConfig, for instance, then reads WARM_APP_LAUNCH_ENABLED as false. The
     * editor is fetched once and reused for all four removals.
     */
    public void removeWarmLaunchConfig() {
        SharedPreferences.Editor editor = ((ApmConfigStore) this.settings).editor;
        if (editor != null) {
            editor.remove("WARM_APP_LAUNCH_ENABLED").apply();
        }
        if (editor != null) {
            editor.remove("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT").apply();
        }
        if (editor != null) {
            editor.remove("WARM_APP_LAUNCHES_STORE_LIMIT").apply();
        }
        if (editor != null) {
            editor.remove("END_WARM_APP_LAUNCH_ENABLED").apply();
        }
    }

    /**
     * Kind 0 accessor. It locks this, as setCallback does, so a holder set on one thread is seen
     * by a reader on another.
     */
    public DiagnosticsHolder getCallback() {
        DiagnosticsHolder diagnosticsHolder;
        synchronized (this) {
            diagnosticsHolder = (DiagnosticsHolder) this.owner;
        }
        return diagnosticsHolder;
    }

    /**
     * Kind 14 migration of one network log. It inserts the log as a row tied to the session, moves
     * the attributes left for the log's old id into the trace attribute table under the new row
     * id, and then updates the session's counters and trims storage to the configured limits.
     * Nothing happens when no SessionMetaHandler was supplied.
     */
    public void persistNetworkLog(NetworkLog networkLog, SessionInfo instabugRequest) {
        if ((SessionMetaHandler) this.listener != null) {
            NetworkTraceAttributesHelper db = (NetworkTraceAttributesHelper) this.settings;
            String sessionId = instabugRequest.getId();
            DatabaseManager databaseProvider = (DatabaseManager) db.databaseProvider;
            long id;
            if (databaseProvider != null) {
                // The row is built and inserted only when the helper has a database provider;
                // otherwise the id stays -1 and the attribute move and counters are skipped.
                SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
                ContentValues contentValues = new ContentValues();
                Long startTime = networkLog.startTime;
                // Nullable text and time fields are left out when null, so those columns keep
                // their table default instead of receiving NULL.
                if (startTime != null) {
                    contentValues.put("start_time", startTime);
                }
                String url = networkLog.url;
                if (url != null) {
                    contentValues.put("url", url);
                }
                String method = networkLog.method;
                if (method != null) {
                    contentValues.put("method", method);
                }
                String requestContentType = networkLog.requestContentType;
                if (requestContentType != null) {
                    contentValues.put("request_content_type", requestContentType);
                }
                String responseContentType = networkLog.responseContentType;
                if (responseContentType != null) {
                    contentValues.put("response_content_type", responseContentType);
                }
                String errorMessage = networkLog.errorMessage;
                if (errorMessage != null) {
                    contentValues.put("error_message", errorMessage);
                }
                String radio = networkLog.radio;
                if (radio != null) {
                    contentValues.put("radio", radio);
                }
                String carrier = networkLog.carrier;
                if (carrier != null) {
                    contentValues.put("carrier", carrier);
                }
                String graphQlQueryName = networkLog.graphQlQueryName;
                if (graphQlQueryName != null) {
                    contentValues.put("graph_ql_query_name", graphQlQueryName);
                }
                String grpcMethodName = networkLog.grpcMethodName;
                if (grpcMethodName != null) {
                    contentValues.put("grpc_method_name", grpcMethodName);
                }
                String serverSideErrorMessage = networkLog.serverSideErrorMessage;
                if (serverSideErrorMessage != null) {
                    contentValues.put("server_side_error_message", serverSideErrorMessage);
                }
                // Primitive fields are always written, so zero durations, sizes and codes are
                // stored as 0.
                contentValues.put("duration", Long.valueOf(networkLog.duration));
                contentValues.put("response_code", Integer.valueOf(networkLog.responseCode));
                contentValues.put("client_side_error_code", Integer.valueOf(networkLog.clientSideErrorCode));
                contentValues.put("request_body_size", Long.valueOf(networkLog.requestBodySize));
                contentValues.put("response_body_size", Long.valueOf(networkLog.responseBodySize));
                String errorMessage2 = networkLog.errorMessage;
                if (errorMessage2 != null) {
                    contentValues.put("error_message", errorMessage2);
                }
                String radio2 = networkLog.radio;
                if (radio2 != null) {
                    contentValues.put("radio", radio2);
                }
                String carrier2 = networkLog.carrier;
                if (carrier2 != null) {
                    contentValues.put("carrier", carrier2);
                }
                // The background flag is stored as 1 or 0.
                contentValues.put("executed_on_background", Integer.valueOf(networkLog.executedOnBackground ? 1 : 0));
                contentValues.put("user_modified", Boolean.valueOf(networkLog.userModified));
                String networkLatencySpans = networkLog.networkLatencySpans;
                if (networkLatencySpans != null) {
                    contentValues.put("network_latency_spans", networkLatencySpans);
                }
                Boolean w3cCaptured = networkLog.w3cTraceIdCaptured;
                // The W3C trace columns use putNull explicitly, so a missing value is written as
                // NULL rather than omitted like the fields above.
                if (w3cCaptured == null) {
                    contentValues.putNull("is_w3c_trace_id_captured");
                } else {
                    contentValues.put("is_w3c_trace_id_captured", w3cCaptured);
                }
                Long w3cPid = networkLog.w3cTraceIdPid;
                if (w3cPid == null) {
                    contentValues.putNull("w3c_trace_id_pid");
                } else {
                    contentValues.put("w3c_trace_id_pid", w3cPid);
                }
                Long w3cTimestamp = networkLog.w3cTraceIdTimestamp;
                if (w3cTimestamp == null) {
                    contentValues.putNull("w3c_trace_id_timestamp");
                } else {
                    contentValues.put("w3c_trace_id_timestamp", w3cTimestamp);
                }
                String generatedTraceId = networkLog.generatedW3cTraceId;
                if (generatedTraceId == null) {
                    contentValues.putNull("generated_w3c_trace_id");
                } else {
                    contentValues.put("generated_w3c_trace_id", generatedTraceId);
                }
                String capturedTraceId = networkLog.capturedW3cTraceId;
                if (capturedTraceId == null) {
                    contentValues.putNull("captured_w3c_trace_id");
                } else {
                    contentValues.put("captured_w3c_trace_id", capturedTraceId);
                }
                // The session id ties the row to the request's session. The same id is used below
                // for the count and trim calls.
                contentValues.put("session_id", sessionId);
                id = database.insert("apm_network_log", contentValues);
                synchronized (database) {
                }
            } else {
                id = -1L;
            }
            if (id != -1L) {
                // Used only in the over-limit warning. For example, method "GET" and url "/users"
                // give "[GET] /users"; a null method appears as "[null]".
                String traceName = "[" + networkLog.method + "] " + networkLog.url;
                NetworkTraceAttributesHelper attributesHelper = (NetworkTraceAttributesHelper) this.settings;
                FileUriProvider fileUriProvider = (FileUriProvider) this.dependency;
                // Leftover attributes are stored under the log's own id in a separate dangling
                // table read through the FileUriProvider's database.
                long danglingId = networkLog.id;
                DatabaseManager danglingProvider = (DatabaseManager) fileUriProvider.databaseProvider;
                ArrayMap danglingAttributes;
                if (danglingProvider != null) {
                    danglingAttributes = new ArrayMap();
                    String[] args = {"" + danglingId};
                    SQLiteDatabaseWrapper database = danglingProvider.openDatabase();
                    Cursor cursor = null;
                    try {
                        // A query failure is logged and reported, and the rows read so far are
                        // kept. The finally block closes the cursor in every case.
                        cursor = database.query("dangling_apm_network_traces_attributes", null, "trace_id = ?", args, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                danglingAttributes.put(cursor.getString(cursor.getColumnIndex("attribute_key")),
                                        cursor.getString(cursor.getColumnIndex("attribute_value")));
                            }
                            cursor.close();
                        }
                    } catch (RuntimeException e) {
                        ((TraceStore) fileUriProvider.logger).logError("Failed to get attributes: " + e.getMessage(), e);
                        android.support.v4.media.session.NonFatalReporter.report("Failed to get attributes due to: " + e.getMessage(), 0, e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    danglingAttributes = null;
                }
                // Each leftover entry becomes a delete, an update or an insert against the new row
                // id.
                if (danglingAttributes != null) {
                    Iterator iterator = danglingAttributes.entrySet().iterator();
                    while (true) {
                        Iterator entries = iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        DatabaseManager traceProvider = (DatabaseManager) attributesHelper.databaseProvider;
                        // A null value removes that key from the trace. Double quotes in the key
                        // are doubled so that the key stays inside the quoted literal; for example
                        // a"b becomes "a""b".
                        if (value == null) {
                            if (traceProvider != null) {
                                String sql = "delete from apm_network_traces_attributes where trace_id = " + id
                                        + " and attribute_key = \"" + key.replace("\"", "\"\"") + "\"";
                                traceProvider.openDatabase().execSQL(sql);
                            }
                        } else {
                            TraceStore attributesLogger = (TraceStore) attributesHelper.logger;
                            SimpleArrayMap storedAttributes;
                            // Stored attributes are queried again for every entry, so attributes
                            // inserted earlier in this loop count toward the limit. With a limit
                            // of 5 and 4 stored, the first new key is inserted and the second is
                            // rejected with the warning.
                            if (traceProvider != null) {
                                storedAttributes = new ArrayMap();
                                String[] args = {"" + id};
                                SQLiteDatabaseWrapper database = traceProvider.openDatabase();
                                Cursor cursor = null;
                                try {
                                    cursor = database.query("apm_network_traces_attributes", null, "trace_id = ?", args, null);
                                    if (cursor != null) {
                                        while (cursor.moveToNext()) {
                                            String attributeKey = cursor.getString(cursor.getColumnIndex("attribute_key"));
                                            storedAttributes.put(attributeKey, cursor.getString(cursor.getColumnIndex("attribute_value")));
                                        }
                                        cursor.close();
                                    }
                                } catch (RuntimeException e) {
                                    attributesLogger.logError("Failed to get attributes", e);
                                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed: " + e.getMessage(), 0, e);
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            } else {
                                storedAttributes = new ArrayMap();
                            }
                            // A key that already has a non-null value is updated in place and does
                            // not count against the limit.
                            if (storedAttributes.getOrDefault(key, null) != null) {
                                if (traceProvider != null) {
                                    SQLiteDatabaseWrapper database = traceProvider.openDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("attribute_value", value);
                                    database.update("apm_network_traces_attributes", values,
                                            "trace_id = ? AND attribute_key= ?", new String[]{"" + id, key});
                                }
                            } else {
                                // The limit comes from the ApmConfigStore in the logger slot,
                                // which applyNetworkConfig filled from store_attributes_limit; it
                                // falls back to 5 without preferences.
                                SharedPreferences preferences = ((ApmConfigStore) this.logger).preferences;
                                int attributesLimit = 5;
                                if (preferences != null) {
                                    attributesLimit = preferences.getInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5);
                                }
                                // The check is for exact equality with the limit, so reaching it
                                // exactly blocks further inserts.
                                if (storedAttributes.size() == attributesLimit) {
                                    // Fills the $s1, $s2 and $s3 placeholders with the key, the
                                    // trace name and the limit.
                                    attributesLogger.logWarning("Trace attribute \"$s1\" wasn't added to \"$s2\". Max allowed trace attributes reached. Please note that you can add up to \"$s3\" attributes to the same trace."
                                            .replace("$s1", key).replace("$s2", traceName).replace("$s3", "" + attributesLimit));
                                } else if (traceProvider != null) {
                                    ContentValues values = new ContentValues();
                                    values.put("trace_id", Long.valueOf(id));
                                    values.put("attribute_key", key);
                                    values.put("attribute_value", value);
                                    traceProvider.openDatabase().insert("apm_network_traces_attributes", values);
                                }
                            }
                        }
                    }
                }
            }
            ((TraceStore) this.owner).logDebug("Migrated network request: " + networkLog.url);
            // Counters and trimming run only for an inserted row. The -1 from a missing provider
            // skips them, though the debug line above is logged either way.
            if (id > 0L) {
                ((SessionMetaHandler) this.listener).incrementNetworkLogCount(instabugRequest.getId());
                NetworkTraceAttributesHelper instabugTraceAttributesDBHelper = (NetworkTraceAttributesHelper) this.settings;
                String requestId = instabugRequest.getId();
                // Trims the session's logs to the store's limit and returns how many were removed;
                // only a positive count is added to the session's dropped total.
                int dropped = instabugTraceAttributesDBHelper.trimToLimit(((ApmConfigStore) this.logger).getLimit(), requestId);
                if (dropped > 0) {
                    ((SessionMetaHandler) this.listener).addDroppedCount(dropped, instabugRequest.getId());
                }
                NetworkTraceAttributesHelper cacheHelper = (NetworkTraceAttributesHelper) this.settings;
                ApmConfigStore configStore = (ApmConfigStore) this.logger;
                SharedPreferences sharedPreferences = configStore.preferences;
                // The cache limit defaults to 1000 and is passed through the limiter's
                // scaleTimeout before the cache is trimmed.
                long cacheLimit = sharedPreferences != null ? sharedPreferences.getLong("NETWORK_LOGS_CACHE_LIMIT", 1000L) : 1000L;
                cacheHelper.trimCache(configStore.limiter.scaleTimeout(cacheLimit));
            }
        }
    }

    /**
     * Kind 17. It loads the crash JSON by id from the cache handler using the default exec mode. A
     * found crash goes to the crash task together with a callback wrapping it, and the runnable
     * returned, if any, is run. A missing crash is logged. Any throwable, including the null check
     * on crashId, becomes a failed result, and every outcome is passed to
     * FatalErrorHandler.reportFailure.
     */
    public void processCrash(String crashId) {
        Object result;
        try {
            VeldaToHandler cacheHandler = (VeldaToHandler) this.settings;
            CacheExecMode execMode = CacheExecModeCompanion.defaultMode();
            Intrinsics.checkNotNullParameter(crashId, "id");
            Intrinsics.checkNotNullParameter(execMode, "execMode");
            JSONObject crash = (JSONObject) execMode.execute(new VeldaToQuery(cacheHandler, crashId, 1));
            result = crash;
            if (result != null) {
                Runnable runnable = (Runnable) ((io.realm.internal.b_2) this.dependency)
                        .a(crashId, crash, CacheExecModeCompanion.defaultMode(), new AnrSessionLambda(this, 13, result));
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                String str = "Something went wrong retrieving crash with id ".concat(crashId);
                Intrinsics.checkNotNullParameter(str, "<this>");
                AccessUtils.log("IBG-CR", str);
                // Marks the not-found case as a normal result, so reportFailure receives Unit
                // rather than a failure.
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Wrapping the throwable keeps processCrash from throwing and leaves reporting to the
            // single call below.
            result = kotlin.ResultKt.createFailure(th);
        }
        FatalErrorHandler.reportFailure(result, "Something went wrong retrieving crash with id " + crashId, true);
    }

    @Override
    public void onUploadFailed(Object o) {
        Throwable th = (Throwable) o;
        CacheExecMode cacheExecMode = (CacheExecMode) this.listener;
        io.realm.internal.b_2 crashTask = (io.realm.internal.b_2) this.dependency;
        String str = (String) this.logger;
        FailureTask failureTask = new FailureTask(crashTask, str, th, cacheExecMode, 11);
        ((java.util.concurrent.CompletableFuture) this.settings).complete(failureTask);
    }

    /**
     * Deletes as many rows from the dangling log table as the list has entries, chosen by the
     * subquery's limit. For example, three entries give "... limit 3)", and an empty list gives
     * limit 0, which deletes nothing. Nothing runs when the provider is absent.
     */
    public void deleteDanglingLogs(ArrayList logIds) {
        FileUriProvider fileUriProvider = (FileUriProvider) this.dependency;
        int size = logIds.size();
        if ((DatabaseManager) fileUriProvider.databaseProvider != null) {
            String sql = StringConcat.concatNumber("delete from dangling_apm_network_log where log_id in (select log_id from dangling_apm_network_log limit ", size, ")");
            SQLiteDatabaseWrapper database = ((DatabaseManager) fileUriProvider.databaseProvider).openDatabase();
            database.execSQL(sql);
            synchronized (database) {
            }
        }
    }

    /**
     * Applies the "launches" section. Cold launch settings sit at the top level, and hot and warm
     * settings in nested objects. Each launch type that is off gets its own cleanup job. When
     * cold, hot and warm are all off, as read back from the stored values, the shared app-launch
     * cleanup also runs.
     */
    public void applyLaunchesConfig(JSONObject response) {
        JSONObject launchesConfig = response.optJSONObject("launches");
        if (launchesConfig != null) {
            boolean coldLaunchesEnabled = launchesConfig.optBoolean("enabled", false);
            ApmConfigStore store = (ApmConfigStore) this.settings;
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("LAUNCHES_ENABLED", coldLaunchesEnabled).apply();
            }
            JSONObject hotLaunchConfig = launchesConfig.optJSONObject("hot");
            if (hotLaunchConfig != null) {
                boolean hotLaunchesEnabled2 = hotLaunchConfig.optBoolean("enabled", false);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putBoolean("HOT_LAUNCHES_ENABLED", hotLaunchesEnabled2).apply();
                }
                // A disabled hot object resets the hot limits to defaults and queues the "hot"
                // job. The end-API flag below is still written in both cases.
                if (!hotLaunchesEnabled2) {
                    resetHotLaunchConfig();
                    submitAppLaunchTask("hot");
                } else {
                    long limitPerRequest = hotLaunchConfig.optLong("limit_per_request", 200L);
                    SharedPreferences.Editor editor3 = store.editor;
                    if (editor3 != null) {
                        editor3.putLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", limitPerRequest).apply();
                    }
                    long storeLimit = hotLaunchConfig.optLong("store_limit", 1000L);
                    SharedPreferences.Editor editor4 = store.editor;
                    if (editor4 != null) {
                        editor4.putLong("HOT_LAUNCHES_STORE_LIMIT", storeLimit).apply();
                    }
                }
                boolean hotEndApi = hotLaunchConfig.optBoolean("end_api_enabled", false);
                SharedPreferences.Editor editor5 = store.editor;
                if (editor5 != null) {
                    editor5.putBoolean("END_HOT_APP_LAUNCH_ENABLED", hotEndApi).apply();
                }
            } else {
                // Without a hot object, the job is queued but the stored hot flag and limits are
                // left as they were.
                submitAppLaunchTask("hot");
            }
            JSONObject warmLaunchConfig = launchesConfig.optJSONObject("warm");
            if (warmLaunchConfig != null) {
                boolean warmLaunchesEnabled = warmLaunchConfig.optBoolean("enabled", false);
                // All four warm values are read and written whether warm launches are enabled or
                // not, so a disabled warm section still stores its limits.
                long limitPerRequest2 = warmLaunchConfig.optLong("limit_per_request", 200L);
                long storeLimit2 = warmLaunchConfig.optLong("store_limit", 1000L);
                boolean endWarmLaunch = warmLaunchConfig.optBoolean("end_api_enabled", false);
                SharedPreferences.Editor editor6 = store.editor;
                if (editor6 != null) {
                    editor6.putBoolean("WARM_APP_LAUNCH_ENABLED", warmLaunchesEnabled).apply();
                }
                SharedPreferences.Editor editor7 = store.editor;
                if (editor7 != null) {
                    editor7.putLong("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT", limitPerRequest2).apply();
                }
                SharedPreferences.Editor editor8 = store.editor;
                if (editor8 != null) {
                    editor8.putLong("WARM_APP_LAUNCHES_STORE_LIMIT", storeLimit2).apply();
                }
                SharedPreferences.Editor editor9 = store.editor;
                if (editor9 != null) {
                    editor9.putBoolean("END_WARM_APP_LAUNCH_ENABLED", endWarmLaunch).apply();
                }
                if (!warmLaunchesEnabled) {
                    submitAppLaunchTask("warm");
                }
            } else {
                // Without a warm object, the warm keys are removed first. If the editor removed
                // the flag, the read returns false and the "warm" job is queued.
                removeWarmLaunchConfig();
                SharedPreferences sharedPreferences = store.preferences;
                if (sharedPreferences != null ? !sharedPreferences.getBoolean("WARM_APP_LAUNCH_ENABLED", false) : true) {
                    submitAppLaunchTask("warm");
                }
            }
            // The cold flag comes from the top-level enabled field. When it is off, the cold
            // limits are reset and the "cold" job is queued.
            if (!coldLaunchesEnabled) {
                resetColdLaunchConfig();
                submitAppLaunchTask("cold");
            } else {
                long limitPerRequest3 = launchesConfig.optLong("limit_per_request", 200L);
                SharedPreferences.Editor editor10 = store.editor;
                if (editor10 != null) {
                    editor10.putLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", limitPerRequest3).apply();
                }
                long storeLimit3 = launchesConfig.optLong("store_limit", 1000L);
                SharedPreferences.Editor editor11 = store.editor;
                if (editor11 != null) {
                    editor11.putLong("COLD_LAUNCHES_STORE_LIMIT", storeLimit3).apply();
                }
            }
            boolean coldEndApi = launchesConfig.optBoolean("end_api_enabled", false);
            SharedPreferences.Editor editor12 = store.editor;
            if (editor12 != null) {
                editor12.putBoolean("END_COLD_APP_LAUNCH_ENABLED", coldEndApi).apply();
            }
            SharedPreferences sharedPreferences2 = store.preferences;
            // Hot and warm are read back from preferences, because the hot and warm objects may
            // have been absent, and absence leaves or removes stored values instead of writing
            // false.
            boolean hotLaunchesEnabled = sharedPreferences2 != null ? sharedPreferences2.getBoolean("HOT_LAUNCHES_ENABLED", false) : false;
            SharedPreferences sharedPreferences3 = store.preferences;
            boolean warmLaunchesEnabledStored = sharedPreferences3 != null ? sharedPreferences3.getBoolean("WARM_APP_LAUNCH_ENABLED", false) : false;
            // For example, cold false, a stored hot flag of true and no warm object queues no
            // cleanup, because hot is still on.
            if (!coldLaunchesEnabled && !hotLaunchesEnabled && !warmLaunchesEnabledStored) {
                submitAppLaunchCleanup();
            }
        } else {
            // A missing launches object resets cold and hot, removes the warm keys and queues the
            // shared cleanup, but queues no per-type jobs.
            TraceStore.warn("Can't parse app launches configurations, object is null.");
            resetColdLaunchConfig();
            resetHotLaunchConfig();
            removeWarmLaunchConfig();
            submitAppLaunchCleanup();
        }
    }

    /**
     * Locks this, as getCallback does, so the holder in owner changes atomically with respect to
     * readers.
     */
    public void setCallback(DiagnosticsHolder callback) {
        synchronized (this) {
            this.owner = callback;
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 15: {
                TaskHandler dbHelper = (TaskHandler) this.owner;
                // The helper is acquired before its open state is checked, so the query runs
                // against a database the helper has prepared.
                dbHelper.acquire();
                SafeCursor cursor = null;
                try {
                    if (dbHelper.isDatabaseOpen()) {
                        // The raw cursor is wrapped in a SafeCursor and returned to the caller,
                        // who then owns it and must close it.
                        cursor = new SafeCursor(((SQLiteDatabase) dbHelper.database)
                                .query((String) this.settings, (String[]) this.dependency, (String) this.logger,
                                        SelectionArgs.toArray((List) this.listener), null, null, null));
                    } else {
                        // A closed database is logged and gives a null result rather than an
                        // exception.
                        dbHelper.logError("DB query faile");
                    }
                } catch (Exception e) {
                    // Exceptions and OutOfMemoryError are caught separately because the error is
                    // not an Exception. Both are logged with their message and stack trace, and
                    // the cursor stays null.
                    dbHelper.logError(io.realm.b0_2.u(e, new StringBuilder("DB query failed: "), e, 0, "DB query faile due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError e2) {
                    dbHelper.logError(io.realm.b0_2.v(e2, new StringBuilder("DB query failed: "), e2, 0, "DB query faile due to: ")
                            .append(e2.getMessage()).append(Arrays.toString(e2.getStackTrace())).toString());
                }
                // Null means the database was closed or the query failed; a non-null cursor may
                // still have no rows.
                return cursor;
            }
            default: {
                UpdateHelper dbHelper2 = (UpdateHelper) this.owner;
                // The update path opens the helper before checking isOpen.
                dbHelper2.open();
                Integer valueOf;
                try {
                    if (dbHelper2.isOpen()) {
                        // On success the value is the number of rows changed, which can be 0 when
                        // the selection matches nothing.
                        valueOf = dbHelper2.database.update((String) this.settings, ((ContentValuesWrapper) this.dependency).toContentValues(),
                                (String) this.logger, SelectionArgs.toArray((List) this.listener));
                    } else {
                        dbHelper2.logError("DB update failed");
                        // -1 is used for both a closed database and a failed update, so callers
                        // cannot tell a failure from a successful call by the count alone without
                        // checking for -1.
                        valueOf = -1;
                    }
                } catch (Exception e3) {
                    dbHelper2.logError(io.realm.b0_2.u(e3, new StringBuilder("DB update failed: "), e3, 0,
                            "DB update failed due to: ").append(e3.getMessage())
                            .append(Arrays.toString(e3.getStackTrace())).toString());
                    valueOf = -1;
                } catch (OutOfMemoryError e4) {
                    dbHelper2.logError(io.realm.b0_2.v(e4, new StringBuilder("DB update failed: "), e4, 0,
                            "DB update failed due to: ").append(e4.getMessage())
                            .append(Arrays.toString(e4.getStackTrace())).toString());
                    valueOf = -1;
                }
                return valueOf;
            }
        }
    }

    /**
     * Applies the "traces" section. When traces are enabled, the per-request, store and attribute
     * limits are stored with defaults 200, 1000 and 5. A disabled or missing section ends in the
     * reset and the traces cleanup job.
     */
    public void applyTracesConfig(JSONObject response) {
        JSONObject tracesConfig = response.optJSONObject("traces");
        if (tracesConfig != null) {
            boolean isExecutionTracesEnabled = tracesConfig.optBoolean("enabled", false);
            ApmConfigStore store = (ApmConfigStore) this.settings;
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("TRACES_ENABLED", isExecutionTracesEnabled).apply();
            }
            if (isExecutionTracesEnabled) {
                long limitPerRequest = tracesConfig.optLong("limit_per_request", 200L);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putLong("TRACES_PER_REQUEST_LIMIT", limitPerRequest).apply();
                }
                long storeLimit = tracesConfig.optLong("store_limit", 1000L);
                SharedPreferences.Editor editor3 = store.editor;
                if (editor3 != null) {
                    editor3.putLong("TRACES_STORE_LIMIT", storeLimit).apply();
                }
                int storeAttributesLimit = tracesConfig.optInt("store_attributes_limit", 5);
                SharedPreferences.Editor editor4 = store.editor;
                if (editor4 != null) {
                    editor4.putInt("TRACES_ATTRIBUTES_COUNT", storeAttributesLimit).apply();
                }
                // Only an enabled section returns here and skips the reset and cleanup below.
                return;
            }
        } else {
            TraceStore.warn("Can't parse execution traces configurations, object is null.");
        }
        // Reached for both a disabled section and a missing one. The reset overwrites the
        // TRACES_ENABLED value just written with the same false, together with the default limits.
        resetTracesConfig();
        submitExecutionTracesTask();
    }

    @Override
    public String toString() {
        // Every kind reaches default, so each instance prints as the standard Object form.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1. Under a lock on this, it creates an attachments observer at most once, stores it in
     * owner and adds it to the shared ListenerRegistry.listeners, but only while the file manager
     * reports enabled. Calling it again after success does nothing.
     */
    public void registerListener() {
        synchronized (this) {
            if ((AttachmentsObserver) this.owner == null && ((AttachmentFileManager) this.logger).isEnabled()) {
                // The repository taken from the dependency slot must be non-null; otherwise
                // checkNotNullParameter throws before any observer is created or registered.
                Intrinsics.checkNotNullParameter((AttachmentsRepository) ((com.instabug.library.j_2) this.dependency).b, "repository");
                AttachmentsObserver observer = (AttachmentsObserver) (this.owner = new AttachmentsObserver());
                Collection collection = ListenerRegistry.listeners;
                Intrinsics.checkNotNullExpressionValue(collection, "listeners");
                collection.add(observer);
            }
        }
    }

    /**
     * Applies the "experiments" section. Enabled sections store their per-request limit, default
     * 1000, and return. Disabled or missing sections store false and 1000, then hand an
     * ExperimentsTask with code 15 to the owner of the experiments configurator from
     * ConfigProvider.
     */
    public void applyExperimentsConfig(JSONObject response) {
        JSONObject experimentsConfig = response.optJSONObject("experiments");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (experimentsConfig != null) {
            boolean isExperimentsEnabled = experimentsConfig.optBoolean("enabled", false);
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("EXPERIMENTS_ENABLED", isExperimentsEnabled).apply();
            }
            if (isExperimentsEnabled) {
                int limitPerRequest = experimentsConfig.optInt("limit_per_request", 1000);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putInt("EXPERIMENTS_LIMIT_PER_REQUEST", limitPerRequest).apply();
                }
            } else {
                // A disabled section still rewrites the limit to 1000, so a stale server limit is
                // not kept.
                SharedPreferences.Editor editor3 = store.editor;
                if (editor3 != null) {
                    editor3.putInt("EXPERIMENTS_LIMIT_PER_REQUEST", 1000).apply();
                }
            }
            if (isExperimentsEnabled) {
                return;
            }
        } else {
            SharedPreferences.Editor editor4 = store.editor;
            if (editor4 != null) {
                editor4.putBoolean("EXPERIMENTS_ENABLED", false).apply();
            }
            SharedPreferences.Editor editor5 = store.editor;
            if (editor5 != null) {
                editor5.putInt("EXPERIMENTS_LIMIT_PER_REQUEST", 1000).apply();
            }
        }
        ApmConfigurator experimentsConfigurator = ConfigProvider.getExperimentsHandler();
        // The experiments configurator may be absent, in which case no task is queued. Its owner
        // slot holds the object the kind 5 constructor creates under the "ApmExperiments"
        // identifier.
        if (experimentsConfigurator != null) {
            ExperimentsTask experimentsTask = new ExperimentsTask(15, experimentsConfigurator);
            ((com.instabug.library.util.threading.e_2) experimentsConfigurator.owner).execute(experimentsTask);
        }
    }

    @Override
    public void onFailure(IOException iOException) {
    }

    /**
     * Kind 1 constructor for the attachments role. The executor goes in settings, the repository
     * source in dependency, the file manager in logger and the mapper in listener; owner stays
     * null until registerListener fills it.
     */
    public ApmConfigurator(ApmConfigStore store, TaggedExecutorService executor, com.instabug.library.j_2 attachmentsEntityRepository, AttachmentFileManager attachmentFileManager, AttachmentsEntityMapper attachmentsEntityMapper) {
        this.kind = 1;
        this.settings = executor;
        this.dependency = attachmentsEntityRepository;
        this.logger = attachmentFileManager;
        this.listener = attachmentsEntityMapper;
    }

    /**
     * Kind 14 constructor for persistNetworkLog and deleteDanglingLogs. The logger slot here holds
     * the ApmConfigStore whose limits the migration reads, and owner holds the provider's logger
     * used for the debug line.
     */
    public ApmConfigurator(NetworkTraceAttributesHelper db, FileUriProvider fileUriProvider, ApmConfigStore limiter, SessionMetaHandler dbProvider) {
        this.kind = 14;
        this.owner = ConfigProvider.getLogger();
        this.settings = db;
        this.dependency = fileUriProvider;
        this.logger = limiter;
        this.listener = dbProvider;
    }

    /**
     * Generic constructor for run(). Pass 15 as kind to query, with a String[] of columns as o2,
     * or any other kind to update, with a ContentValuesWrapper as o2. o1 must be the helper type
     * that branch casts owner to.
     */
    public ApmConfigurator(Object o1, String s, Object o2, String s1, List list, int kind) {
        this.kind = kind;
        this.owner = o1;
        this.settings = s;
        this.dependency = o2;
        this.logger = s1;
        this.listener = list;
    }

    /**
     * Kind 5 constructor. Owner is filled from a call keyed by "ApmExperiments";
     * applyExperimentsConfig later calls execute on that object.
     */
    public ApmConfigurator(SQLiteDatabaseWrapper db, SessionMetaHandler callback, ApmConfigStore limiter, TraceStore logger) {
        this.kind = 5;
        this.settings = db;
        this.dependency = callback;
        this.logger = limiter;
        this.listener = logger;
        com.instabug.library.util.threading.e_2 executor = com.instabug.library.util.threading.c_2.g("ApmExperiments");
        Intrinsics.checkNotNullExpressionValue(executor, "getReturnableSingleThrea\u2026imentsExecutorIdentifier)");
        this.owner = executor;
    }

    /**
     * Kind 0 constructor. dependency is a flow built over the default diagnostics channel.
     * listener is a set backed by a WeakHashMap, so entries can be collected once nothing else
     * references them; it is wrapped with synchronizedSet, which locks each single call, but
     * iteration still needs a lock on the set.
     */
    public ApmConfigurator(TaggedExecutorService executor) {
        this.kind = 0;
        this.settings = executor;
        DiagnosticsChannel channel = DiagnosticsChannel.DEFAULT;
        Intrinsics.checkNotNullParameter(channel, "<this>");
        this.dependency = new MergedSourceFlow(channel);
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(Collecti\u2026etFromMap(WeakHashMap()))");
        this.listener = set;
    }

    public ApmConfigurator(boolean z) {
        // Sets only kind; all five slots stay null.
        this.kind = 6;
    }

    /**
     * Kind 18 constructor. The future in settings is completed by whichever of onRequestSucceeded
     * or onUploadFailed fires first.
     */
    public ApmConfigurator(java.util.concurrent.CompletableFuture executor, io.realm.internal.b_2 crashTask, String threadTag, CacheExecMode execMode, AnrSessionLambda func) {
        this.kind = 18;
        this.settings = executor;
        this.dependency = crashTask;
        this.logger = threadTag;
        this.listener = execMode;
        this.owner = func;
    }

    /**
     * Kind 17 constructor for processCrash. cacheHandler and crashMetadataCallback are checked for
     * null here, so a missing one fails at construction rather than later.
     */
    public ApmConfigurator(VeldaToHandler cacheHandler, io.realm.internal.b_2 crashTask, ExecutorService executor, MetadataFetcher metaFetcher, CrashMetadataCallback crashMetadataCallback) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        Intrinsics.checkNotNullParameter(crashMetadataCallback, "crashMetadataCallback");
        this.settings = cacheHandler;
        this.dependency = crashTask;
        this.logger = executor;
        this.listener = metaFetcher;
        this.owner = crashMetadataCallback;
    }

    /**
     * Kind 9 constructor. The four slots hold font asset paths built from one pattern; for
     * example, "arimo_regular" becomes "fonts/arimo_regular.ttf". These are the kind of names
     * readAssetAsBase64 opens through the builder's context.
     */
    public ApmConfigurator(HtmlContentBuilder htmlContentBuilder) {
        this.kind = 9;
        this.owner = htmlContentBuilder;
        this.settings = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_regular"}, 1));
        this.dependency = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_italic"}, 1));
        this.logger = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_bold"}, 1));
        this.listener = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_bold_italic"}, 1));
    }
}
