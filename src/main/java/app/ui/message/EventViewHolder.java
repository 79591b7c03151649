/*
 * Row holder that keeps the ProgressLabelBinding of one event row and uses the binding's root
 * ConstraintLayout as its item view.
 */
package app.ui.message;

import app.binding.ProgressLabelBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ProgressLabelBinding binding;
    public EventViewHolder(ProgressLabelBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
