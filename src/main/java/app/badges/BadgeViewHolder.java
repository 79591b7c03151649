/*
 * Holds one badge row: the binding root as RecyclerView's itemView, the ImageTextBinding, and the
 * BadgeAdapter whose image loader the bind step uses.
 */
package app.badges;

import app.binding.ImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final BadgeAdapter adapter;
    public final ImageTextBinding binding;

    public BadgeViewHolder(BadgeAdapter badgeAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.root);
        this.adapter = badgeAdapter;
        this.binding = imageTextBinding;
    }
}
