package config;

/**
 * Settings of a config, set before it is wrapped (SearchObjectFactory kind 3).
 */
public final class ConfigBuilder {
    public boolean enabled;
}
