/*
 * Binds a FrameLayout root holding a RecyclerView and a SwipeRefreshLayout. bind() finds both
 * children by ID and builds the binding, or throws if either is absent.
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

public final class ListRefreshBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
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

    @NonNull
    public static ListRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so breaking out of the labeled block leaves it on the
            // first ID not found. For example, it holds refresh_layout when only the list exists.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast needs rootView to be a FrameLayout; any other class throws
            // ClassCastException.
            return new ListRefreshBinding((FrameLayout) rootView, recyclerView, refreshLayout);
        }
        // Reached only by a break. The resource's full name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
