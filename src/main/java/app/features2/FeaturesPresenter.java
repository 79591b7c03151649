/*
 * Features-screen presenter that reads its view once from the base class's weak reference at
 * construction.
 */
package app.features2;

import app.base.BasePresenterImpl;

import java.lang.ref.WeakReference;

public final class FeaturesPresenter extends BasePresenterImpl {
    public final FeatureScreen view;

    public FeaturesPresenter(FeaturesFragment featuresFragment) {
        super(featuresFragment);
        this.view = (FeatureScreen) ((WeakReference) viewRef).get();
    }
}
