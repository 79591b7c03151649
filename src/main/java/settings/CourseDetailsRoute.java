/*
 * Value route that marks a course-details destination by screen id and course id; CourseNavigator
 * queues it and later turns its courseId into a COURSE_DETAILS request. Equality and hashing use
 * both fields, so equal routes hash alike.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import io.realm.b0_2;

public final class CourseDetailsRoute extends SheetCallback {
    public final NavigationScreens.Ids screenId;
    public final int courseId;

    public CourseDetailsRoute(NavigationScreens.Ids screenId, int courseId) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.courseId = courseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsRoute)) {
            return false;
        }
        CourseDetailsRoute courseDetailsRt = (CourseDetailsRoute) obj;
        if (!Intrinsics.areEqual(this.screenId, courseDetailsRt.screenId)) {
            return false;
        }
        return courseId == courseDetailsRt.courseId;
    }

    @Override
    public final int hashCode() {
        // For example, a screen id hashing to 10 with course 5 gives 10*31+5 = 315; int overflow
        // wraps silently.
        return (this.screenId.hashCode() * 31) + courseId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseDetails(screenId=");
        sb.append(this.screenId);
        sb.append(", courseId=");
        return b0_2.q(sb, this.courseId, ")");
    }
}
