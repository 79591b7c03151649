/*
 * Value route for a course-unit destination, keyed by screen id, unit id and course id;
 * CourseNavigator converts it into a COURSE_UNIT request. Equality and hashing use all three
 * fields.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import io.realm.b0_2;

public final class CourseUnitRoute extends SheetCallback {
    public final NavigationScreens.Ids screenId;
    public final int unitId;
    public final int courseId;

    /**
     * The constructor takes unitId before courseId, while CourseNavigator hands them to
     * ListFactory as courseId then unitId, so keep the argument order straight.
     */
    public CourseUnitRoute(NavigationScreens.Ids screenId, int unitId, int courseId) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.unitId = unitId;
        this.courseId = courseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseUnitRoute)) {
            return false;
        }
        CourseUnitRoute courseUnitRt = (CourseUnitRoute) obj;
        if (!Intrinsics.areEqual(this.screenId, courseUnitRt.screenId)) {
            return false;
        }
        if (this.unitId != courseUnitRt.unitId) {
            return false;
        }
        return this.courseId == courseUnitRt.courseId;
    }

    @Override
    public final int hashCode() {
        // For example, screen hash 1, unit 2 and course 3 give (1*31+2)*31+3 = 1026.
        return (((this.screenId.hashCode() * 31) + this.unitId) * 31) + this.courseId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseUnit(screenId=");
        sb.append(this.screenId);
        sb.append(", unitId=");
        sb.append(this.unitId);
        sb.append(", courseId=");
        return b0_2.q(sb, this.courseId, ")");
    }
}
