/* Stand-in for the bug-report library's feature request model (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). One entry of the feature list that store.ItemStore caches. */
package models;

public class FeatureRequest {

    public long id;
    public String title;
    public String description;
}
