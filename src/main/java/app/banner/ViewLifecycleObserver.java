/*
 * Reacts to lifecycle events in one of two roles set by mode. In mode 0 it holds a
 * BannerPresenter, a WeakReference to the banner's host and a MainActivity owner; it shows the
 * saved banner again when the owner resumes and removes itself from MainActivity.observers on
 * destroy. In mode 1 it holds a FrameLayout and an ImeVisibilityListener; on destroy it removes
 * that pre-draw listener and unregisters itself from the owner's lifecycle.
 */
package app.banner;

import app.ui.core.SettingsEvent;

import app.support.AppUtils;

import app.ui.player.ImeVisibilityListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixnolor.android.core.application.ui.MainActivity;

import java.lang.ref.WeakReference;

public final class ViewLifecycleObserver implements LifecycleEventObserver {
    // 0 restores a pending banner on resume; any other value removes a pre-draw listener on destroy.
    public final int mode;
    /**
     * A BannerPresenter in mode 0, a FrameLayout in mode 1.
     */
    public final Object observable;
    /**
     * A WeakReference to a SettingsEvent host in mode 0, a pre-draw ImeVisibilityListener in mode
     * 1.
     */
    public final Object observer;
    public final LifecycleOwner owner;

    public ViewLifecycleObserver(Object observable, Object observer, LifecycleOwner lifecycleOwner, int mode) {
        this.mode = mode;
        this.observable = observable;
        this.observer = observer;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                // getTargetState maps ON_RESUME to RESUMED and ON_DESTROY to DESTROYED; all other
                // events reach default and do nothing.
                switch (event.getTargetState()) {
                    case RESUMED:
                        BannerPresenter bannerPresenter = (BannerPresenter) this.observable;
                        FallbackStreamWrapper fallbackStreamWrapper = bannerPresenter.state;
                        // usePrimary records whether the banner root was showing at capture time;
                        // a banner closed through dismiss was hidden first, so it is not shown
                        // again.
                        if (fallbackStreamWrapper.usePrimary) {
                            // Passes back the saved message, icon, dismiss flag, remaining time
                            // and id; the host comes from the weak reference and is null once it
                            // has been collected.
                            AppUtils.showSnackbar(bannerPresenter, (CharSequence) fallbackStreamWrapper.cached, (Integer) fallbackStreamWrapper.fallback, fallbackStreamWrapper.isClosed, (Long) fallbackStreamWrapper.lastState, (String) fallbackStreamWrapper.primary, (SettingsEvent) ((WeakReference) this.observer).get(), false, 128);
                            return;
                        }
                        return;
                    case DESTROYED:
                        ((MainActivity) this.owner).observers.remove(this);
                        return;
                    default:
                        return;
                }
            default:
                switch (event.getTargetState()) {
                    case DESTROYED:
                        View view = (FrameLayout) this.observable;
                        ImeVisibilityListener preDrawListener = (ImeVisibilityListener) this.observer;
                        LifecycleOwner host = this.owner;
                        try {
                            // The tree observer is read at destroy time, and a null one is
                            // skipped.
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                            }
                            host.getLifecycle().removeObserver(this);
                        } catch (Throwable ignored) {
                            // Cleanup is best effort.
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
