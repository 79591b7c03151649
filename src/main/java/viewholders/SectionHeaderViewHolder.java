package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionHeaderBinding;

/** Holder of a section header row (the initial letter) of the paged list. */
public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final SectionHeaderBinding binding;

    public SectionHeaderViewHolder(SectionHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
