/*
 * Enumerates course completion rules based on units, a unit percentage, or a passed test.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class CourseCompletionRule {
    unknown,
    all_units,
    certain_units,
    unit_percentage,
    test_passed
}
