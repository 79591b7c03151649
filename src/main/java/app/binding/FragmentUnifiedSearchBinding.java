/*
 * Keeps the search tab's views: the search bar with its speech trigger and the group around them,
 * a results list, the tab strip with its pager, and the toolbar container. bind hands the inflated
 * view to a shared factory and casts its result, while the constructor only stores what it
 * receives.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.util.view.SearchBar;

import ui.view.ViewProvider;

/**
 * Binding of fragment_unified_search (the search tab), made by app.search.UnifiedSearchBindingFactory.
 */
public final class FragmentUnifiedSearchBinding implements ViewProvider {
    public final FrameLayout root;
    public final View bottomSeparator;
    public final Button btnSpeechSearchTrigger;
    public final Group groupSearch;
    public final RecyclerView itemsList;
    public final SearchBar searchBar;
    public final TabLayout tabLayout;
    public final FrameLayout toolbarContainer;
    public final ViewPager2 pager;

    public FragmentUnifiedSearchBinding(FrameLayout root, View bottomSeparator, Button btnSpeechSearchTrigger, Group groupSearch,
            RecyclerView itemsList, SearchBar searchBar, TabLayout tabLayout, FrameLayout toolbarContainer, ViewPager2 pager) {
        this.root = root;
        this.bottomSeparator = bottomSeparator;
        this.btnSpeechSearchTrigger = btnSpeechSearchTrigger;
        this.groupSearch = groupSearch;
        this.itemsList = itemsList;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentUnifiedSearchBinding bind(View view) {
        return (FragmentUnifiedSearchBinding) app.search.UnifiedSearchBindingFactory.BINDER.invoke(view);
    }
}
