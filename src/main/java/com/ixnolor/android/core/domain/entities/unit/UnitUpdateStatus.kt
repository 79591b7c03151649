package com.ixnolor.android.core.domain.entities.unit

/**
 * Represents the status of a unit of a course.
 *
 * @property unknown Unknown unit status
 * @property completed Unit was completed successfully
 * @property failed Unit failed to complete
 */
enum class UnitUpdateStatus {
    /**
     * Three states only; unlike UnitCompletionStatus, there is no incomplete or pending.
     */
    unknown,
    completed,
    failed
}
