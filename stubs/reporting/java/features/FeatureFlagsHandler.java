/* Stand-in for a feature's handler of the repro modes map (see README "Stand-ins"), as app.dispatch.DispatchRunnable kind 14 applies the cached
 * features to it; terminations.TerminationsServiceLocator's is the tree's features-response handler of type 0 (its applyModes). */
package features;

import java.util.Map;

public interface FeatureFlagsHandler {
    void apply(Map map);
}
