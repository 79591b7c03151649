package course2;

/**
 * Where the user stands in a course's unit list: IdleState, StartedState, CompletedState or
 * NotAvailableState. The unit list screen picks the unit to highlight and the action button from it.
 */
public abstract class CourseStatus {
}
