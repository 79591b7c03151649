/*
 * Shows or hides the main tab bar and adjusts the content's bottom margin to match, using the
 * FrameLayout params handed in. Kind 0 hides the bar and sets the margin to 0. Any other kind
 * shows the bar and restores the standard margin from resources.
 */
package app.maintabs;

import kotlin.jvm.functions.Function0;

import android.widget.FrameLayout;

import com.ixnolor.android.R;

import kotlin.Unit;

public final class LayoutMarginUpdater implements Function0 {
    public final int kind;
    public final MainTabsFragment fragment;
    /**
     * The content view's own params object; its margin is edited in place and then reassigned to
     * the view.
     */
    public final FrameLayout.LayoutParams params;

    public LayoutMarginUpdater(MainTabsFragment mainTabsFragment, FrameLayout.LayoutParams layoutParams, int kind) {
        this.kind = kind;
        this.fragment = mainTabsFragment;
        this.params = layoutParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FrameLayout.LayoutParams params = this.params;
        MainTabsFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0: {
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // the views may already be gone, failures are ignored
                try {
                    // View.GONE (8), so the hidden bar also gives up its space and the content can
                    // fill it.
                    this$0.getBinding().tabBar.root.setVisibility(8);
                    params.bottomMargin = 0;
                    // Reassigning the params is what makes the view lay out again with the new
                    // margin.
                    this$0.getBinding().content.setLayoutParams(params);
                } catch (Throwable ignored) {
                }
                break;
            }
            default: {
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                try {
                    this$0.getBinding().tabBar.root.setVisibility(0);
                    params.bottomMargin = this$0.getResources().getDimensionPixelSize(R.dimen.main_tabs_bottom_margin_standard);
                    this$0.getBinding().content.setLayoutParams(params);
                } catch (Throwable ignored) {
                }
                break;
            }
        }
        return unit;
    }
}
