package ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDetailBinding;
import app.coroutine.SearchResultsAdapter;

/**
 * Row holder for unit results (app.coroutine.ResultViewHolder holds course results). It keeps the
 * adapter so binding can reach its image loader and click handling.
 */
public final class SearchUnitViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final ItemDetailBinding binding;

    public SearchUnitViewHolder(SearchResultsAdapter searchResultsAdapter, View view, ItemDetailBinding binding) {
        super(view);
        this.adapter = searchResultsAdapter;
        this.binding = binding;
    }
}
