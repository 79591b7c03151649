/*
 * Pairs a row view with its BannerBinding and owning CoursesAdapter, and also stores itemView in
 * CourseViewHolder's field.
 */
package app.courselist;

import app.binding.BannerBinding;

import android.view.View;

public final class CourseRowViewHolder extends CourseViewHolder {
    public final BannerBinding binding;
    public final CoursesAdapter adapter;

    public CourseRowViewHolder(final CoursesAdapter adapter, final View itemView, final BannerBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
