/*
 * View contract for the features screen, adding nothing to BaseView.
 */
package app.features2;

import app.mvp.BaseView;

public interface FeatureScreen extends BaseView {
}
