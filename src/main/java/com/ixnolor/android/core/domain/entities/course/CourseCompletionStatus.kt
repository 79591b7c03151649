/*
 * Enumerates course completion states, with unknown declared first and not_attempted kept apart.
 */
package com.ixnolor.android.core.domain.entities.course

enum class CourseCompletionStatus {
    unknown,
    completed,
    incomplete,
    not_attempted,
    failed
}
