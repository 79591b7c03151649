package app.config3;

import app.anr.AnrSessionLambda;

import app.tracing.ConfigProvider;

import runtime.CourseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

import kotlin.text.StringsKt;

import app.tracing2.ClassReference;
import kotlin.reflect.KProperty;

import app.featurerequest.comments.TaskRunnable;

import http.Headers;
import http.HttpUrl;
import http.Request;
import http.UrlBuilder;

import app.repro.DeferredTask;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.instabug.featuresrequest.ui.custom.o_2;
import com.instabug.library.networkv2.RequestResponse;
import com.squareup.picasso.F_2;
import com.squareup.picasso.G_2;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.v_2;

import tasks.IndexedCollection;

import app.media.HtmlContentBuilder;

import subtitle.ValueHolder;

import j$.util.DesugarCollections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.protobuf.J_2;

import visitors.AnnotationArgumentDelegate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.support.Constants;

import arraymap.MapIterator;
import arraymap.SimpleArrayMap;
import arraymap.SimpleMap;

import core.LazyValue;
import kotlin.Unit;

import app.prefs.ApmConfigStore;
import attachments.AttachmentFileManager;
import app.task.BackgroundTask;
import caching.DefaultQualifiersComputation;
import caching.MemoryCache;
import callbacks.RequestCallbacks;
import cleanup.NetworkLogTask;
import collections.CollectionUtils;
import collections.EmptyMap;
import content.ContentValuesWrapper;
import conversion.CallAdapter;
import conversion.CallAdapterFactory;
import conversion.Converter;
import conversion.ConverterFactory;
import conversion.Platform;
import veldato.VeldaToHandler;
import veldato.VeldaToQuery;
import crashes.CrashMetadataCallback;
import cues.Cue;
import cues.CueBuilder;
import database.DatabaseManager;
import diagnostics.DiagnosticsChannel;
import diagnostics.DiagnosticsHolder;
import dispatch.ApmDispatcher;
import app.coordinator.EmojiInitTask;
import errors.FatalErrorHandler;
import execution.CacheExecMode;
import execution.CacheExecModeCompanion;
import executors.TaggedExecutorService;
import experiments.ExperimentsTask;
import extras.CreationExtras;
import failures.FailureTask;
import app.feedback2.FileUriProvider;
import flow.MergedSourceFlow;
import format.StringConcat;
import functions.ActionCallback;
import handlers.MainThreadHandler;
import helpers.TaskHandler;
import app.apm.logging.TraceStore;
import logs.AccessUtils;
import mappers.AttachmentsEntityMapper;
import metadata.MetadataFetcher;
import netlog.NetworkLog;
import netsettings.NetworkSettings;
import netsettings.NetworkSettingsImpl;
import observers.AttachmentsObserver;
import prefs.PreferenceDelegate;
import quota.UsageQuota;
import registry.ListenerRegistry;
import repository.AttachmentsRepository;
import resolution.ResolverComponents;
import resolution.TypeParameterResolver;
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
import streams.ThreadSafeStreams;
import ttml.DeletionSpan;
import ttml.Region;
import ttml.TextNode;
import typevalues.ValueList;
import util.CoreUtils;

/**
 * One class serves many unrelated roles, and the constructor picks the role by setting kind. The
 * five Object fields mean different things in each role, so call only the methods that match the
 * constructor used; any other method casts a field to the wrong type and throws
 * ClassCastException.
 */
public final class ApmConfigurator implements LazyValue, n_2, ValueHolder, RequestCallbacks, IndexedCollection {
    public final int kind;
    public Object owner;
    public Object dependency;
    public Object logger;
    public Object settings;
    public Object listener;

    public ApmConfigurator(ApmConfigStore store, SanitizationConfig sanitization, ApmDispatcher dispatcher, ConfigCallback owner) {
        this.kind = 2;
        this.logger = ConfigProvider.getLogger();
        this.settings = store;
        this.dependency = sanitization;
        this.listener = dispatcher;
        this.owner = owner;
    }

    /**
     * "a.png" gives "/assets/a.png".
     */
    public static String assetPath(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return String.format("/assets/%s", Arrays.copyOf(new Object[]{fileName}, 1));
    }

    public static void submitNetworkLogClear() {
        ConfigProvider.init();
        o_2 task = new o_2(16);
        ConfigProvider.getExecutor("network_log_thread_executor").execute(new com.instabug.apm.d_2(task, 1));
    }

    public static void submitAppLaunchCleanup() {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTaskHandler();
        ConfigProvider.getExecutor("app_launch_thread_executor").execute(new BackgroundTask(24, taskHandler));
    }

    public static void submitAppLaunchTask(String launchType) {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTaskHandler();
        ConfigProvider.getExecutor("app_launch_thread_executor").execute(new TaskRunnable(9, taskHandler, launchType, false));
    }

    public static void submitExecutionTracesTask() {
        ConfigProvider.init();
        TaskHandler taskHandler = ConfigProvider.getTracesTaskHandler();
        ConfigProvider.getExecutor("execution_traces_thread_executor").execute(new com.instabug.apm.c_2(taskHandler, 1));
    }

    public void applyFragmentsConfig(JSONObject response) {
        JSONObject fragments = response.optJSONObject("fragments");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        // A missing fragments object writes the defaults 1000 and 200 and notifies the handler.
        // The handler is also notified when the feature is disabled.
        if (fragments != null) {
            boolean enabled = fragments.optBoolean("enabled", false);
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
            // Only an enabled config skips the onFeatureDisabled call.
            if (enabled) {
                return;
            }
        } else {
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

    public void applyNetworkConfig(JSONObject response) {
        JSONObject networkConfig = response.optJSONObject("network");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (networkConfig != null) {
            // The stored flag is written before the branch, so a disabled network config still
            // records false before the reset.
            boolean networkEnabled = networkConfig.optBoolean("enabled", false);
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("NETWORK_ENABLED", networkEnabled).apply();
            }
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
                // GraphQL and gRPC being off each queue their own clean-up on the network log
                // executor, while network capture stays enabled.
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
                if (!grpcEnabled) {
                    ConfigProvider.init();
                    o_2 task = new o_2(16);
                    ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 2));
                }
                SanitizationConfig sanitizationConfig = (SanitizationConfig) this.dependency;
                if (sanitizationConfig != null) {
                    // Sanitization defaults to enabled when the key is absent.
                    boolean sanitizationEnabled = networkConfig.optBoolean("sanitization_enabled", true);
                    SharedPrefsSanitizationConfig sharedPrefs = (SharedPrefsSanitizationConfig) sanitizationConfig;
                    KProperty[] kPropertyArr = SharedPrefsSanitizationConfig.properties;
                    sharedPrefs.keywordSanitizationFeatureEnabled.setValue(kPropertyArr[0], Boolean.valueOf(sanitizationEnabled));
                    JSONArray optJSONArray = networkConfig.optJSONArray("sanitize_keys");
                    PreferenceDelegate keywordsDelegate = sharedPrefs.iBGSanitizationKeywords;
                    if (optJSONArray != null) {
                        try {
                            // Keys are collected in a local set first, so a bad entry never leaves
                            // a partial keyword list stored. Duplicate keys collapse into one.
                            HashSet inputKeySet = new HashSet<>();
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                inputKeySet.add(optJSONArray.getString(i));
                            }
                            ((SharedPrefsSanitizationConfig) sanitizationConfig).iBGSanitizationKeywords.setValue(SharedPrefsSanitizationConfig.properties[1], inputKeySet);
                        } catch (JSONException e) {
                            Set set = SanitizationDefaults.defaultKeywords;
                            Intrinsics.checkNotNullParameter(set, "<set-?>");
                            keywordsDelegate.setValue(SharedPrefsSanitizationConfig.properties[1], set);
                            android.support.v4.media.session.NonFatalReporter.report("failed to parse sanitization keywords", 0, e);
                        }
                    } else {
                        // A missing sanitize_keys array also restores the default keywords.
                        Set set2 = SanitizationDefaults.defaultKeywords;
                        Intrinsics.checkNotNullParameter(set2, "<set-?>");
                        keywordsDelegate.setValue(kPropertyArr[1], set2);
                    }
                }
            } else {
                // Disabled capture resets every network setting to its default and then clears the
                // stored logs.
                resetNetworkConfig();
                submitNetworkLogClear();
            }
        } else {
            // A missing network object is treated like disabled capture.
            TraceStore.warn("Can't parse network logs configurations, object is null.");
            resetNetworkConfig();
            submitNetworkLogClear();
        }
        boolean isNetworkEnabled;
        // Network capture counts as enabled only when APM is enabled and the stored flag is true.
        // Missing preferences read as false.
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
            UsageQuota quota = (UsageQuota) networkSettingsImpl.quota.getValue(kPropertyArr2[0], networkSettingsImpl);
            // Capture continues only when a quota exists and has room left. used 10 with limit 10
            // falls through to the clean-up below, and so does a null quota.
            if (quota != null && quota.used < quota.limit) {
                NetworkSettingsImpl networkGraphqlEnabledStore = (NetworkSettingsImpl) networkSettings;
                // The GraphQL and gRPC flags are read back from network settings, not from the
                // JSON, so the clean-up follows the stored state.
                boolean networkGraphqlEnabled = (Boolean) networkGraphqlEnabledStore.graphqlEnabled.getValue(kPropertyArr2[1], networkGraphqlEnabledStore);
                NetworkSettingsImpl networkGrpcEnabledStore = (NetworkSettingsImpl) networkSettings;
                boolean networkGrpcEnabled = (Boolean) networkGrpcEnabledStore.grpcEnabled.getValue(kPropertyArr2[2], networkGrpcEnabledStore);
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
                // The final clean-up below runs only when capture is off or the quota is used up.
                return;
            }
        }
        ConfigProvider.init();
        o_2 task = new o_2(16);
        ConfigProvider.getExecutor("network_log_thread_executor").execute(new NetworkLogTask(task, 4));
    }

    /**
     * Reads an asset through the owner's context and returns it base64-encoded on a single line.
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
                        // The asset is streamed through the encoder in 8192-byte chunks, so it is
                        // never held as raw bytes in memory.
                        ThreadSafeStreams.copy(open, base64OutputStream, 8192);
                    } catch (Throwable th) {
                        inputError = th;
                        throw th;
                    } finally {
                        // closeFinally receives the exception already in flight, so a failure
                        // while closing does not hide the first error.
                        CoreUtils.closeFinally(open, inputError);
                    }
                } catch (Throwable th) {
                    base64Error = th;
                    throw th;
                } finally {
                    // The Base64 stream must be closed before the buffer is read. Closing it
                    // writes the last partial group and its padding; reading earlier would cut the
                    // output short.
                    CoreUtils.closeFinally(base64OutputStream, base64Error);
                }
                // Base64 flag 0 (DEFAULT) wraps output lines, so the newlines are stripped to give
                // one continuous string.
                String encoded = byteArrayOutputStream.toString();
                Intrinsics.checkNotNullExpressionValue(encoded, "toString(...)");
                result = StringsKt.replace(encoded, "\n", "", false);
            } catch (Throwable th) {
                outputError = th;
                throw th;
            } finally {
                CoreUtils.closeFinally(byteArrayOutputStream, outputError);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, including a missing asset, returns an empty string. A caller cannot
            // tell that apart from an empty asset.
            return "";
        }
    }

    public void putAttribute(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CourseListAdapter courseListAdapter = (CourseListAdapter) this.logger;
        // The key and value checks run before anything is removed, so an input that fails them
        // leaves the existing attribute untouched.
        ConfigProvider.checkKey(key);
        ConfigProvider.checkValue(value, key);
        // Existing values for key are removed first, so after this call the key holds exactly one
        // value.
        courseListAdapter.removeAll(key);
        ConfigProvider.logAttribute(courseListAdapter, key, value);
    }

    /**
     * These defaults (disabled, 200 per request, 1000 stored) match the optLong defaults in
     * applyLaunchesConfig.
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
                // The in-memory caches change only together with a successful preference write, so
                // each cache matches its stored flag.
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
                    // A missing screen_loading object leaves this false, so only the UI trace flag
                    // decides.
                    isScreenLoadingEnabled = screenLoadingEnabled;
                }
            }
            SharedPreferences.Editor editor3 = store.editor;
            if (editor3 != null) {
                store.uiTraceCache = Boolean.valueOf(uiTracesEnabled);
                editor3.putBoolean("UI_TRACE_ENABLED", uiTracesEnabled).apply();
            }
            // Thresholds and limits are stored when either UI traces or screen loading is on. When
            // both are off, the whole UI config is reset to defaults.
            if (uiTracesEnabled || isScreenLoadingEnabled) {
                // The defaults 16700 and 250000 must match the values resetUiTraceConfig writes.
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
                return;
            }
        } else {
            TraceStore.warn("Can't parse ui traces configurations, object is null.");
        }
        resetUiTraceConfig();
    }

    /**
     * These defaults (disabled, 200, 1000, 5 attributes) match the fallbacks in applyTracesConfig.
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
        ((com.instabug.library.util.threading.i) this.settings).a(deferredTask);
    }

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

    public void setRequestMethod(String method, Request body) {
        Intrinsics.checkNotNullParameter(method, "method");
        // An empty method name is rejected before any body check.
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        // A null body is refused only for the methods listed here, which must carry one. Any other
        // method may go without a body.
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(StringConcat.concat("method ", method, " must have a request body.").toString());
            }
        } else if (!ConfigProvider.permitsRequestBody(method)) {
            throw new IllegalArgumentException(StringConcat.concat("method ", method, " must not have a request body.").toString());
        }
        // Method and body are stored only after both checks pass, so a rejected call leaves the
        // previous values in place.
        this.dependency = method;
        this.listener = body;
    }

    /**
     * These defaults match the optX fallbacks in applyNetworkConfig. Sanitization goes back to
     * enabled with the default keywords.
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
     * The caches are cleared together with their flags so in-memory reads agree with preferences.
     */
    public void resetUiTraceConfig() {
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (store != null) {
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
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
     * Unlike the hot and cold resets, the warm keys are removed, not set to defaults, so later
     * reads get each getter's own default.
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

    public Converter nextRequestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        List converterFactories = (List) this.listener;
        // indexOf(null) is -1 when the list has no null entry, so the scan starts at 0 and every
        // factory is tried. If there is a null entry, only factories after the first null are
        // tried: [A, null, B] gives start 2 and tries only B.
        int start = converterFactories.indexOf(null) + 1;
        int size = converterFactories.size();
        // The first factory that returns a non-null converter wins, so list order is the priority
        // order.
        for (int i = start; i < size; i++) {
            Converter converter = ((ConverterFactory) converterFactories.get(i)).requestBodyConverter(type, parameterAnnotations);
            if (converter != null) {
                return converter;
            }
        }
        // The error message lists the same factories the loop tried, starting from the same index.
        StringBuilder sb = new StringBuilder("Could not locate RequestBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = converterFactories.size();
        for (int i2 = start; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) converterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public Converter nextResponseBodyConverter(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotationArr, "annotations == null");
        List converterFactories = (List) this.listener;
        // Same start rule as the request-body lookup: the scan begins just past the first null
        // entry, or at 0 when there is none.
        int start = converterFactories.indexOf(null) + 1;
        int size = converterFactories.size();
        for (int i = start; i < size; i++) {
            Converter converter = ((ConverterFactory) converterFactories.get(i)).responseBodyConverter(type, annotationArr, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate ResponseBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = converterFactories.size();
        for (int i2 = start; i2 < size2; i2++) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) converterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public void validateConverters(Type type, Annotation[] annotationArr) {
        Objects.requireNonNull(type, "type == null");
        List converterFactories = (List) this.listener;
        int size = converterFactories.size();
        for (int i = 0; i < size; i++) {
            ((ConverterFactory) converterFactories.get(i)).getClass();
        }
    }

    public void setBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "url");
        if (StringsKt.startsWith(baseUrl, "ws:", true)) {
            String substring = baseUrl.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            baseUrl = "http:".concat(substring);
        } else if (StringsKt.startsWith(baseUrl, "wss:", true)) {
            String substring2 = baseUrl.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            baseUrl = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(baseUrl, "<this>");
        UrlBuilder urlBuilder = new UrlBuilder();
        // A string that still fails to parse after the rewrite is left to the builder to reject.
        // The parsed URL replaces settings.
        urlBuilder.parse(null, baseUrl);
        this.settings = urlBuilder.build();
    }

    @Override
    public int findIndexForValue(long value) {
        long[] jArr = (long[]) this.dependency;
        // binarySearchCeil can return an index equal to the array length. That means value lies
        // after the last event time, and the method reports it as -1.
        int index = Constants.binarySearchCeil(jArr, value, false);
        return index >= jArr.length ? -1 : index;
    }

    public DiagnosticsHolder getCallback() {
        DiagnosticsHolder diagnosticsHolder;
        // Reads and writes of owner lock on this, so a callback set on one thread is visible to
        // getCallback on another.
        synchronized (this) {
            diagnosticsHolder = (DiagnosticsHolder) this.owner;
        }
        return diagnosticsHolder;
    }

    /**
     * Copies one network log into apm_network_log, moves its dangling attributes onto the new row,
     * then updates the session counters and trims the stored logs. Nothing happens when no session
     * meta handler is set.
     */
    public void persistNetworkLog(NetworkLog networkLog, SessionInfo instabugRequest) {
        if ((SessionMetaHandler) this.listener != null) {
            NetworkTraceAttributesHelper db = (NetworkTraceAttributesHelper) this.settings;
            String sessionId = instabugRequest.getId();
            DatabaseManager databaseProvider = (DatabaseManager) db.databaseProvider;
            long id;
            if (databaseProvider != null) {
                SQLiteDatabaseWrapper database = databaseProvider.openDatabase();
                ContentValues contentValues = new ContentValues();
                Long startTime = networkLog.startTime;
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
                // Numeric fields are always written, even when they are zero.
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
                // The W3C columns get an explicit NULL when the value is absent, instead of being
                // left out of the row.
                Boolean w3cCaptured = networkLog.w3cTraceIdCaptured;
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
                contentValues.put("session_id", sessionId);
                // id stays -1 when there is no database provider. The code also treats a returned
                // -1 as "nothing inserted" and skips every later step.
                id = database.insert("apm_network_log", contentValues);
                synchronized (database) {
                }
            } else {
                id = -1L;
            }
            if (id != -1L) {
                String traceName = "[" + networkLog.method + "] " + networkLog.url;
                NetworkTraceAttributesHelper attributesHelper = (NetworkTraceAttributesHelper) this.settings;
                FileUriProvider fileUriProvider = (FileUriProvider) this.dependency;
                long danglingId = networkLog.id;
                DatabaseManager danglingProvider = (DatabaseManager) fileUriProvider.databaseProvider;
                SimpleMap danglingAttributes;
                if (danglingProvider != null) {
                    danglingAttributes = new SimpleMap();
                    // Dangling attributes are looked up by the log's own id, while the copies
                    // below go under the newly inserted row id.
                    String[] args = {"" + danglingId};
                    SQLiteDatabaseWrapper database = danglingProvider.openDatabase();
                    Cursor cursor = null;
                    try {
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
                if (danglingAttributes != null) {
                    Iterator iterator = ((J_2) danglingAttributes.entrySet()).iterator();
                    while (true) {
                        MapIterator entries = (MapIterator) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        entries.next();
                        Map.Entry entry = (Map.Entry) entries;
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        DatabaseManager traceProvider = (DatabaseManager) attributesHelper.databaseProvider;
                        // A null value deletes the attribute instead of storing it.
                        if (value == null) {
                            if (traceProvider != null) {
                                String sql = "delete from apm_network_traces_attributes where trace_id = " + id
                                        + " and attribute_key = \"" + key.replace("\"", "\"\"") + "\"";
                                traceProvider.openDatabase().execSQL(sql);
                            }
                        } else {
                            TraceStore attributesLogger = (TraceStore) attributesHelper.logger;
                            SimpleArrayMap storedAttributes;
                            // Stored attributes are read again for every dangling entry, so
                            // inserts made earlier in this loop count toward the limit.
                            if (traceProvider != null) {
                                storedAttributes = new SimpleMap();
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
                                storedAttributes = new SimpleMap();
                            }
                            // An existing key is updated in place and never counts against the
                            // limit.
                            if (storedAttributes.getOrDefault(key, null) != null) {
                                if (traceProvider != null) {
                                    SQLiteDatabaseWrapper database = traceProvider.openDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("attribute_value", value);
                                    database.update("apm_network_traces_attributes", values,
                                            "trace_id = ? AND attribute_key= ?", new String[]{"" + id, key});
                                }
                            } else {
                                SharedPreferences preferences = ConfigProvider.getConfigStore().preferences;
                                // The limit comes from NETWORK_LOGS_ATTRIBUTES_COUNT and is 5 when
                                // preferences are missing or the key is unset.
                                int attributesLimit = 5;
                                if (preferences != null) {
                                    attributesLimit = preferences.getInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5);
                                }
                                // A new key is dropped with a warning once the stored count equals
                                // the limit. With a limit of 5, the sixth distinct key is refused.
                                if (storedAttributes.count == attributesLimit) {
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
            // Counters and trimming run only after a successful insert.
            if (id > 0L) {
                ((SessionMetaHandler) this.listener).incrementNetworkLogCount(instabugRequest.getId());
                NetworkTraceAttributesHelper instabugTraceAttributesDBHelper = (NetworkTraceAttributesHelper) this.settings;
                String requestId = instabugRequest.getId();
                // trimToLimit returns how many entries it removed, and that number is added to the
                // session's dropped count.
                int dropped = instabugTraceAttributesDBHelper.trimToLimit(((ApmConfigStore) this.logger).getLimit(), requestId);
                if (dropped > 0) {
                    ((SessionMetaHandler) this.listener).addDroppedCount(dropped, instabugRequest.getId());
                }
                NetworkTraceAttributesHelper cacheHelper = (NetworkTraceAttributesHelper) this.settings;
                ApmConfigStore configStore = (ApmConfigStore) this.logger;
                SharedPreferences sharedPreferences = configStore.preferences;
                // The cache limit defaults to 1000, the same default applyNetworkConfig uses. It
                // is passed through the limiter before trimming.
                long cacheLimit = sharedPreferences != null ? sharedPreferences.getLong("NETWORK_LOGS_CACHE_LIMIT", 1000L) : 1000L;
                cacheHelper.trimCache(configStore.limiter.applyLimit(cacheLimit));
            }
        }
    }

    public void processCrash(String crashId) {
        Object result;
        try {
            VeldaToHandler cacheHandler = (VeldaToHandler) this.settings;
            CacheExecMode execMode = CacheExecModeCompanion.defaultMode();
            Intrinsics.checkNotNullParameter(crashId, "id");
            Intrinsics.checkNotNullParameter(execMode, "execMode");
            // The cached crash is read through the default execution mode. A null result means no
            // crash is stored under that id.
            JSONObject crash = (JSONObject) execMode.execute(new VeldaToQuery(cacheHandler, crashId, 1));
            result = crash;
            if (result != null) {
                Runnable runnable = (Runnable) ((io.realm.internal.b_2) this.dependency)
                        .a(crashId, crash, CacheExecModeCompanion.defaultMode(), new AnrSessionLambda(this, 13, result));
                // The crash task may return no follow-up runnable, and then nothing else runs.
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                String str = "Something went wrong retrieving crash with id ".concat(crashId);
                Intrinsics.checkNotNullParameter(str, "<this>");
                AccessUtils.log("IBG-CR", str);
                // A missing crash is logged and counted as a normal completion, not as a failure.
                result = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Any throwable is captured as a failure result instead of propagating.
            result = ErrorHandler.createFailure(th);
        }
        // Runs on every path, receiving the crash, Unit or the captured failure.
        FatalErrorHandler.reportFailure(result, "Something went wrong retrieving crash with id " + crashId, true);
    }

    @Override
    public long getValueAt(int i) {
        // Indexes into the sorted event-time array built by the TextNode constructor. The valid
        // range is 0 to size() - 1.
        return ((long[]) this.dependency)[i];
    }

    @Override
    public List getCues(long j) {
        TextNode root = (TextNode) this.settings;
        // Images and text for time j are collected separately. Image cues come first in the
        // returned list, followed by text cues in the TreeMap's key order.
        ArrayList images = new ArrayList<>();
        root.collectImages(j, root.regionId, images);
        TreeMap treeMap = new TreeMap<>();
        root.collectText(j, false, root.regionId, treeMap);
        HashMap regions = (HashMap) this.listener;
        // Styles are applied to the collected text before it is turned into cues.
        root.applyStyles(j, (Map) this.logger, regions, root.regionId, treeMap);
        ArrayList cues = new ArrayList<>();
        // An image whose id has no entry in the image map is skipped and produces no cue. The
        // stored string is base64 data that is decoded into a bitmap.
        for (Pair pair : (ArrayList<Pair>) images) {
            String str = (String) ((HashMap) this.owner).get(pair.second);
            if (str == null) {
                continue;
            }
            byte[] decode = Base64.decode(str, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Region region = (Region) regions.get(pair.first);
            // -3.4028235E38F is -Float.MAX_VALUE.
            cues.add(new Cue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38F,
                    region.width, region.height, false, -16777216, region.verticalType, 0.0F));
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            Region region2 = (Region) regions.get(entry.getKey());
            CueBuilder cueBuilder = (CueBuilder) entry.getValue();
            CharSequence text = cueBuilder.text;
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Deletion spans are removed before the whitespace passes so that spaces next to
            // deleted text are normalised as well.
            for (DeletionSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletionSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Collapses every run of spaces to one space. For "a   b": i4 = 1, i5 = 2, i6 = 4, i7
            // = 2, and delete(1, 3) leaves "a b". Newlines are not touched here.
            for (int i4 = 0; i4 < spannableStringBuilder.length(); i4++) {
                if (spannableStringBuilder.charAt(i4) == ' ') {
                    int i5 = i4 + 1;
                    int i6 = i5;
                    while (i6 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i6) == ' ') {
                        i6++;
                    }
                    int i7 = i6 - i5;
                    if (i7 > 0) {
                        spannableStringBuilder.delete(i4, i7 + i4);
                    }
                }
            }
            // At most one leading space can remain, because runs were already collapsed above.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drops a space that follows a newline. The next index then checks the character that
            // slid into place.
            for (int i8 = 0; i8 < spannableStringBuilder.length() - 1; i8++) {
                if (spannableStringBuilder.charAt(i8) == '\n' && spannableStringBuilder.charAt(i8 + 1) == ' ') {
                    spannableStringBuilder.delete(i8 + 1, i8 + 2);
                }
            }
            // At most one trailing space can remain after the collapse, so a single delete is
            // enough.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Drops a space that comes before a newline. " x \n" ends up as "x\n" here, and the
            // step below then makes it "x".
            for (int i9 = 0; i9 < spannableStringBuilder.length() - 1; i9++) {
                if (spannableStringBuilder.charAt(i9) == ' ' && spannableStringBuilder.charAt(i9 + 1) == '\n') {
                    spannableStringBuilder.delete(i9, i9 + 1);
                }
            }
            // Only one trailing newline is removed. Two trailing newlines leave one behind.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Layout comes from the region registered under the same key that the text was
            // collected under.
            cueBuilder.line = region2.line;
            cueBuilder.lineType = region2.lineType;
            cueBuilder.lineAnchor = region2.lineAnchor;
            cueBuilder.position = region2.position;
            cueBuilder.size = region2.width;
            cueBuilder.textSize = region2.textSize;
            cueBuilder.textSizeType = region2.textSizeType;
            cueBuilder.verticalType = region2.verticalType;
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    @Override
    public void onUploadFailed(Object o) {
        Throwable th = (Throwable) o;
        CacheExecMode cacheExecMode = (CacheExecMode) this.listener;
        io.realm.internal.b_2 crashTask = (io.realm.internal.b_2) this.dependency;
        String str = (String) this.logger;
        FailureTask failureTask = new FailureTask(crashTask, str, th, cacheExecMode, 11);
        ((com.instabug.library.util.threading.i) this.settings).a(failureTask);
    }

    public void deleteDanglingLogs(ArrayList logIds) {
        FileUriProvider fileUriProvider = (FileUriProvider) this.dependency;
        int size = logIds.size();
        if ((DatabaseManager) fileUriProvider.databaseProvider != null) {
            // Only the size of logIds is used. It becomes the LIMIT of the subquery, so the first
            // N rows that query returns are deleted. An empty list gives LIMIT 0 and deletes
            // nothing.
            String sql = StringConcat.concatNumber("delete from dangling_apm_network_log where log_id in (select log_id from dangling_apm_network_log limit ", size, ")");
            SQLiteDatabaseWrapper database = ((DatabaseManager) fileUriProvider.databaseProvider).openDatabase();
            database.execSQL(sql);
            synchronized (database) {
            }
        }
    }

    @Override
    public Object getValue() {
        // The ViewModel is created once and cached in owner. The producers are called only until
        // an instance exists.
        ViewModel viewModel = (ViewModel) this.owner;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((ActionCallback) (LambdaBase) this.dependency).get();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((ActionCallback) this.logger).get();
            CreationExtras creationExtras = (CreationExtras) ((ActionCallback) (LambdaBase) this.listener).get();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "extras");
            TaskHandler viewModelProvider = new TaskHandler(store, factory, creationExtras);
            ClassReference modelClass = (ClassReference) this.settings;
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name and cannot be given a stable key.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key uses the same prefix as ViewModelProvider's default key, so this returns the
            // same instance as a plain get of the class from the same store.
            viewModel = viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.owner = viewModel;
        }
        return viewModel;
    }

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
            // A missing hot object leaves the stored hot settings unchanged and only queues the
            // hot clean-up.
            if (hotLaunchConfig != null) {
                boolean hotLaunchesEnabled2 = hotLaunchConfig.optBoolean("enabled", false);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putBoolean("HOT_LAUNCHES_ENABLED", hotLaunchesEnabled2).apply();
                }
                // A disabled hot config overwrites the limits with defaults before its clean-up
                // task is queued.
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
                // The hot end-API flag is written whether hot launches are on or off.
                boolean hotEndApi = hotLaunchConfig.optBoolean("end_api_enabled", false);
                SharedPreferences.Editor editor5 = store.editor;
                if (editor5 != null) {
                    editor5.putBoolean("END_HOT_APP_LAUNCH_ENABLED", hotEndApi).apply();
                }
            } else {
                submitAppLaunchTask("hot");
            }
            JSONObject warmLaunchConfig = launchesConfig.optJSONObject("warm");
            if (warmLaunchConfig != null) {
                boolean warmLaunchesEnabled = warmLaunchConfig.optBoolean("enabled", false);
                // Warm settings are written before the enabled check, so a disabled warm config
                // still keeps the received limits.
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
                // The warm keys are removed instead of being reset. After removal the flag is read
                // back, and an absent key reads as its default false.
                removeWarmLaunchConfig();
                SharedPreferences sharedPreferences = store.preferences;
                if (sharedPreferences != null ? !sharedPreferences.getBoolean("WARM_APP_LAUNCH_ENABLED", false) : true) {
                    submitAppLaunchTask("warm");
                }
            }
            // Cold launches are controlled by the top-level enabled flag, not by a nested object.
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
            // Hot and warm are read back from preferences, so a hot object absent from this
            // response still counts with its earlier stored value.
            boolean hotLaunchesEnabled = sharedPreferences2 != null ? sharedPreferences2.getBoolean("HOT_LAUNCHES_ENABLED", false) : false;
            SharedPreferences sharedPreferences3 = store.preferences;
            boolean warmLaunchesEnabledStored = sharedPreferences3 != null ? sharedPreferences3.getBoolean("WARM_APP_LAUNCH_ENABLED", false) : false;
            // The full launch clean-up runs only when cold, hot and warm are all off.
            if (!coldLaunchesEnabled && !hotLaunchesEnabled && !warmLaunchesEnabledStored) {
                submitAppLaunchCleanup();
            }
        } else {
            // A missing launches object resets cold and hot to defaults, removes the warm keys and
            // runs the full clean-up.
            TraceStore.warn("Can't parse app launches configurations, object is null.");
            resetColdLaunchConfig();
            resetHotLaunchConfig();
            removeWarmLaunchConfig();
            submitAppLaunchCleanup();
        }
    }

    public void setCallback(DiagnosticsHolder callback) {
        synchronized (this) {
            this.owner = callback;
        }
    }

    @Override
    public void k() {
        ((AnnotationArgumentDelegate) this.dependency).k();
        // The visitor is finished first, then the collected elements are stored as one array value
        // under name in the reader's arguments.
        kotlin.reflect.jvm.internal.impl.resolve.constants.a_2 arrayValue = new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(
                (ValueList) CollectionUtils.toCompactList((ArrayList) this.owner));
        h_2 name = (h_2) this.listener;
        ((HashMap) ((AnnotationArgumentDelegate) this.logger).arguments).put(name, arrayValue);
    }

    @Override
    public void l(h_2 name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
        ((AnnotationArgumentDelegate) this.settings).l(name, value);
    }

    @Override
    public int size() {
        // Number of distinct event times collected from the node tree.
        return ((long[]) this.dependency).length;
    }

    @Override
    public void n(h_2 name, Object value) {
        ((AnnotationArgumentDelegate) this.settings).n(name, value);
    }

    @Override
    public n_2 o(kotlin.reflect.jvm.internal.impl.name.b_2 classId, h_2 name) {
        return ((AnnotationArgumentDelegate) this.settings).o(classId, name);
    }

    @Override
    public void p(h_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId, h_2 enumEntryName) {
        ((AnnotationArgumentDelegate) this.settings).p(name, enumClassId, enumEntryName);
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 15: {
                TaskHandler dbHelper = (TaskHandler) this.owner;
                dbHelper.acquire();
                SafeCursor cursor = null;
                try {
                    if (dbHelper.isDatabaseOpen()) {
                        // Returns null when the database is not open or the query fails.
                        // OutOfMemoryError is caught and logged as well.
                        cursor = new SafeCursor(((SQLiteDatabase) dbHelper.database)
                                .query((String) this.settings, (String[]) this.dependency, (String) this.logger,
                                        SelectionArgs.toArray((List) this.listener), null, null, null));
                    } else {
                        dbHelper.logError("DB query faile");
                    }
                } catch (Exception e) {
                    dbHelper.logError(io.realm.b0_2.u(e, new StringBuilder("DB query failed: "), e, 0, "DB query faile due to: ")
                            .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError e2) {
                    dbHelper.logError(io.realm.b0_2.v(e2, new StringBuilder("DB query failed: "), e2, 0, "DB query faile due to: ")
                            .append(e2.getMessage()).append(Arrays.toString(e2.getStackTrace())).toString());
                }
                return cursor;
            }
            default: {
                UpdateHelper dbHelper2 = (UpdateHelper) this.owner;
                dbHelper2.open();
                Integer valueOf;
                try {
                    if (dbHelper2.isOpen()) {
                        // The update returns the affected row count, or -1 when the database is
                        // closed or the update throws.
                        valueOf = dbHelper2.database.update((String) this.settings, ((ContentValuesWrapper) this.dependency).toContentValues(),
                                (String) this.logger, SelectionArgs.toArray((List) this.listener));
                    } else {
                        dbHelper2.logError("DB update failed");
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

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(h_2 name) {
        return ((AnnotationArgumentDelegate) this.settings).s(name);
    }

    public void applyTracesConfig(JSONObject response) {
        JSONObject tracesConfig = response.optJSONObject("traces");
        if (tracesConfig != null) {
            boolean isExecutionTracesEnabled = tracesConfig.optBoolean("enabled", false);
            ApmConfigStore store = (ApmConfigStore) this.settings;
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("TRACES_ENABLED", isExecutionTracesEnabled).apply();
            }
            // Only enabled traces return early. A disabled or missing config resets to defaults
            // and queues the traces clean-up.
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
                return;
            }
        } else {
            TraceStore.warn("Can't parse execution traces configurations, object is null.");
        }
        resetTracesConfig();
        submitExecutionTracesTask();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                StringBuilder sb = new StringBuilder();
                // Each certificate is base64-encoded. The outer list holds certificate sets and
                // each inner list holds byte arrays.
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.settings) + ", mProviderPackage: " + ((String) this.dependency) + ", mQuery: " + ((String) this.logger) + ", mCertificates:");
                int i = 0;
                while (i < ((List) this.listener).size()) {
                    sb.append(" [");
                    List list = (List) ((List) this.listener).get(i);
                    int j = 0;
                    while (j < list.size()) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                        j++;
                    }
                    sb.append(" ]");
                    i++;
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public com.squareup.picasso.Picasso createPicassoInstance() {
        EmojiInitTask emojiInitTask = (EmojiInitTask) this.dependency;
        Context context = (Context) this.settings;
        // Each missing component gets a default that is stored back on the field, so a second call
        // reuses the same cache, executor and transformer.
        if (emojiInitTask == null) {
            StringBuilder sb = G_2.a;
            File cacheDir = context.getApplicationContext().getCacheDir();
            // The disk cache goes in "picasso-cache" under the application cache directory and is
            // created when absent.
            File file = new File(cacheDir, "picasso-cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            this.dependency = new EmojiInitTask(file);
        }
        if ((MemoryCache) this.listener == null) {
            this.listener = new MemoryCache(context);
        }
        if ((PicassoExecutorService) this.logger == null) {
            // Three core and three maximum threads with no keep-alive. Queued work is ordered by
            // the priority queue.
            this.logger = new PicassoExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new F_2());
        }
        if ((v_2) this.owner == null) {
            this.owner = v_2.a;
        }
        MemoryCache memoryCache = (MemoryCache) this.listener;
        // Stats, the dispatcher and the returned instance all share one memory cache.
        com.squareup.picasso.Stats stats = new com.squareup.picasso.Stats(memoryCache);
        PicassoExecutorService service = (PicassoExecutorService) this.logger;
        MainThreadHandler handler = com.squareup.picasso.Picasso.j;
        EmojiInitTask emojiInitTask2 = (EmojiInitTask) this.dependency;
        MemoryCache memoryCache2 = (MemoryCache) this.listener;
        com.squareup.picasso.Dispatcher dispatcher = new com.squareup.picasso.Dispatcher(context, service, handler, emojiInitTask2, memoryCache2, stats);
        MemoryCache memoryCache3 = (MemoryCache) this.listener;
        v_2 transformer = (v_2) this.owner;
        return new com.squareup.picasso.Picasso(context, dispatcher, memoryCache3, transformer, stats);
    }

    public void registerListener() {
        synchronized (this) {
            // The check and the assignment are under one lock, so at most one observer is
            // registered per instance, and only while the file manager is enabled.
            if ((AttachmentsObserver) this.owner == null && ((AttachmentFileManager) this.logger).isEnabled()) {
                Intrinsics.checkNotNullParameter((AttachmentsRepository) ((com.instabug.library.j_2) this.dependency).b, "repository");
                AttachmentsObserver observer = (AttachmentsObserver) (this.owner = new AttachmentsObserver());
                Collection collection = ListenerRegistry.listeners;
                Intrinsics.checkNotNullExpressionValue(collection, "listeners");
                collection.add(observer);
            }
        }
    }

    public void applyExperimentsConfig(JSONObject response) {
        JSONObject experimentsConfig = response.optJSONObject("experiments");
        ApmConfigStore store = (ApmConfigStore) this.settings;
        if (experimentsConfig != null) {
            boolean isExperimentsEnabled = experimentsConfig.optBoolean("enabled", false);
            SharedPreferences.Editor editor = store.editor;
            if (editor != null) {
                editor.putBoolean("EXPERIMENTS_ENABLED", isExperimentsEnabled).apply();
            }
            // A disabled config still writes the default limit of 1000, the same value used when
            // the object is missing.
            if (isExperimentsEnabled) {
                int limitPerRequest = experimentsConfig.optInt("limit_per_request", 1000);
                SharedPreferences.Editor editor2 = store.editor;
                if (editor2 != null) {
                    editor2.putInt("EXPERIMENTS_LIMIT_PER_REQUEST", limitPerRequest).apply();
                }
            } else {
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
        // The handler's owner must hold its executor, as the constructor taking a database wrapper
        // sets it. A null handler skips the task.
        ApmConfigurator experimentsConfigurator = ConfigProvider.getExperimentsHandler();
        if (experimentsConfigurator != null) {
            ExperimentsTask experimentsTask = new ExperimentsTask(15, experimentsConfigurator);
            ((com.instabug.library.util.threading.e_2) experimentsConfigurator.owner).execute(experimentsTask);
        }
    }

    @Override
    public void onFailure(IOException iOException) {
    }

    public CallAdapter nextCallAdapter(Type returnType, Annotation[] annotations) {
        Objects.requireNonNull(returnType, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List adapterFactories = (List) this.owner;
        // The start index follows the converter lookups: one past the first null adapter factory,
        // or 0 when there is none. The first non-null adapter is returned.
        int start = adapterFactories.indexOf(null) + 1;
        int count = adapterFactories.size();
        for (int i = start; i < count; i++) {
            CallAdapter adapter = ((CallAdapterFactory) adapterFactories.get(i)).get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate call adapter for ");
        sb.append(returnType);
        sb.append(".\n  Tried:");
        int count2 = adapterFactories.size();
        for (int i2 = start; i2 < count2; i2++) {
            sb.append("\n   * ");
            sb.append(((CallAdapterFactory) adapterFactories.get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public ApmConfigurator(ApmConfigStore store, TaggedExecutorService executor, com.instabug.library.j_2 attachmentsEntityRepository, AttachmentFileManager attachmentFileManager, AttachmentsEntityMapper attachmentsEntityMapper) {
        this.kind = 1;
        this.settings = executor;
        this.dependency = attachmentsEntityRepository;
        this.logger = attachmentFileManager;
        this.listener = attachmentsEntityMapper;
    }

    public ApmConfigurator(NetworkTraceAttributesHelper db, FileUriProvider fileUriProvider, ApmConfigStore limiter, SessionMetaHandler dbProvider) {
        this.kind = 14;
        this.owner = ConfigProvider.getLogger();
        this.settings = db;
        this.dependency = fileUriProvider;
        this.logger = limiter;
        this.listener = dbProvider;
    }

    public ApmConfigurator(Object o1, String s, Object o2, String s1, List list, int kind) {
        this.kind = kind;
        this.owner = o1;
        this.settings = s;
        this.dependency = o2;
        this.logger = s1;
        this.listener = list;
    }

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

    public ApmConfigurator(TaggedExecutorService executor) {
        this.kind = 0;
        this.settings = executor;
        DiagnosticsChannel channel = DiagnosticsChannel.DEFAULT;
        Intrinsics.checkNotNullParameter(channel, "<this>");
        this.dependency = new MergedSourceFlow(channel);
        // Entries vanish once their keys are garbage collected, and the synchronized wrapper
        // guards concurrent access.
        Set set = DesugarCollections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(Collecti\u2026etFromMap(WeakHashMap()))");
        this.listener = set;
    }

    public ApmConfigurator(boolean z) {
        this.kind = 6;
    }

    public ApmConfigurator(com.instabug.library.util.threading.i executor, io.realm.internal.b_2 crashTask, String threadTag, CacheExecMode execMode, AnrSessionLambda func) {
        this.kind = 18;
        this.settings = executor;
        this.dependency = crashTask;
        this.logger = threadTag;
        this.listener = execMode;
        this.owner = func;
    }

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

    public ApmConfigurator(HtmlContentBuilder htmlContentBuilder) {
        this.kind = 9;
        this.owner = htmlContentBuilder;
        // Expands to "fonts/arimo_regular.ttf"; the three fields below follow the same pattern.
        this.settings = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_regular"}, 1));
        this.dependency = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_italic"}, 1));
        this.logger = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_bold"}, 1));
        this.listener = String.format("fonts/%s.ttf", Arrays.copyOf(new Object[]{"arimo_bold_italic"}, 1));
    }

    public ApmConfigurator(ClassReference viewModelClass, ActionCallback storeProducer, ActionCallback factoryProducer, ActionCallback extrasProducer) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.settings = viewModelClass;
        this.dependency = (LambdaBase) storeProducer;
        this.logger = factoryProducer;
        this.listener = (LambdaBase) extrasProducer;
    }

    public ApmConfigurator(TextNode node, HashMap styleMap, HashMap regionMap, HashMap imageMap) {
        this.kind = 12;
        this.settings = node;
        this.listener = regionMap;
        this.owner = imageMap;
        // Styles are wrapped read-only before being handed to applyStyles.
        this.logger = DesugarCollections.unmodifiableMap(styleMap);
        // The TreeSet sorts the event times and drops duplicates, so the array below is strictly
        // ascending. findIndexForValue relies on that order for its binary search.
        TreeSet set = new TreeSet<>();
        int pos = 0;
        node.collectEventTimes(set, false);
        long[] jArr = new long[set.size()];
        Iterator it = set.iterator();
        while (it.hasNext()) {
            jArr[pos] = (Long) it.next();
            pos++;
        }
        this.dependency = jArr;
    }

    public ApmConfigurator(String name, String pkg, String query, List list) {
        this.kind = 4;
        this.settings = name;
        this.dependency = pkg;
        this.logger = query;
        this.listener = list;
        // Identifier built from the three parts: "a", "b" and "c" give "a-b-c".
        this.owner = name + "-" + pkg + "-" + query;
    }

    public ApmConfigurator(HttpUrl url, Headers headers, List converterFactories, List callAdapterFactories, Platform platform) {
        this.kind = 3;
        this.settings = new ConcurrentHashMap<>();
        this.dependency = url;
        this.logger = headers;
        this.listener = converterFactories;
        this.owner = callAdapterFactories;
    }

    public ApmConfigurator(ResolverComponents resolver, TypeParameterResolver typeParameterResolver, LazyValue delegate) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        this.settings = resolver;
        this.dependency = typeParameterResolver;
        this.logger = delegate;
        this.listener = delegate;
        this.owner = new DefaultQualifiersComputation(this, typeParameterResolver);
    }

    /**
     * Kind 13 leaves every field null. Any other value sets request defaults: an empty header map,
     * method "GET" and an empty attribute list.
     */
    public ApmConfigurator(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                return;
            default:
                this.owner = EmptyMap.INSTANCE;
                this.dependency = "GET";
                this.logger = new CourseListAdapter();
                return;
        }
    }

    public ApmConfigurator(AnnotationArgumentDelegate visitor, AnnotationArgumentDelegate reader, h_2 name, ArrayList result) {
        this.kind = 11;
        this.dependency = visitor;
        this.logger = reader;
        this.listener = name;
        this.owner = result;
        this.settings = visitor;
    }

    public ApmConfigurator(Context context) {
        this.kind = 8;
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // The application context is kept so the instance never holds a shorter-lived context such
        // as an activity.
        this.settings = context.getApplicationContext();
    }
}
