/* Stand-in for the features fetcher of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"):
 * the server's features response goes to the configuration handler (SwitchingRunnable kind 3), then onFeaturesSaved notes when
 * the features were last saved. */
package features;

import kotlin.Lazy;

public class FeaturesFetcher {
    /** The handler that parses the features response (a repro.ReproConfigListener), made on first use. */
    public final Lazy configHandler;

    /** When the features were last saved (milliseconds since the epoch); 0 before the first save. */
    public volatile long lastSavedAt;

    public FeaturesFetcher(Lazy configHandler) {
        this.configHandler = configHandler;
    }

    public void onFeaturesSaved() {
        lastSavedAt = System.currentTimeMillis();
    }
}
