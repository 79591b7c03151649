package app.tracing;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.apm.logging.TraceStore;
import app.callbacks.FileDetails;
import app.twofactor.stepup.ActivityTracker;
import java.lang.ref.Reference;

/**
 * Turns a file link and its display name into the file viewer's details.
 */
public final class ConfigProvider extends ApmServiceStandIns {
    private ConfigProvider() {
    }

    /**
     * Gives null for a missing or blank link. A blank name is taken from the link's last path
     * segment, or from the whole link when it has none.
     */
    public static FileDetails toFileDetails(String url, String name) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String fileName = name;
        if (fileName == null || fileName.trim().isEmpty()) {
            String segment = Uri.parse(url).getLastPathSegment();
            fileName = segment != null ? segment : url;
        }
        return new FileDetails(url, fileName);
    }

    // The APM service locator of the embedded reporting library (declared nowhere in the tree).
    // The services that the library's APM would register are stand-ins: ApmServiceStandIns
    // (stubs/reporting, see README "Stand-ins"), whose getters this class inherits.
    public static volatile Reference readinessCheckerRef;
    private static volatile TraceStore traceStore;

    /** Read before the APM executors are asked for: loading this class is all it needs to do. */
    public static void init() {
    }

    /** The same class-loading read, under the name CoreUtils.logThreadError calls. */
    public static void checkState() {
        init();
    }

    /** The APM's single-thread executor of this name (e.g. "network_log_thread_executor"), shared by name. */
    public static java.util.concurrent.Executor getExecutor(String name) {
        return com.instabug.library.util.threading.c_2.g(name);
    }

    /** The same executor, under the name SdkComponent asks for it by. */
    public static java.util.concurrent.Executor getSingleThreadExecutor(String name) {
        return getExecutor(name);
    }

    public static Object dereference(Reference reference) {
        return reference != null ? reference.get() : null;
    }

    /** The library's preferences, or null before the application context is known. */
    public static SharedPreferences getSharedPreferences() {
        return app.preferences.PreferenceStore.getPreferences(ActivityTracker.INSTANCE.getApplicationContext());
    }

    public static synchronized TraceStore getTraceStore() {
        if (traceStore == null) {
            // The most derived of the logger's names, so it passes every caller's cast.
            traceStore = new app.tracing.TraceStore();
        }
        return traceStore;
    }

    /** The readiness checker that AppTraceUtils.createTraceManager shares, while it is held. */
    public static Object getSessionReadinessProvider() {
        return dereference(readinessCheckerRef);
    }

    /**
     * The APM's app-launch and execution-traces handlers: the library's database helper, one
     * shared instance (created on first use).
     */
    public static synchronized helpers.TaskHandler getTaskHandler() {
        if (taskHandler == null) {
            taskHandler = new helpers.TaskHandler();
        }
        return taskHandler;
    }

    public static helpers.TaskHandler getTracesTaskHandler() {
        return getTaskHandler();
    }

    private static helpers.TaskHandler taskHandler;

    /** Whether the text view shows any non-blank text (user-step descriptions). */
    public static boolean hasText(android.widget.TextView textView) {
        CharSequence text = textView.getText();
        return text != null && text.toString().trim().length() > 0;
    }

    /** Whether the view has a non-blank content description (user-step descriptions). */
    public static boolean hasContentDescription(android.view.View view) {
        CharSequence description = view.getContentDescription();
        return description != null && description.toString().trim().length() > 0;
    }

    /** A future that already holds value. */
    public static java.util.concurrent.Future completedFuture(Object value) {
        return java.util.concurrent.CompletableFuture.completedFuture(value);
    }

    /** The APM logger: the trace store's log. */
    public static TraceStore getLogger() {
        return getTraceStore();
    }

    /** The reporting library's database manager, or null before it is initialized. */
    public static database.DatabaseManager getDatabaseManager() {
        try {
            return database.DatabaseManager.getInstance();
        } catch (IllegalStateException notInitialized) {
            return null;
        }
    }

    /** Hangs ride on crash reporting: its stored availability flag (CrashConfig.crashReportingEnabled). */
    public static boolean isHangsFeatureEnabled() {
        app.crash.config.CrashConfig config = app.crash.holder.CrashConfigHolder.getInstance();
        return (Boolean) config.crashReportingEnabled.getValue(app.crash.config.CrashConfig.properties[0], config);
    }

    /** Fatal hangs need crash reporting on, as the other hangs do. */
    public static boolean isFatalHangsFeatureEnabled() {
        return isHangsFeatureEnabled();
    }

    /** The web-view trace store while it is held (TraceRequestFactory builds it and keeps it weakly). */
    public static volatile Reference cachedStoreRef;

    public static Object getCachedStore(Reference reference) {
        return dereference(reference);
    }

    /** The application context, or null before it is known. */
    public static Context getContext() {
        return ActivityTracker.INSTANCE.getApplicationContext();
    }

    private static final clocks.Clock clock = new clocks.Clock();

    /** The APM's shared clock. */
    public static clocks.Clock getClock() {
        return clock;
    }

    /** The APM's configuration holder while it is held (TracingServiceFactory kind 2 keeps it weakly). */
    public static volatile Reference cachedHolderRef;

    private static final sessions.SessionSource sessionSource = new sessions.SessionSource();

    /** The APM session-metadata store (one shared instance; writers hold its lock). */
    public static sessions.SessionSource getSessionSource() {
        return sessionSource;
    }

    /** The database the APM repositories read and write: the library's database manager, or null before it is initialized. */
    public static database.DatabaseManager getCallbackSource() {
        return getDatabaseManager();
    }

    /** The APM logger, as the repositories and dispatchers take it. */
    public static trace.TraceStore getLimiter() {
        return (trace.TraceStore) getTraceStore();
    }

    /** The APM session-metadata store under the name AttachmentUtils.createManager reads (getSessionSource). */
    public static sessions.SessionSource getSessionStore() {
        return getSessionSource();
    }

    /** The APM logger under the name AttachmentUtils passes it by (getLimiter). */
    public static trace.TraceStore getScheduler() {
        return getLimiter();
    }

    /** The APM settings, as getApmConfigurationProvider gives them (AttachmentUtils.createComposeEventHandler). */
    public static Object loadSettings() {
        return getApmConfigurationProvider();
    }

    /**
     * Carries an incident's request state (TerminationIncident.requestState) on a request built for
     * it, as the request's setting.
     */
    public static void applyIncidentState(requests.RequestBuilder builder, app.replay.ReplayMetadata state) {
        builder.requestSetting = state;
    }

    /** The same class-loading read, under the name app.bugs.BugStore.createCacheFactory calls. */
    public static void ensureInitialized() {
        init();
    }

    private static A2.MultiCallback fragmentListener;

    /** The performance monitor's fragment life-cycle listener, made on first use (SdkHelper.unregisterFragmentListeners). */
    public static synchronized A2.MultiCallback getFragmentListener() {
        if (fragmentListener == null) {
            fragmentListener = new A2.MultiCallback();
        }
        return fragmentListener;
    }

    /** The performance monitor's core: the library's one core instance (SdkHelper.releaseResources locks it). */
    public static I9.a_2 getCore() {
        return I9.a_2.s();
    }

}
