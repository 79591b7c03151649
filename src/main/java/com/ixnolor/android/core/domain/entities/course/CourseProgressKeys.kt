/*
 * Enumerates four progress buckets: completed, not started, in progress and failed.
 */
package com.ixnolor.android.core.domain.entities.course

enum class CourseProgressKeys {
    COMPLETED,
    NOT_STARTED,
    IN_PROGRESS,
    FAILED
}
