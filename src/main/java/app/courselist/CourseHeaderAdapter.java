/*
 * Sticky-header decoration for the course list that passes its item provider and header factory
 * straight to the base class. bindHeader casts the binding and item, then sets the header title to
 * the item's category, or to null when there is no item.
 */
package app.courselist;

import app.binding.TitleOnlyBinding;
import app.instabug.util.CoreUtilsKt;
import app.ui.player.ItemProvider;
import app.ui.player.StickyHeaderDecoration;
import course.CategoryItem;

public final class CourseHeaderAdapter extends StickyHeaderDecoration {

    public CourseHeaderAdapter(ItemProvider itemProvider, kotlin.jvm.functions.Function0 header) {
        super(itemProvider, header);
    }

    @Override
    public final void bindHeader(ui.view.ViewProvider binding, Object item) {
        TitleOnlyBinding headerBinding = (TitleOnlyBinding) binding;
        CategoryItem categoryItem = (CategoryItem) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerBinding, "headerBinding");
        CoreUtilsKt.setTitleText(headerBinding, categoryItem != null ? categoryItem.category : null);
    }
}
