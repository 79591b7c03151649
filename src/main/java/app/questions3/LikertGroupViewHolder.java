/*
 * Holds one group row's ProgressLabelBinding and its owning LikertGroupAdapter, which supplies
 * selectedIndices, orientation, columnCount and relay during bind.
 */
package app.questions3;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressLabelBinding;

public final class LikertGroupViewHolder extends RecyclerView.ViewHolder {

    public final ProgressLabelBinding binding;
    public final LikertGroupAdapter adapter;

    public LikertGroupViewHolder(LikertGroupAdapter adapter, ProgressLabelBinding binding) {
        super((LinearLayout) binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }
}
