/* Stand-in for the feature-request details presenter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the view it fills, null while detached. */
package details;

public class DetailsPresenter {
    public ViewHolderBinding view;
}
