/* Stand-in for the feature-requests list of the user's votes (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a list screen of its own. */
package app.features.voted;

public class VotedItemsFragment extends app.features.list.FeaturesListFragment {
}
