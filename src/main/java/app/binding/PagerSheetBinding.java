/*
 * Collects the views of a tabbed, paged sheet screen: a toolbar, a tab row, a ViewPager2, a
 * divider, a header view, two DefaultSheetView sheets and two nested MultiViewBinding panels.
 * Every view is passed in by the caller, and getRoot() returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import ui.view.ViewProvider;

public final class PagerSheetBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View header;

    @NonNull
    public final DefaultSheetView firstSheet;

    @NonNull
    public final DefaultSheetView secondSheet;

    /**
     * Nested bindings, not views. The cast each one's getRoot() applies depends on the kind it was
     * built with.
     */
    @NonNull
    public final MultiViewBinding firstPanel;

    @NonNull
    public final MultiViewBinding secondPanel;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ToolbarTop toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Fields are set in parameter order. The two sheets and the two panels share types, so
     * swapping either pair still compiles.
     */
    public PagerSheetBinding(@NonNull FrameLayout root, @NonNull View header,
        @NonNull DefaultSheetView firstSheet, @NonNull DefaultSheetView secondSheet,
        @NonNull MultiViewBinding firstPanel, @NonNull MultiViewBinding secondPanel,
        @NonNull TabLayout tabs, @NonNull ToolbarTop toolbar, @NonNull View divider,
        @NonNull ViewPager2 pager) {
        this.root = root;
        this.header = header;
        this.firstSheet = firstSheet;
        this.secondSheet = secondSheet;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.divider = divider;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
