package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

/**
 * Binding of the discussion list screen: the list, the sort panel (its three sort buttons are
 * sortButtons.actionView, bodyView and footerView), the overlay behind the panel, pull-to-refresh
 * and the toolbar. Built by app.discussions.DiscussionListBindingFunction.
 */
public final class FragmentDiscussionListBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ContainerLayoutBinding sortButtons;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ToolbarTop toolbar;

    public FragmentDiscussionListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
        @NonNull ContainerLayoutBinding sortButtons, @NonNull FrameLayout overlay,
        @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.sortButtons = sortButtons;
        this.overlay = overlay;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Binds an inflated discussion list layout through DiscussionListBindingFunction.
     */
    @NonNull
    public static FragmentDiscussionListBinding bind(@NonNull View rootView) {
        return (FragmentDiscussionListBinding) app.discussions.DiscussionListBindingFunction.BIND_FUNCTION.invoke(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
