package app.configuration;

import app.config2.AppConfig;

import org.koin.core.KoinApplication;

/**
 * Holds the app's configuration and the global Koin application; MainApplication fills both at
 * start, and the Koin definition of AppConfig (DependencyFactory 24) reads config from here.
 */
public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();

    public AppConfig config;
    public KoinApplication koinApplication;

    private ConfigStore() {
    }
}
