package app.providers;

import app.repro.ConfigProvider;

/**
 * Hands out the repro configuration for incidents that do not use the crash feature's own holder
 * (SurveyUtils). GUESS: the tree holds one repro configuration only, so this is the same one.
 */
public final class ConfigProviderFactory {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

    private ConfigProviderFactory() {
    }

    public static ConfigProvider getConfigHolderConfigProvider() {
        return app.config.ConfigHolder.getConfig();
    }
}
