/*
 * Holds a FrameLayout root with a RecyclerView and a SwipeRefreshLayout, both supplied by the
 * caller, and getRoot() returns the root. The constructor checks nothing, so every argument must
 * already be resolved.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.view.ViewProvider;

public final class RefreshRecyclerBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
