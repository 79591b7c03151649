package comparators;

import course.CourseInfo;
import course.CourseSorts;

import java.util.Comparator;

/**
 * Orders courses by text with the shared CourseSorts collator. Kind 8 compares titles, kind 9
 * category names; a missing category name compares as empty text.
 */
public final class TextComparator implements Comparator {
    public final int kind;

    public TextComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        CourseInfo course1 = (CourseInfo) first;
        CourseInfo course2 = (CourseInfo) second;
        switch (this.kind) {
            case 8:
                return CourseSorts.collator.compare(course1.title, course2.title);
            default:
                return CourseSorts.collator.compare(course1.categoryName == null ? "" : course1.categoryName,
                        course2.categoryName == null ? "" : course2.categoryName);
        }
    }
}
