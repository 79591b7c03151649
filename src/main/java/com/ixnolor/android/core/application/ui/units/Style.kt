/*
 * Display style for units: either normal or error.
 */
package com.ixnolor.android.core.application.ui.units

enum class Style {
    NORMAL,
    ERROR
}
