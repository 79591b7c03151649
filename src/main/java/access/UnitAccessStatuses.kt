package access

import app.ui.core.DateFormatter
import settings.AccessStatusFormatter

/*
 * The unit access statuses that MultiModeHandler.showUnitAccessStatus picks its dialog icon by
 * (declared nowhere else in the tree). Nothing builds them yet: the formatter and the unit gate
 * use other names for their statuses (see the h3i/h5a reports), so the lead may fold these into one list.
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

/** The date of the given epoch seconds in the user's date format (the formatter's RelativeTimeFormatter). */
fun AccessStatusFormatter.formatDate(seconds: Long): String =
    ((timeFormatHolder as Lazy<*>).value as DateFormatter).formatDate(seconds)
