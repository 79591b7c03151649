/* Stand-in for the terminations feature's services (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * featureFlagsHandler applies the repro modes map as the tree's features-response handler of type 0 (android_user_termination) does;
 * the configuration is the one that handler fills (app.featureconfig.FeatureConfigHolder, app.features.SessionLogConfig). */
package terminations;

import app.features.FeaturesResponseHandler;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TerminationsServiceLocator {
    public static final TerminationsServiceLocator INSTANCE = new TerminationsServiceLocator();
    public static final Lazy featureFlagsHandler = LazyKt.lazy(TerminationsServiceLocator::newFeatureFlagsHandler);

    private TerminationsServiceLocator() {
    }

    private static features.FeatureFlagsHandler newFeatureFlagsHandler() {
        FeaturesResponseHandler handler = new FeaturesResponseHandler(0);
        return handler::applyModes;
    }

    /** The terminations configuration (terminationconfig.TerminationsConfig over the tree's app.features.SessionLogConfig). */
    public static Object getTerminationsConfig() {
        return new terminationconfig.TerminationsConfig((app.features.SessionLogConfig) app.featureconfig.FeatureConfigHolder.getConfig());
    }

    /** The services are made on first use, so there is nothing to set up beforehand. */
    public void initialize() {
    }
}
