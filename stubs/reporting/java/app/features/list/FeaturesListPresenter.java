/* Stand-in for the feature-requests list presenter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the list screen it drives and the feature requests it shows.
 * There is no reporting backend (see com.instabug.library.networkv2.NetworkManager), so a refresh fetches nothing and the list stays as it is. */
package app.features.list;

import java.util.ArrayList;

public class FeaturesListPresenter extends app.mvp.BasePresenter {
    public FeaturesListView view;
    public final ArrayList items = new ArrayList();

    public FeaturesListPresenter(FeaturesListView view) {
        super(view);
        this.view = view;
    }

    public int getItemCount() {
        return items.size();
    }

    /** Asks the server for the first page again: with no backend nothing comes back. */
    public void refresh() {
    }
}
