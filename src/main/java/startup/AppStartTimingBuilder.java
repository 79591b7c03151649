package startup;

import clock.TimeProvider;
import metrics.AppStartMetrics;

/**
 * Builds the app-start timing from the time providers of each start stage.
 */
public interface AppStartTimingBuilder {
    AppStartMetrics buildAppStartTiming(TimeProvider[] timeProviders);
}
