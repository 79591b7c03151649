@file:JvmName("CourseProgressCounts")

package domain

import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys

/** The profile screen's names for the counts. */
val CourseProgress.completedCount: Int? get() = completed
val CourseProgress.inProgressCount: Int? get() = in_progress
val CourseProgress.notStartedCount: Int? get() = not_started
val CourseProgress.failedCount: Int? get() = failed

/**
 * Each count as a whole percentage of all counted courses (absent counts count as 0); all 0 when
 * there are none.
 */
fun CourseProgress.percentages(): Map<CourseProgressKeys, Int> {
    val counts = mapOf(
        CourseProgressKeys.COMPLETED to (completed ?: 0),
        CourseProgressKeys.NOT_STARTED to (not_started ?: 0),
        CourseProgressKeys.IN_PROGRESS to (in_progress ?: 0),
        CourseProgressKeys.FAILED to (failed ?: 0)
    )
    val total = counts.values.sum()
    return counts.mapValues { if (total == 0) 0 else it.value * 100 / total }
}
