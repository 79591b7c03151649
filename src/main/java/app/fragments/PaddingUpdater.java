/*
 * Sets equal left and right padding on a view from a measured width, and tries again after layout
 * while the width is still 0. run does one of three things: it applies the padding, schedules one
 * more attempt for the next pre-draw, or installs a LayoutChangeListener that schedules a later
 * attempt with retrying turned off.
 */
package app.fragments;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import app.media.ScreenConfigChecker;

import kotlin.Lazy;

public final class PaddingUpdater implements Runnable {
    public final View rootView;
    public final View widthSource;
    public final View fallbackView;
    public final boolean retryIfUnmeasured;
    public final View paddedView;
    public final AppBaseFragment fragment;

    public PaddingUpdater(View rootView, View widthSource, View fallbackView, boolean retryIfUnmeasured, View paddedView, AppBaseFragment appBaseFragment) {
        this.rootView = rootView;
        this.widthSource = widthSource;
        this.fallbackView = fallbackView;
        this.retryIfUnmeasured = retryIfUnmeasured;
        this.paddedView = paddedView;
        this.fragment = appBaseFragment;
    }

    @Override
    public final void run() {
        View view = this.fallbackView;
        View view2 = this.widthSource;
        // When widthSource is null, the fallback view's width is used.
        View view3 = view2 == null ? view : view2;
        int width = view3.getWidth();
        View view4 = this.paddedView;
        AppBaseFragment appBaseFragment = this.fragment;
        if (width != 0 || !this.retryIfUnmeasured) {
            // Padding is 10% of the width only on a tablet in landscape, and 0 otherwise. The
            // float is cut to an int, so width 1205 gives 120 pixels on each side. Top and bottom
            // padding keep their values.
            int padding = (int) (((ScreenConfigChecker) ((Lazy) appBaseFragment.reportHelper).getValue()).isTablet()
                    && ((ScreenConfigChecker) ((Lazy) appBaseFragment.reportHelper).getValue()).isLandscape() ? width * 0.1F : 0.0F);
            view4.setPadding(padding, view4.getPaddingTop(), padding, view4.getPaddingBottom());
        } else if (view4.isLaidOut() && !view4.isLayoutRequested()) {
            appBaseFragment.getClass();
            OneShotPreDrawListener.add(view, new PaddingUpdater(view, view2, view, false, view4, appBaseFragment));
        } else {
            view4.addOnLayoutChangeListener(new LayoutChangeListener(appBaseFragment, view, view2));
        }
    }
}
