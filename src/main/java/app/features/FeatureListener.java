package app.features;

import app.repro.ConfigProvider;

/**
 * Declares nothing beyond ConfigProvider; FeatureConfigHolder.getConfig returns this type.
 */
public interface FeatureListener extends ConfigProvider {
}
