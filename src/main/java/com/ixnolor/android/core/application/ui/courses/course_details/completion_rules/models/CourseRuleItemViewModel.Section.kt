/*
 * Defines seven sections, from completion order and rules through score calculation to
 * prerequisite courses and separator text.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models

enum class Section {
    CompletionOrder,
    CompletionRule,
    CompletionUnits,
    ScoreCalculation,
    ScoreCalculationUnits,
    PrerequisiteCourses,
    SeparatorText,
}
