package app.tracing;

/**
 * Stand-in (see README "Stand-ins"): the services that the embedded reporting library's APM
 * registers in its service locator (app.tracing.ConfigProvider, which inherits these getters):
 * its config store and configuration provider, fragment-spans and experiments handlers,
 * configurator, result callback, app-flow and sink providers, span cache, web-view trace source
 * and settings, and session recorder. APM is not among the app's jobs and reports itself off, so
 * none is registered: each getter gives null, which every caller takes as "APM absent".
 */
public class ApmServiceStandIns {
    protected ApmServiceStandIns() {
    }

    /**
     * The global APM config store (app.compat.CompositeCallback type 7 clears its dropped-session
     * limit). APM reports itself off (README "Stand-ins"), so none is kept: null.
     */
    public static app.prefs.ApmConfigStore getApmConfig() {
        return null;
    }

    public static Object getApmConfigurationProvider() {
        return null;
    }

    /** The APM fragment spans handler: none is registered in this build (null). */
    public static Object getFragmentSpansHandler() {
        return null;
    }

    /** The APM experiments handler (an app.config3.ApmConfigurator): none is registered in this build (null). */
    public static <T> T getExperimentsHandler() {
        return null;
    }

    public static Object getConfigurator() {
        return null;
    }

    public static Object getResultCallback() {
        return null;
    }

    public static Object getAppFlowProvider() {
        return null;
    }

    public static Object getSinkProvider() {
        return null;
    }

    public static Object getConfig() {
        return null;
    }

    public static Object getConfigState() {
        return null;
    }

    /** The APM span cache (SpanCacheSupplier's value): absent, null. */
    public static Object getSpanCacheValue() {
        return null;
    }

    /** The APM web-view traces configuration: none is registered in this build (null). */
    public static webviewtrace.WebViewTraceSource getWebViewSource() {
        return null;
    }

    /** The APM web-view traces settings: none is registered in this build (null). */
    public static traces.TraceSettings getTraceSettings() {
        return null;
    }

    /** The performance monitor's session recorder: a part of the library that is not present, so null (as above). */
    public static v3.SessionRecorder getSession() {
        return null;
    }
}
