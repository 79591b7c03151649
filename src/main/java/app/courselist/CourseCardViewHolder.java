package app.courselist;

import app.binding.MultiViewBinding;

import android.view.View;

/**
 * Card holder pairing a MultiViewBinding with the adapter that owns it.
 */
public final class CourseCardViewHolder extends CourseViewHolder {
    public final MultiViewBinding binding;
    public final CourseListAdapter adapter;

    public CourseCardViewHolder(final CourseListAdapter adapter, final View itemView, final MultiViewBinding binding) {
        this.adapter = adapter;
        super(itemView);
        this.binding = binding;
    }
}
