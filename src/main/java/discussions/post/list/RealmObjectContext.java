package discussions.post.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DiscussionPostBinding;

import ui.view.ViewProvider;

/**
 * PostListAdapter's view holder: the adapter, the row's binding, and which layout it holds
 * (1 = topic row, DiscussionPostBinding; 0 = comment row, AttachmentItemBinding), the value
 * onBindViewHolder switches on.
 */
public final class RealmObjectContext extends RecyclerView.ViewHolder {
    public final PostListAdapter adapter;
    public final ViewProvider binding;
    public final int layoutType;

    public RealmObjectContext(PostListAdapter adapter, ViewProvider binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.layoutType = binding instanceof DiscussionPostBinding ? 1 : 0;
    }
}
