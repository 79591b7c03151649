/*
 * RxJava mapping function with five shared instances chosen by kind. The first four ignore their
 * Unit input and return a fixed CourseListSort, so any Unit signal becomes a sort choice.
 * GROUP_COURSES turns a list of Course into a list of CourseInfo.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import courses.Course;
import course.CourseInfo;

import java.util.ArrayList;
import java.util.List;

public final class CourseSortMapper implements io.reactivex.rxjava3.functions.Function {
    public static final CourseSortMapper NAME_SORT = new CourseSortMapper(0);
    public static final CourseSortMapper DATE_SORT = new CourseSortMapper(1);
    public static final CourseSortMapper STATUS_SORT = new CourseSortMapper(2);
    public static final CourseSortMapper CATEGORY_SORT = new CourseSortMapper(3);
    public static final CourseSortMapper GROUP_COURSES = new CourseSortMapper(4);

    public final int kind;

    public CourseSortMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                // The input must still be non-null, or the runtime check throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) arg, "it");
                return CourseListSort.NAME;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) arg, "it");
                return CourseListSort.DATE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) arg, "it");
                return CourseListSort.STATUS;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) arg, "it");
                return CourseListSort.CATEGORY;
            default:
                List<Course> courses = (List) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courses, "courses");
                Iterable<Course> iter = courses;
                // The capacity is the input's size when it is a Collection and 10 otherwise; an
                // empty list yields an empty ArrayList.
                ArrayList<CourseInfo> r = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iter, 10));
                for (Course c : iter) {
                    // Each course is wrapped in order with the flag false, so the output keeps the
                    // input's length and order.
                    r.add(new CourseInfo(c, false));
                }
                return r;
        }
    }
}
