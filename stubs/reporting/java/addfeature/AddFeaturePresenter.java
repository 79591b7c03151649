/* Stand-in for the bug-report library's add-feature presenter (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it drives the add-feature screen; when the request has been sent it closes the progress dialog and, on success, the screen. */
package addfeature;

import android.app.Activity;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import featuresettings.FeatureSettings;
import presenters.BasePresenter;

public class AddFeaturePresenter extends BasePresenter {

    public AddFeatureView view;
    public final FeatureSettings settings = FeatureSettings.getInstance();

    public AddFeaturePresenter(AddFeatureView view) {
        this.view = view;
    }

    /** sent is false when the server did not take the request. */
    public void onRequestSent(boolean sent) {
        Activity activity = closeProgress();
        if (sent && activity != null) {
            activity.onBackPressed();
        }
    }

    public void onRequestFailed(Throwable error) {
        closeProgress();
    }

    private Activity closeProgress() {
        Activity activity = view instanceof AddFeatureFragment ? ((AddFeatureFragment) view).getHostActivity() : null;
        if (activity instanceof FeaturesRequestActivity && ((FeaturesRequestActivity) activity).progressDialog != null) {
            ((FeaturesRequestActivity) activity).progressDialog.dismiss();
            ((FeaturesRequestActivity) activity).progressDialog = null;
        }
        return activity;
    }
}
