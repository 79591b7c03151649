/*
 * Base for course rows that keeps itemView in its own final field, besides RecyclerView's.
 */
package app.courselist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class CourseViewHolder extends ViewHolder {
    public final View itemView;

    public CourseViewHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
