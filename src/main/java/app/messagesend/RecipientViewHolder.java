/*
 * Pairs one recipient row's view binding with the adapter that created it, so binding code can
 * reach both the row's views and the adapter's shared state.
 */
package app.messagesend;

import app.binding.SelectedRecipientBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecipientViewHolder extends RecyclerView.ViewHolder {

    public final RecipientsAdapter adapter;
    public final SelectedRecipientBinding binding;

    public RecipientViewHolder(RecipientsAdapter recipientsAdapter, SelectedRecipientBinding discussionTopicItemBinding) {
        // The binding's root layout becomes this holder's itemView.
        super((ConstraintLayout) discussionTopicItemBinding.root);
        this.adapter = recipientsAdapter;
        this.binding = discussionTopicItemBinding;
    }
}
