package accessstatus;

import app.core.util.CommonHelpers;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import course.CourseInfo;
import course2.CompletedState;
import course2.CourseStatus;
import course2.IdleState;
import course2.StartedState;

import java.util.List;

/**
 * The course list's name for the course status the unit list builds (CommonHelpers.buildCourseStatus).
 * Given no units (the course list's card), an available course's status comes from the course's own
 * completion status and progress.
 */
public final class AccessStatusCalculator {
    private AccessStatusCalculator() {
    }

    public static CourseStatus calculate(CourseInfo course, List units) {
        CourseStatus status = CommonHelpers.buildCourseStatus(course, units);
        if (!units.isEmpty() || status != IdleState.instance) {
            return status;
        }
        if (course.completionStatus == CourseCompletionStatus.completed) {
            return new CompletedState(null);
        }
        if (course.completionStatus == CourseCompletionStatus.incomplete
                || course.completionStatus == CourseCompletionStatus.failed || course.progressPercent > 0) {
            return new StartedState(null);
        }
        return status;
    }
}
