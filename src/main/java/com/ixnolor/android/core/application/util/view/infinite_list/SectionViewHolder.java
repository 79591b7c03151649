/*
 * Holder for section_layout rows, keeping only the root view.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public SectionViewHolder(View view) {
        super(view);
    }
}
