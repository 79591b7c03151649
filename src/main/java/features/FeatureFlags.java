package features;

import app.core.util.DownloadQueueCleaner;

/**
 * The reporting library's feature check under the name the data hub's feature handling
 * (app.anr.SwitchLambda kinds 22 and 23) calls; it is DownloadQueueCleaner.isFeatureEnabled.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(String key) {
        return DownloadQueueCleaner.isFeatureEnabled(key);
    }
}
