/*
 * Collects the views of a screen with a top toolbar, a swipe-to-refresh list, container and footer
 * frames, and a nested CardActionsBinding header. getRoot() returns the outer FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import ui.view.ViewProvider;

public final class ContentBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    /**
     * A nested binding rather than a view: reach its views through its fields. Its outer view
     * comes from header.getRoot(), which depends on the kind it was built with.
     */
    @NonNull
    public final CardActionsBinding header;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ToolbarTop toolbar;

    public ContentBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
        @NonNull CardActionsBinding header, @NonNull FrameLayout footer,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.container = container;
        this.header = header;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
