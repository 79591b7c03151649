/*
 * Defines three view kinds: a course in list form, a course in grid form, and a category header.
 */
package com.ixnolor.android.core.application.ui.courses.course_list

enum class ViewType {
    COURSE_LIST,
    COURSE_GRID,
    CATEGORY_HEADER,
}
