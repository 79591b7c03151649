/*
 * Bundles the eight views of the domain users screen, from toolbar and search bar to the
 * refreshable user list and the emptyContainer frame, in final fields set once; getRoot returns
 * the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import ui.view.ViewProvider;

/**
 * Views of the domain users screen (layout fragment_alvo_nix).
 */
public final class FragmentAlvoNixBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final FrameLayout emptyContainer;
    public final SearchBar searchView;
    public final View searchDivider;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarTop toolbar;
    public final View toolbarShadow;
    public final RecyclerView recyclerUsers;

    /**
     * Each argument lands in the field of the same name without checks; searchDivider and
     * toolbarShadow are both plain Views, so swapping them still compiles.
     */
    public FragmentAlvoNixBinding(ConstraintLayout rootView, FrameLayout emptyContainer, SearchBar searchView, View searchDivider,
            SwipeRefreshLayout swipeRefresh, ToolbarTop toolbar, View toolbarShadow, RecyclerView recyclerUsers) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.searchView = searchView;
        this.searchDivider = searchDivider;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
        this.recyclerUsers = recyclerUsers;
    }

    /**
     * The first constructor argument, not any inner view, is what ViewProvider exposes.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
