/* Stand-in for the bug-report library's feature request model (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). One entry of the feature list that store.ItemStore caches, or a new request the user sends.
 * The same model is imported under other names (featurerequest, features, featuremodel .FeatureRequest): those are empty subclasses in one line of descent; featuremodel.FeatureRequest, the lowest, is the one the add-feature screen creates, so a request passes as every name. */
package models;

public class FeatureRequest {

    public long id;
    public String title;
    public String description;
    /** The requester's name and email, and the SDK's user uuid, as a new request carries them. */
    public String userName;
    public String userEmail;
    public String uuid;

    public FeatureRequest() {
    }

    public FeatureRequest(String userName, String userEmail, String uuid) {
        this.userName = userName;
        this.userEmail = userEmail;
        this.uuid = uuid;
    }
}
