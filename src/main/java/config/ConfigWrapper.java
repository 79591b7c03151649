package config;

/**
 * A config built from the settings of a ConfigBuilder.
 */
public final class ConfigWrapper {
    public final boolean enabled;

    public ConfigWrapper(ConfigBuilder builder) {
        this.enabled = builder.enabled;
    }
}
