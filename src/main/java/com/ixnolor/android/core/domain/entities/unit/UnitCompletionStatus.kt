/*
 * Enumerates unit completion states; unlike the course status, it also includes pending.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitCompletionStatus {
    unknown,
    completed,
    incomplete,
    pending,
    not_attempted,
    failed
}
