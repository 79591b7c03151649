/*
 * Holds a card row's view together with its MultiViewBinding and the owning CoursesAdapter, so
 * binding code can reach both.
 */
package app.courselist;

import app.binding.MultiViewBinding;

import android.view.View;

public final class CourseCardViewHolder extends CourseViewHolder {
    public final MultiViewBinding binding;
    public final CoursesAdapter adapter;

    public CourseCardViewHolder(final CoursesAdapter adapter, final View itemView, final MultiViewBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
