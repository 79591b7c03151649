/* Stand-in for the repro-steps list's load result handler (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the loaded visual user steps become the presenter's steps, the
 * progress dialog is dismissed and the list shows them. */
package v3;

import java.util.ArrayList;

import app.screenshots.ScreenshotItem;
import io.reactivex.rxjava3.functions.Consumer;
import ixredex.RensaFenListFragment;
import ixredex.RensaFenListPresenter;
import ixredex.RensaFenListView;

public class d_2 implements Consumer<Object> {
    public final RensaFenListPresenter presenter;
    public final RensaFenListView view;

    public d_2(RensaFenListPresenter presenter, RensaFenListView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void accept(Object result) {
        presenter.steps = (ArrayList<ScreenshotItem>) result;
        RensaFenListFragment fragment = (RensaFenListFragment) view;
        if (fragment.progressDialog != null && fragment.progressDialog.b()) {
            fragment.progressDialog.a();
        }
        fragment.updateList(presenter.steps);
    }
}
