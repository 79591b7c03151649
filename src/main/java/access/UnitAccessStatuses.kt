package access

/*
 * The unit access statuses that MultiModeHandler.showUnitAccessStatus picks its dialog icon by
 * (declared nowhere else in the tree). Nothing builds them yet: the formatter and the unit gate
 * use other names for their statuses.
 */

/** The simple statuses that carry no data. */
sealed class BasicAccessStatus : AccessStatus() {
    object DISABLED : BasicAccessStatus()
    object NOT_YET_AVAILABLE : BasicAccessStatus()
    object SCHEDULED : BasicAccessStatus()
    object EXPIRED : BasicAccessStatus()
    object ENDED : BasicAccessStatus()
    object LOCKED : BasicAccessStatus()
}

/** The unit opens at [date] (epoch seconds). */
data class AvailableFrom(val date: Long) : AccessStatus()

/** The unit before this one must be completed first. */
object PreviousUnitRequired : AccessStatus()

/** The course has not started yet. */
object CourseNotStarted : AccessStatus()

/** The course has expired. */
object CourseExpired : AccessStatus()

/** The course's limit (of seats or attempts) is reached. */
object LimitReached : AccessStatus()

/** The enrollment waits for approval. */
object ApprovalPending : AccessStatus()

/** The course must be paid for first. */
object PaymentRequired : AccessStatus()

/** Access opens once the course has ended (the formatter's AccessAllowed.waitEndCourse). */
object AfterCourseEnds : AccessStatus()

/** Open, with no deadline (AccessAllowed.noDeadline). */
object NoDeadline : AccessStatus()

/** Open now (AccessAllowed.available). */
object Available : AccessStatus()

/** Scheduled, with restrictions (AccessAllowed.scheduledWithRestrictions). */
object ScheduledWithRestrictions : AccessStatus()

/** Open and in progress (AccessAllowed.active). */
object Active : AccessStatus()

/** The access could not be determined. */
object AccessUnknown : AccessStatus()

/** Open until the deadline's end. */
data class AccessDeadline(@JvmField val deadline: entities.DeadlineEntity?) : AccessStatus()
