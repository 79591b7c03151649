/*
 * Holder for the loader row; its item view is the binding's root, and the binding is kept so that
 * binding the row can reach the progress bar.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import app.binding.BannerBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LoaderViewHolder extends RecyclerView.ViewHolder {

    public final BannerBinding binding;

    public LoaderViewHolder(BannerBinding bannerBinding) {
        super((FrameLayout) bannerBinding.root);
        this.binding = bannerBinding;
    }
}
