/*
 * Looks up the recipient picker's four child views in a fixed order and wraps them with the root.
 * Each lookup runs only when the previous one found its view, so bind stops at the first missing
 * id. getRoot returns the outer LinearLayout, not the inner layout field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SearchBar;

import ui.view.ViewProvider;

/**
 * Binding of the audience/recipients picker: the toolbar, and the content layout holding the
 * search bar and the recipient list. app.recipients.RecipientsBindingFunction refers to bind.
 */
public final class FragmentSelectRecipientsBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ToolbarTop toolbar;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final SearchBar searchBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSelectRecipientsBinding(@NonNull LinearLayout root, @NonNull ToolbarTop toolbar, @NonNull LinearLayout layout,
            @NonNull SearchBar searchBar, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.layout = layout;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSelectRecipientsBinding bind(@NonNull View rootView) {
        // The order toolbar, layout, search bar, list decides which id the error reports. If the
        // toolbar and layout are found but the search bar is missing, id is
        // select_recipients_search_bar when the nested checks fall through, and the message names
        // that resource.
        int id = R.id.toolbar;
        ToolbarTop toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.select_recipients_layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = R.id.select_recipients_search_bar;
                SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
                if (searchBar != null) {
                    id = R.id.select_recipients_list;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // throws ClassCastException here even when all four children exist.
                        return new FragmentSelectRecipientsBinding((LinearLayout) rootView, toolbar, layout, searchBar, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
