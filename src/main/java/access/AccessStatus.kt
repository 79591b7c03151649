package access

import com.ixnolor.android.core.domain.entities.unit.Prerequisite

/**
 * Whether a unit may be opened. CompositeCallback (case 3) computes it from the course's
 * prerequisite groups; the course and unit screens, search and the formatter read it.
 */
sealed class AccessStatus

/** The unit may be opened. */
object AccessAllowed : AccessStatus()

/** No prerequisite group is completed; holds every group (DatabaseMigrations.groupItemsByKey). */
data class AccessBlocked(val prerequisites: List<List<Prerequisite>>) : AccessStatus()
