package app.courselist;

import app.binding.TitleOnlyBinding;

import android.view.View;

import t1.n0_2;

/**
 * Extends n0_2 directly rather than CourseViewHolder, so it has no itemView field of this package.
 */
public final class CourseBindingViewHolder extends n0_2 {
    public final TitleOnlyBinding binding;

    public CourseBindingViewHolder(final View itemView, final TitleOnlyBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
