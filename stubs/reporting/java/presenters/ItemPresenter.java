/* Stand-in for the bug-report library's feature list presenter (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It is the list presenter (app.features.list.FeaturesListPresenter) of the screen; it keeps the screen, the repository over the list cache and the flag its maker passes. */
package presenters;

import builder.ContentValuesBuilder;

public class ItemPresenter extends app.features.list.FeaturesListPresenter {

    public final LoginViewModel screen;
    public final ContentValuesBuilder repository;
    public final boolean flag;

    public ItemPresenter(LoginViewModel screen, ContentValuesBuilder repository, boolean flag) {
        super(screen);
        this.screen = screen;
        this.repository = repository;
        this.flag = flag;
    }
}
