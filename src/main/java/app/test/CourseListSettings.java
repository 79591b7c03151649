package app.test;

/**
 * Base of the events that the test screen's view model sends to its issues and action subjects
 * (Event, ErrorEvent, ShowIssuesEvent).
 */
public abstract class CourseListSettings {
}
