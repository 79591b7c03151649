/*
 * Binds a search screen: a toolbar, a search bar, a list, a shadow view and an inner
 * ConstraintLayout inside a FrameLayout root. bind() looks up seven IDs in order and builds the
 * binding from five of the found views plus the root. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import androidx.viewbinding.ViewBindings;
import com.ixnolor.android.application.R;
import ui.view.ViewProvider;

public final class ToolbarSearchBinding implements ViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchBar searchBar;

    /**
     * Holds the view found under R.id.shadow.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ToolbarTop toolbar;

    public ToolbarSearchBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout layout,
        @NonNull RecyclerView recyclerView, @NonNull SearchBar searchBar,
        @NonNull View divider, @NonNull ToolbarTop toolbar) {
        this.root = root;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before searching, so a break leaves id on the first missing ID.
            // The order is layout, guideline_end, guideline_start, recycler_view, search_bar,
            // shadow, toolbar.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Both guidelines must exist for bind() to succeed, though the binding keeps no field
            // for them.
            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.shadow;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarTop toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; otherwise the cast throws ClassCastException.
            return new ToolbarSearchBinding((FrameLayout) rootView, layout, recyclerView, searchBar,
                    divider, toolbar);
        }
        // Reached only by a break. For example, a layout without a search_bar reports a name
        // ending in id/search_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
