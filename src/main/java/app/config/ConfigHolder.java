package app.config;

import app.core.util.ConfigState;
import app.repro.ConfigProvider;

/** The crash feature's repro configuration (featureconfig.FeatureConfigHolder), as SurveyUtils reads it. */
public final class ConfigHolder {
    public static final ConfigState state = new ConfigState(featureconfig.FeatureConfigHolder.currentConfig());

    private ConfigHolder() {
    }

    public static ConfigProvider getConfig() {
        return state.config;
    }
}
