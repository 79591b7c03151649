/* The feature-request service under the name the add-feature screen gives it; fetch.FeaturesFetcher is the service. The screen creates the one instance. */
package featureservice;

import fetch.FeaturesFetcher;

public class FeatureRequestService extends FeaturesFetcher {

    public static FeatureRequestService instance;
}
