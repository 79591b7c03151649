package access

import com.ixnolor.android.core.domain.entities.unit.Prerequisite

/**
 * Whether a unit may be opened. CompositeCallback (case 3) computes it from the course's
 * prerequisite groups; the course and unit screens, search and the formatter read it.
 */
sealed class AccessStatus

/** The unit may be opened. */
object AccessAllowed : AccessStatus() {
    // The formatter's names for the statuses that carry only a note (see UnitAccessStatuses.kt).
    @JvmField val waitEndCourse: AccessStatus = AfterCourseEnds
    @JvmField val noDeadline: AccessStatus = NoDeadline
    @JvmField val scheduled: AccessStatus = BasicAccessStatus.SCHEDULED
    @JvmField val available: AccessStatus = Available
    @JvmField val scheduledWithRestrictions: AccessStatus = ScheduledWithRestrictions
    @JvmField val active: AccessStatus = Active
}

/** No prerequisite group is completed; holds every group (DatabaseMigrations.groupItemsByKey). */
data class AccessBlocked(val prerequisites: List<List<Prerequisite>>) : AccessStatus()
