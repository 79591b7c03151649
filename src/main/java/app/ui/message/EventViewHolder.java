package app.ui.message;

import app.binding.ProgressLabelBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import t1.ViewHolder;

public final class EventViewHolder extends ViewHolder {
    public final ProgressLabelBinding binding;
    public EventViewHolder(ProgressLabelBinding binding) {
        // The binding root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
