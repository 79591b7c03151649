package app.features;

import app.repro.ConfigProvider;

/**
 * A feature's configuration (SessionLogConfig); FeatureConfigHolder.getConfig returns this type.
 */
public interface FeatureListener {
    boolean isFeatureEnabled();

    boolean isPrimaryAvailable();

    boolean isSecondaryAvailable();

    boolean isPrimaryEnabled();

    int getFeatureId();

    boolean isSecondaryEnabled();
}
