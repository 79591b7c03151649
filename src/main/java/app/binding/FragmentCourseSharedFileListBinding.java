package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.view.ViewProvider;

/**
 * Binding of the course shared-files list: a frame root holding the empty/error container, the
 * recycler view and its swipe-refresh layout. Built by SharedFileListBinder.
 */
public final class FragmentCourseSharedFileListBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentCourseSharedFileListBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
