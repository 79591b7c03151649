/*
 * Holds one recent-search row's view binding together with the adapter that created it, so the
 * click listeners bound to that row can emit on that adapter's subjects.
 */
package app.search;

import android.view.View;

import app.binding.ProgressLabelBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Search View Holder
 */
public final class SearchViewHolder extends RecyclerView.ViewHolder {

    public final ProgressLabelBinding binding;
    public final SearchResultsAdapter owner;

    public SearchViewHolder(SearchResultsAdapter owner, View root, ProgressLabelBinding binding) {
        super(root);

        this.owner = owner;
        this.binding = binding;
    }
}
