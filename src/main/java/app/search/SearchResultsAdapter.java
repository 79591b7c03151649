/*
 * Shows recent searches in a RecyclerView. Each row is inflated with a button and a label and
 * bound from the items list, and taps become events on two PublishSubjects. SearchFunction kind 0
 * replaces the list from outside and triggers a full refresh. A tap on the row emits the item on
 * itemClickSubject, and a tap on its button emits it on actionClickSubject.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixnolor.android.core.R;

import java.util.Collection;
import java.util.List;

import adapterbinding.FragmentRecyclerBinder;
import app.binding.ProgressLabelBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import search.item.RecentSearchListItem;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.util2.CoreUtils;

/**
 * Search Results Adapter
 */
public final class SearchResultsAdapter extends FragmentRecyclerBinder {

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    public final PublishSubject itemClickSubject = PublishSubject.create();
    public final PublishSubject actionClickSubject = PublishSubject.create();
    /**
     * Typed as Object and cast where used, so it must always hold a List of RecentSearchListItem.
     * It starts empty, so getItemCount returns 0 before the first update.
     */
    public Object items = EmptyList.INSTANCE;

    public SearchResultsAdapter(SearchFragment sourceFragment) {
        super(sourceFragment);
    }

    @Override
    public final int getItemCount() {
        return ((Collection<?>) items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<RecentSearchListItem> searches = (List<RecentSearchListItem>) items;

        // getOrNull returns null for an out-of-range position, so a bind against a list that has
        // since shrunk leaves the row unchanged instead of throwing.
        RecentSearchListItem search = (RecentSearchListItem) CollectionsKt.getOrNull(searches, position);
        if (search == null) {
            return;
        }

        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        // As the casts below show, binding.progressBar holds the row's ImageButton. New listeners
        // are attached on each bind, so a recycled row always reports its current item.
        ProgressLabelBinding binding = viewHolder.binding;

        ((TextView) binding.label).setText(search.searchTerm);
        ((FrameLayout) binding.root).setOnClickListener(new SearchItemClickListener(viewHolder.owner, search, 0));
        ((ImageButton) binding.progressBar).setOnClickListener(new SearchItemClickListener(viewHolder.owner, search, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CoreUtils.inflateView(parent, 2131558653);
        // resourceId tracks the view being looked up, so the exception names the first one
        // missing. For example, a layout with the button but no label reports the label id.
        int resourceId = R.id.button;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            resourceId = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
            if (label != null) {
                // The inflated view is the row's root and must be a FrameLayout for this cast to
                // succeed.
                FrameLayout root = (FrameLayout) view;
                ProgressLabelBinding binding = new ProgressLabelBinding(root, button, label, 3);
                return new SearchViewHolder(this, view, binding);
            }
        }

        String complaint = "Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId));
        throw new NullPointerException(complaint);
    }
}
