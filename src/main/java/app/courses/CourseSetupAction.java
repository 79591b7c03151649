package app.courses;

import app.courselist.CourseListEffect;
import app.fragments.AppBaseFragment;

import course.CourseInfo;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a new course details screen under the name DiscussionSingleTask builds it by: the
 * same work as CourseListEffect of that kind (3: the course id on both of the screen's view models,
 * the known course, null when only the id is known, as the placeholder).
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
        return new CourseListEffect(this.fragment, this.courseId, this.course, this.kind).invoke();
    }
}
