/*
 * Row holder for the choice list that keeps the adapter that created it and the row's binding,
 * whose root FrameLayout becomes the item view.
 */
package app.quiz.choice;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressLabelBinding;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final ChoiceAdapter adapter;
    public final ProgressLabelBinding binding;

    public ChoiceViewHolder(ChoiceAdapter adapter, ProgressLabelBinding binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
