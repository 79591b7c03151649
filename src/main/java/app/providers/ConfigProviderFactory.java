package app.providers;

import app.repro.ConfigProvider;

/**
 * Hands out the repro configuration for incidents that do not use the crash feature's own holder
 * (SurveyUtils): the configuration app.config.ConfigHolder keeps, the one the crash feature reads too.
 */
public final class ConfigProviderFactory {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

    private ConfigProviderFactory() {
    }

    public static ConfigProvider getConfigHolderConfigProvider() {
        return app.config.ConfigHolder.getConfig();
    }
}
