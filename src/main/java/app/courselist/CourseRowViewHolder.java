package app.courselist;

import app.binding.BannerBinding;

import android.view.View;

/**
 * Row holder pairing a BannerBinding with the adapter that owns it.
 */
public final class CourseRowViewHolder extends CourseViewHolder {
    public final BannerBinding binding;
    public final CourseListAdapter adapter;

    public CourseRowViewHolder(final CourseListAdapter adapter, final View itemView, final BannerBinding binding) {
        this.adapter = adapter;
        super(itemView);
        this.binding = binding;
    }
}
