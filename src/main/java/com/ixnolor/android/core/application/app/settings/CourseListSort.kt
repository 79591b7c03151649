/*
 * Defines four sort keys: name, date, status or category.
 */
package com.ixnolor.android.core.application.app.settings

enum class CourseListSort {
    NAME,
    DATE,
    STATUS,
    CATEGORY;

    companion object
}
