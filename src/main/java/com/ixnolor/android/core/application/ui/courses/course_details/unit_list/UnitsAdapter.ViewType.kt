/*
 * Defines two view kinds, UNIT and DIVIDER, that tell list rows apart.
 */
package com.ixnolor.android.core.application.ui.courses.course_details.unit_list

enum class ViewType {
    UNIT,
    DIVIDER,
}
