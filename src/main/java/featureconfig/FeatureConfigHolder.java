package featureconfig;

import app.repro.ReproModesHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import repro.ReproConfigHandler;
import repro.ReproConfigProvider;
import repro.ReproConfigurations;

/**
 * The crash feature's repro configuration: one ReproConfigurations, and the handler that parses
 * the features response into it (made on first use).
 */
public final class FeatureConfigHolder {
    private static final ReproConfigurations configurations = new ReproConfigurations();

    public static final Lazy reproListener = LazyKt.lazy(
            () -> new ReproConfigHandler(configurations, new ReproModesHandler(configurations)));

    private FeatureConfigHolder() {
    }

    public static ReproConfigProvider currentConfig() {
        return configurations;
    }
}
