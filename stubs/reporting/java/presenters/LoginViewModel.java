/* Stand-in for the bug-report library's feature list screen base (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). A screen of the list (app.features.list.FeaturesListFragment) makes its own presenter (store.ItemStoreFactory). */
package presenters;

public abstract class LoginViewModel extends app.features.list.FeaturesListFragment {

    public abstract ItemPresenter createPresenter();
}
