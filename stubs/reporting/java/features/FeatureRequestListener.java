/* Stand-in for the listener of the feature-request screens (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") that app.jobs.DispatchTask kind 9 hands to its tracker callback. */
package features;

public interface FeatureRequestListener {
}
