/*
 * Defines three view kinds, HEADER, COURSE and UNIT, in that declaration order.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.completion_rules

enum class ViewType {
    HEADER,
    COURSE,
    UNIT,
}
