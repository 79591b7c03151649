/*
 * Which content the assignment's active sheet shows, or none.
 */
package com.ixnolor.android.core.application.ui.units.types.assignment

enum class ActiveSheetContent {
    NONE,
    INSTRUCTOR_REPLY,
    USER_REPLY,
    CAMERA_MENU
}
