/*
 * RecyclerView row holder that keeps, beside its item view, the SearchResultsAdapter that created
 * it and the ActionBinding for the row's views, so bind code reaches both from the holder.
 */
package app.course.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.SearchResultsAdapter;
import app.binding.ActionBinding;

public final class SharedFileViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultsAdapter adapter;
    public final ActionBinding binding;

    public SharedFileViewHolder(SearchResultsAdapter searchResultsAdapter, View view, ActionBinding actionBinding) {
        super(view);
        this.adapter = searchResultsAdapter;
        this.binding = actionBinding;
    }
}
