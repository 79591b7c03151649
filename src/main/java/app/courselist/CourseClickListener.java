/*
 * Turns a click on a course row into an event on one of the adapter's two streams. Modes 0 and 1
 * publish the course to courseSelections, while mode 2, which the two-argument constructor sets,
 * first checks whether the course still needs an action.
 */
package app.courselist;

import android.view.View;

import course.CourseInfo;

public final class CourseClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseInfo course;
    public final CoursesAdapter adapter;

    public CourseClickListener(final CoursesAdapter adapter, final CourseInfo course, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0:
                this.adapter.courseSelections.onNext(this.course);
                return;
            case 1:
                this.adapter.courseSelections.onNext(this.course);
                return;
            // Every mode other than 0 and 1 takes this path, not only 2.
            default:
                {
                    CourseInfo course = this.course;
                    boolean requiresAction = course.requiresAction;
                    CoursesAdapter adapter = this.adapter;
                    // Courses that still need an action go to a separate stream instead of being opened.
                    if (requiresAction && !course.actionTaken) {
                        adapter.actionRequests.onNext(course);
                    } else {
                        // Reached when requiresAction is false, or when it is true and actionTaken
                        // is already true.
                        adapter.courseSelections.onNext(course);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes the mode at 2, so clicks are split between actionRequests and courseSelections.
     */
    public CourseClickListener(final CourseInfo course, final CoursesAdapter adapter) {
        this.mode = 2;
        this.course = course;
        this.adapter = adapter;
    }
}
