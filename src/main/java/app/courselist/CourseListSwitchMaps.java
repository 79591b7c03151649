/*
 * Lookup tables that translate a CourseListSort or LayoutType constant's ordinal into a fixed case
 * number starting at 1. Both tables are filled once when the class loads, so a switch can branch
 * on those numbers.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;

// Two small switchmap helpers.
public abstract class CourseListSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType;

    static {
        int[] sortMap = new int[CourseListSort.values().length];
        try {
            // Each entry is wrapped in a NoSuchFieldError catch, so a constant absent at runtime
            // is skipped and its slot keeps 0, which no case number uses. For example, NAME's slot
            // holds 1 and CATEGORY's holds 4.
            sortMap[CourseListSort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.CATEGORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort = sortMap;
        int[] layoutMap = new int[LayoutType.values().length];
        try {
            layoutMap[LayoutType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[LayoutType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType = layoutMap;
    }
}
