/*
 * Six error values for an ILT unit; UNKNOWN comes first.
 */
package com.ixnolor.android.core.application.ui.units.types.ilt

enum class Error {
    UNKNOWN,
    INVALID_ACTION,
    SESSION_FULL,
    SESSION_EXPIRED,
    USER_NOT_IN_SESSION,
    INVALID_PERMISSION
}
