/*
 * Waits for the next layout change of the view it is attached to, then schedules PaddingUpdater
 * for the next pre-draw of the fallback view.
 */
package app.fragments;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final AppBaseFragment fragment;
    public final View fallbackView;
    public final View widthSource;

    public LayoutChangeListener(AppBaseFragment appBaseFragment, View view, View view2) {
        this.fragment = appBaseFragment;
        this.fallbackView = view;
        this.widthSource = view2;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i10, int i11, int i12, int i13, int i14, int i15, int i16) {
        // Removing itself first makes it fire only once per registration.
        view.removeOnLayoutChangeListener(this);
        AppBaseFragment appBaseFragment = this.fragment;
        appBaseFragment.getClass();
        View view2 = this.fallbackView;
        // Passing false for retryIfUnmeasured makes the follow-up apply padding even at width 0,
        // which ends the wait chain. The fallback view serves as both the pre-draw target and the
        // padded view here.
        OneShotPreDrawListener.add(view2, new PaddingUpdater(view2, this.widthSource, view2, false, view2, appBaseFragment));
    }
}
