package app.featureconfig;

import app.features.FeatureListener;
import app.features.SessionLogConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the one config of feature id 8, made on first use and shared afterwards.
 */
public final class FeatureConfigHolder {
    public static final FeatureConfigHolder INSTANCE = new FeatureConfigHolder();
    private static final Lazy config = LazyKt.lazy(SessionLogConfig::new);

    public static FeatureListener getConfig() {
        return (FeatureListener) config.getValue();
    }
}
