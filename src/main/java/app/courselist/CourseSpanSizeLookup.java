package app.courselist;

import course.ContentItem;
import course.CategoryItem;

import com.ixnolor.android.core.application.util.GridLayoutManagerWithoutPredictiveAnimations;

public final class CourseSpanSizeLookup extends h.z_2 {

    public final CourseListFragment fragment;
    public final GridLayoutManagerWithoutPredictiveAnimations layoutManager;

    public CourseSpanSizeLookup(
            CourseListFragment fragment,
            GridLayoutManagerWithoutPredictiveAnimations layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int i(int position) {
        //here we need to define how many columns our item will occupy in the grid
        ContentItem item = (ContentItem) uf.l_2.m0(position, this.fragment.courseAdapter.items);
        ContentItem current = item;
        return (current instanceof CategoryItem ? (CategoryItem) current : null) != null ? this.layoutManager.F : 1;
    }
}
