/* Stand-in name for the feature request model (see models.FeatureRequest, the model; README "Stand-ins"). */
package features;

public class FeatureRequest extends featurerequest.FeatureRequest {

    public FeatureRequest() {
    }

    public FeatureRequest(String userName, String userEmail, String uuid) {
        super(userName, userEmail, uuid);
    }
}
