/* Stand-in for the feature-request details screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): whether its description is shown whole (app.task.BackgroundTask kind 13 toggles it). */
package app.features.detail;

public class FeatureDetailsFragment extends fragments.BaseFragment {
    public boolean expanded;
}
