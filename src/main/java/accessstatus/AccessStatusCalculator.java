package accessstatus;

import app.core.util.CommonHelpers;
import course.CourseInfo;
import course2.CourseStatus;

import java.util.List;

/** The course list's name for the course status the unit list builds (CommonHelpers.buildCourseStatus). */
public final class AccessStatusCalculator {
    private AccessStatusCalculator() {
    }

    public static CourseStatus calculate(CourseInfo course, List units) {
        return CommonHelpers.buildCourseStatus(course, units);
    }
}
