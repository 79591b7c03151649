/*
 * Row holder for PickerAdapter that keeps the binding made in onCreateViewHolder, so each bind can
 * reach the row's root and text views.
 */
package app.dialog;

import app.binding.BannerBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PickerViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public PickerViewHolder(View view, BannerBinding binding) {
        super(view);
        this.binding = binding;
    }
}
