package app.core.util;

/** The repro configuration a holder gives out now (app.config.ConfigHolder.state). */
public final class ConfigState {
    public final app.repro.ConfigProvider config;

    public ConfigState(app.repro.ConfigProvider config) {
        this.config = config;
    }
}
