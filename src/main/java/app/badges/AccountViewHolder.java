/*
 * Holds one account card: the CardView root, passed to RecyclerView as the itemView, together with
 * its CardActionsBinding and the owning AccountAdapter, whose flags onBindViewHolder reads.
 */
package app.badges;

import androidx.cardview.widget.CardView;

import app.binding.CardActionsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final AccountAdapter adapter;
    public final CardActionsBinding binding;

    public AccountViewHolder(AccountAdapter accountAdapter, CardActionsBinding cardActionsBinding) {
        super((CardView) cardActionsBinding.card);
        this.adapter = accountAdapter;
        this.binding = cardActionsBinding;
    }
}
