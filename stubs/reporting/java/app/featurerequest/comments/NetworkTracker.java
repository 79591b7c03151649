/* Stand-in for the feature-request list fetcher (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") that app.jobs.DispatchTask kind 9 runs a query for. */
package app.featurerequest.comments;

public class NetworkTracker {
}
