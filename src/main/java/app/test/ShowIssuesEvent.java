/*
 * Carries the ResponseHandler built from missing question numbers when submission is blocked.
 */
package app.test;

import app.courses.testing.ResponseHandler;

public final class ShowIssuesEvent extends CourseListSettings {

    public final ResponseHandler issues;

    public ShowIssuesEvent(ResponseHandler issues) {
        this.issues = issues;
    }
}
