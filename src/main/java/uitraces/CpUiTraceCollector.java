package uitraces;

import app.apm.logging.TraceStore;

/**
 * Collects the cross-platform UI traces of the reporting library's APM. BackgroundTask (app.screens) uses it when a new
 * session starts: while the feature is enabled, the running traces are given the session's id.
 */
public final class CpUiTraceCollector {
    public final UiTraceFeatureSettings featureSettings;
    public final io.realm.internal.b_2 tracesStore;
    public final TraceStore logger;

    public CpUiTraceCollector(UiTraceFeatureSettings featureSettings, io.realm.internal.b_2 tracesStore, TraceStore logger) {
        this.featureSettings = featureSettings;
        this.tracesStore = tracesStore;
        this.logger = logger;
    }
}
