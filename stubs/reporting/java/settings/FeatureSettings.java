/* The bug-report library's feature-state setter under the name MultiCallback.run calls; it is the same call as DownloadQueueCleaner.setFeatureState. */
package settings;

import app.core.util.DownloadQueueCleaner;

import com.instabug.library.Feature;

public final class FeatureSettings {

    public static void setState(String key, Feature.State state) {
        DownloadQueueCleaner.setFeatureState(key, state);
    }
}
