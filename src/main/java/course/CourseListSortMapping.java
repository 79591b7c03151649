/*
 * Builds, once at class load, a table from each CourseListSort ordinal to a switch case number
 * from 1 to 4. Constants not listed keep 0. Each store has its own try, so a missing enum constant
 * (NoSuchFieldError) skips only that entry.
 */
package course;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

public abstract class CourseListSortMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort;

    static {
        // The table is sized from the enum itself, so every current ordinal is a valid index.
        int[] mapping = new int[CourseListSort.values().length];
        try {
            mapping[CourseListSort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CourseListSort.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CourseListSort.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CourseListSort.STATUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort = mapping;
    }
}
