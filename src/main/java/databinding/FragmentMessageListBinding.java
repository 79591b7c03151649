/*
 * Keeps four views in final fields set once by the constructor and hands out the FrameLayout root
 * through getRoot to ViewProvider callers.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

/**
 * Binding of the messages screen: the folder pager, its tabs and the toolbar. Built by
 * app.messages.MessageListBinder.
 */
public final class FragmentMessageListBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarTop toolbar;

    public FragmentMessageListBinding(@NonNull FrameLayout root, @NonNull ViewPager2 viewPager,
        @NonNull TabLayout tabLayout, @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
