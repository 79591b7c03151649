/* Stand-in name for the feature request model (see models.FeatureRequest, the model; README "Stand-ins"). The lowest of the names: the
 * add-feature screen creates a new request as this class, so it passes as every other name of the model. */
package featuremodel;

public class FeatureRequest extends features.FeatureRequest {

    public FeatureRequest() {
    }

    public FeatureRequest(String userName, String userEmail, String uuid) {
        super(userName, userEmail, uuid);
    }
}
