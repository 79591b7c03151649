/*
 * Defines three item kinds, Header, Unit and Course, in that declaration order.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models

enum class Type {
    Header,
    Unit,
    Course,
}
