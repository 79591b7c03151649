package fragments;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.banner.BannerPresenter;
import app.banner.BannerView;
import app.banner.ViewLifecycleObserver;

import com.ixnolor.android.core.application.ui.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Ties a shown banner to its activity (AppUtils.showSnackbar adds it). While attached, the
 * presenter's observer re-shows the banner from its saved state on resume; on detach the state is
 * saved.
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
        WeakReference hostRef = this.presenter.hostRef;
        Object host = hostRef != null ? hostRef.get() : null;
        if (!(host instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) host;
        ViewLifecycleObserver previous = this.presenter.lifecycleObserver;
        if (previous != null) {
            activity.getLifecycle().removeObserver(previous);
            activity.observers.remove(previous);
        }
        ViewLifecycleObserver observer = new ViewLifecycleObserver(this.presenter, new WeakReference(this.view), activity, 0);
        this.presenter.lifecycleObserver = observer;
        activity.observers.add(observer);
        activity.getLifecycle().addObserver(observer);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.presenter.captureState(this.view);
    }
}
