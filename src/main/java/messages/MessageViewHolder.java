/*
 * View holder that keeps the inflated row binding and the adapter that created it, so binds reach
 * child views and the adapter's lazy helpers and highlight state without lookups.
 */
package messages;

import app.binding.ItemDiscussionTopicBinding;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public final MessageAdapter adapter;
    public final ItemDiscussionTopicBinding binding;

    public MessageViewHolder(MessageAdapter adapter, ItemDiscussionTopicBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }


}
