/*
 * Holds one inflated topic card binding and the adapter that created it; the CardView root becomes
 * the item view, and onBindViewHolder reads providers and highlight state through the adapter
 * reference.
 */
package app.discussions2;

import app.binding.DiscussionTopicItemBinding;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class DiscussionTopicViewHolder extends RecyclerView.ViewHolder {
    public final DiscussionTopicAdapter adapter;
    public final DiscussionTopicItemBinding binding;

    public DiscussionTopicViewHolder(DiscussionTopicAdapter discussionTopicAdapter, DiscussionTopicItemBinding discussionTopicItemBinding) {
        super((CardView) discussionTopicItemBinding.root);
        this.adapter = discussionTopicAdapter;
        this.binding = discussionTopicItemBinding;
    }
}
