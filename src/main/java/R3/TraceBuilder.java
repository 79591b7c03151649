package R3;

import app.cache.spans.AppStartTracker;

import clock.TimeProvider;

/** Builds the app-start trace from the times of its stages (null for a stage that has none). */
public interface TraceBuilder {
    AppStartTracker buildTracker(TimeProvider[] stages);
}
