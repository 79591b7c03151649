package messages;

import app.binding.DiscussionTopicItemBinding;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the adapter so binding can reach its lazily created loader and formatter.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {

    public final MessageAdapter adapter;
    public final DiscussionTopicItemBinding binding;

    public MessageViewHolder(MessageAdapter adapter, DiscussionTopicItemBinding binding) {
        // The binding's root CardView becomes the holder's item view.
        super((CardView) binding.b);
        this.adapter = adapter;
        this.binding = binding;
    }


}
