/* Stand-in name for the reporting library's presenter base (see app.mvp.BasePresenter, which holds its view weakly; README
 * "Stand-ins"). */
package presenter;

import app.mvp.BaseView;

public class BasePresenter extends app.mvp.BasePresenter {

    public BasePresenter(BaseView view) {
        super(view);
    }
}
