/*
 * Finds a search tab's list and its pull-to-refresh among the children of an inflated view and
 * keeps them with the root. bind either returns a complete holder or throws, so a holder that
 * comes from bind never has a null field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.R;
import ui.view.ViewProvider;

/**
 * Binding of fragment_search_results (a search results tab): a list inside a pull-to-refresh layout.
 */
public final class FragmentSearchResultsBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentSearchResultsBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception names that
        // view. For example, with the list present but the refresh layout absent, id is
        // swipe_refresh_layout when the message is built.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                // The root itself is cast to FrameLayout; a root of any other type throws
                // ClassCastException instead of the missing-view error.
                return new FragmentSearchResultsBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
