/* Stand-in name for the feature request model (see models.FeatureRequest, the model; README "Stand-ins"). */
package featurerequest;

public class FeatureRequest extends models.FeatureRequest {

    public FeatureRequest() {
    }

    public FeatureRequest(String userName, String userEmail, String uuid) {
        super(userName, userEmail, uuid);
    }
}
