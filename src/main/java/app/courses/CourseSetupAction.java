package app.courses;

import app.coursedetails.CourseDetailsFragment;
import app.coursedetails.CourseState;
import app.fragments.AppBaseFragment;

import course.CourseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initializer of a new course details screen: once its view exists, the screen's course state
 * gets the course id and the known course (null when only the id is known) as its placeholder.
 */
public final class CourseSetupAction implements Function0 {
    public final AppBaseFragment fragment;
    public final int courseId;
    public final CourseInfo course;
    public final int kind;

    public CourseSetupAction(AppBaseFragment fragment, int courseId, CourseInfo course, int kind) {
        this.fragment = fragment;
        this.courseId = courseId;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CourseState state = ((CourseDetailsFragment) this.fragment).getCourseState().state;
        state.courseId = this.courseId;
        state.coursePlaceholder = this.course;
        return Unit.INSTANCE;
    }
}
