package app.courselist;

import app.binding.TitleOnlyBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Extends ViewHolder directly rather than CourseViewHolder, so it has no itemView field of this package.
 */
public final class CourseBindingViewHolder extends ViewHolder {
    public final TitleOnlyBinding binding;

    public CourseBindingViewHolder(final View itemView, final TitleOnlyBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
