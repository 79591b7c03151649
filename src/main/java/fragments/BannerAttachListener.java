package fragments;

import android.view.View;

import app.banner.BannerPresenter;
import app.banner.BannerView;

/**
 * Added to each shown banner (AppUtils.showSnackbar): when the banner leaves the window, its
 * state is captured, so the presenter's resume observer (registered by MainActivity) can show it
 * again.
 */
public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final BannerPresenter presenter;
    public final BannerView view;

    public BannerAttachListener(BannerPresenter presenter, BannerView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.presenter.captureState(this.view);
    }
}
