package app.questions2;

import app.courselist.CourseListViewModel;
import course.CourseInfo;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;

/**
 * Kind 1 (the course list's "open the course's unit" stream): lets an access result through only
 * while the course it was asked for is still the view model's pending selection, so the result of
 * an earlier tap does not open a unit after another course was tapped.
 */
public final class FileAttachmentTask implements Predicate {
    public final Object target;
    public final int kind;
    public final Object argument;

    public FileAttachmentTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object result) {
        return Objects.equals(((CourseListViewModel) target).pendingSelection, ((CourseInfo) argument).courseId);
    }
}
