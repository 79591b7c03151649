/*
 * Enumerates which tests and assignments a score is calculated from.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class ScoreCalculationMethod {
    unknown,
    all_tests_assignments,
    tests_only,
    specific_tests_assignments
}
