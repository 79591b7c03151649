/*
 * Handles action clicks on the features screen, chosen by mode: mode 0 opens the add-feature flow,
 * and any other mode adds a ToggleViews fragment to the container and pushes it onto the back
 * stack as "search_features". Both reach the screen through the fragment's presenter and the view
 * that presenter cached, not through the fragment held here.
 */
package app.features2;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.OnActionClickListener;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.mvp.BasePresenter;
import app.search.ToggleViews;

public final class SearchNavigator implements OnActionClickListener {

    public final int mode;

    public final FeaturesFragment featuresFragment;

    public SearchNavigator(FeaturesFragment featuresFragment, int i) {
        this.mode = i;
        this.featuresFragment = featuresFragment;
    }

    @Override
    public final void onActionClick() {
        FeaturesFragment featuresFragment = this.featuresFragment;
        switch (this.mode) {
            case 0:
                // If there is no presenter yet, the click is dropped silently.
                BasePresenter presenter = featuresFragment.presenterRef;
                if (presenter != null) {
                    FeaturesPresenter featuresPresenter = (FeaturesPresenter) presenter;
                    FeatureScreen featureScreen = featuresPresenter.view;
                    // The cached view can be null if the weak reference had already cleared when
                    // the presenter was built.
                    if (featureScreen == null) {
                        break;
                    } else {
                        ((FeaturesFragment) featureScreen).openAddFeature();
                        break;
                    }
                }
                break;
            default:
                BasePresenter presenter2 = featuresFragment.presenterRef;
                if (presenter2 != null) {
                    FeaturesPresenter featuresPresenter2 = (FeaturesPresenter) presenter2;
                    FeatureScreen featureScreen2 = featuresPresenter2.view;
                    if (featureScreen2 == null) {
                        break;
                    } else {
                        FeaturesFragment featuresFragment2 = (FeaturesFragment) featureScreen2;
                        // getActivity() is null while the fragment is detached, and no transaction
                        // is made in that case.
                        if (featuresFragment2.getActivity() != null) {
                            // Opens the search screen on top of the current one.
                            FragmentManager fragmentManager = featuresFragment2.getActivity().getSupportFragmentManager();
                            fragmentManager.getClass();
                            BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                            backStackRecord.doAddOp(R.id.instabug_fragment_container, new ToggleViews(), null, 1);
                            // Back then pops the search screen, and the name lets other code pop
                            // back to this entry.
                            backStackRecord.addToBackStack("search_features");
                            // commit() schedules the change instead of applying it at once, and it
                            // throws if the activity's state has already been saved.
                            backStackRecord.commit();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
