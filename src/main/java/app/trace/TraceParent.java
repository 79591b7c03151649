package app.trace;

/**
 * The trace a cached span belongs to (app.cache.spans.ReportCacheModel.parent); readers use no member of it.
 */
public class TraceParent {
}
