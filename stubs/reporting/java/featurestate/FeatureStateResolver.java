/* Stand-in name for the library's feature-state lookup (see README "Stand-ins"): app.core.util.DownloadQueueCleaner.getFeatureState under the name
 * app.dispatch.DispatchRunnable kind 12 calls it by. */
package featurestate;

import com.instabug.library.Feature;

public final class FeatureStateResolver {
    private FeatureStateResolver() {
    }

    public static Feature.State resolve(String feature) {
        return app.core.util.DownloadQueueCleaner.getFeatureState(feature);
    }
}
