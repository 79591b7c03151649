/*
 * Holds one search-result row: its item view binding plus the adapter that created it, so binding
 * code can reach that adapter's image loader and click handlers.
 */
package app.coroutine;

import android.view.View;
import app.binding.ItemDetailBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final ItemDetailBinding binding;

    public ResultViewHolder(SearchResultsAdapter searchResultsAdapter, View view, ItemDetailBinding binding) {
        super(view);
        this.adapter = searchResultsAdapter;
        this.binding = binding;
    }
}
