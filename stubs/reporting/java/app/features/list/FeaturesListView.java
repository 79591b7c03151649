/* Stand-in for the feature-requests list screen as its presenter drives it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.features.list;

public interface FeaturesListView extends app.mvp.BaseView {
}
