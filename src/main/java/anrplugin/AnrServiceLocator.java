package anrplugin;

import app.features.FeaturesResponseHandler;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ANR plugin's services. configHandler parses the ANR flags of the features response
 * ("anr", "anr_v2" under "crashes"): the features-response handler of kind 2, made on first use.
 */
public final class AnrServiceLocator {
    public static final Lazy configHandler = LazyKt.lazy(() -> new FeaturesResponseHandler(2));

    private AnrServiceLocator() {
    }
}
