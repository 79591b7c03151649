/*
 * Carries a Throwable to the issues stream; TestStepHandler kind 3 emits it.
 */
package app.test;

public final class ErrorEvent extends CourseListSettings {

    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
