/*
 * Enumerates three branch states: unknown, active and inactive.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class BranchStatus {
    unknown,
    active,
    inactive
}
