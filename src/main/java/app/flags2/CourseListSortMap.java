/*
 * Builds a lookup table that turns each CourseListSortMethod ordinal into a fixed case number
 * (NAME 1, DATE 2, CATEGORY 3, STATUS 4), so a switch on that number does not depend on the enum's
 * declaration order.
 */
package app.flags2;

import com.ixnolor.android.core.domain.entities.app.CourseListSortMethod;

// Maps each sort method's ordinal to its switch case number.
public abstract class CourseListSortMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$app$CourseListSortMethod;

    static {
        int[] map = new int[CourseListSortMethod.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed, its entry is
        // skipped and its slot stays 0.
        try {
            map[CourseListSortMethod.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CourseListSortMethod.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CourseListSortMethod.CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CourseListSortMethod.STATUS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$app$CourseListSortMethod = map;
    }
}
