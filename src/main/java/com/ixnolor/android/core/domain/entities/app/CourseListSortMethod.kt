/*
 * Enumerates four sort keys for a course list: name, date, status, category.
 */
package com.ixnolor.android.core.domain.entities.app

enum class CourseListSortMethod {
    NAME,
    DATE,
    STATUS,
    CATEGORY
}
