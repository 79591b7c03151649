/*
 * Tells the grid how many columns each list position spans, based on the fragment's course adapter
 * items: a category header takes the whole row and anything else takes one column.
 */
package app.courselist;

import androidx.recyclerview.widget.GridLayoutManager;

import course.ContentItem;
import course.CategoryItem;

import com.ixnolor.android.core.application.util.GridLayoutManagerWithoutPredictiveAnimations;

public final class CourseSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CourseListFragment fragment;
    public final GridLayoutManagerWithoutPredictiveAnimations layoutManager;

    public CourseSpanSizeLookup(
            CourseListFragment fragment,
            GridLayoutManagerWithoutPredictiveAnimations layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        //here we need to define how many columns our item will occupy in the grid
        ContentItem item = (ContentItem) kotlin.collections.CollectionsKt.getOrNull(this.fragment.courseAdapter.items, position);
        ContentItem current = item;
        // A position past the end gives null from getOrNull and so one column. For example, with a
        // span count of 3, a CategoryItem returns 3 and a course item returns 1.
        return (current instanceof CategoryItem ? (CategoryItem) current : null) != null ? this.layoutManager.getSpanCount() : 1;
    }
}
