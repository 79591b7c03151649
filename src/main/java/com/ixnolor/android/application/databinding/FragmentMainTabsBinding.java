package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.PagerInnerBinding;
import ui.view.ViewProvider;

/**
 * Binding of fragment_main_tabs: the content frame that the tab screens open in and the tab bar.
 * Made by app.maintabs.MainTabsBinder.
 */
public final class FragmentMainTabsBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final FrameLayout content;
    public final PagerInnerBinding tabBar;

    public FragmentMainTabsBinding(FrameLayout rootView, FrameLayout content, PagerInnerBinding tabBar) {
        this.rootView = rootView;
        this.content = content;
        this.tabBar = tabBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
