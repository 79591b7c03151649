package app.courselist;

import android.view.View;

import t1.n0_2;

/**
 * Base for course holders that keep the root view in their own itemView field.
 */
public abstract class CourseViewHolder extends n0_2 {
    public final View itemView;

    public CourseViewHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
