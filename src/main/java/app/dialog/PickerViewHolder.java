package app.dialog;

import app.binding.BannerBinding;

import android.view.View;

import recycler.IncludedBinding;

/**
 * Holds the row binding so each bind can reach the row's views.
 */
public final class PickerViewHolder extends IncludedBinding {
    public final BannerBinding binding;

    public PickerViewHolder(View view, BannerBinding binding) {
        super(view);
        this.binding = binding;
    }
}
