/*
 * Decides on each layout pass whether the main tabs should be expanded, and applies the change to
 * the host fragment. For kind 0 it compares the window's visible frame with the root view height
 * to detect an open soft keyboard. It combines that result with the view model's nav-bar flag and
 * calls updateTabsLayout only when the outcome differs from tabsExpanded.
 */
package app.maintabs;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;


public final class HomeLayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Only 0 is handled; any other value makes onLayoutChange do nothing.
     */
    public final int kind;
    public final Object target;

    public HomeLayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.target;
                // While layoutExpanded is false, no check runs and the tabs keep their current
                // layout.
                if (mainTabsFragment.layoutExpanded) {
                    ViewGroup.LayoutParams layoutParams = mainTabsFragment.getBinding().content.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                    if (layoutParams2 != null) {
                        Rect rect = new Rect();
                        View view2 = mainTabsFragment.rootView;
                        if (view2 != null) {
                            view2.getWindowVisibleDisplayFrame(rect);
                        }
                        View view3 = mainTabsFragment.rootView;
                        View rootView;
                        int height;
                        // With no root view the height is 0, so the keyboard test fails and only
                        // state.isNavBarExpanded decides.
                        if (view3 == null || (rootView = view3.getRootView()) == null) {
                            height = 0;
                        } else {
                            height = rootView.getHeight();
                        }
                        // a visible frame smaller than three quarters of the root means the soft keyboard is open
                        boolean expanded = !(height - (rect.bottom - rect.top) > height * 0.25d) && mainTabsFragment.getViewModel().state.isNavBarExpanded;
                        // Example: a root of 2000 px and a visible frame of 1200 px give 800 >
                        // 500, so expanded is false whatever the nav-bar flag says. With a 1900 px
                        // frame, 100 is not over 500, so the flag decides.
                        if (expanded != mainTabsFragment.tabsExpanded) {
                            // layoutExpanded is saved before updateTabsLayout and written back
                            // after it. Whatever that call does to the flag is undone, so later
                            // layout passes keep checking.
                            boolean layoutExpanded = mainTabsFragment.layoutExpanded;
                            mainTabsFragment.updateTabsLayout(layoutParams2, expanded);
                            mainTabsFragment.layoutExpanded = layoutExpanded;
                            mainTabsFragment.tabsExpanded = expanded;
                        }
                    }
                }
                break;
            }
        }
    }
}
