/*
 * Four values naming the preload, display, suspend and destroy steps.
 */
package com.ixnolor.android.core.application.ui.units.types.base

enum class Action {
    PRELOAD,
    DISPLAY,
    SUSPEND,
    DESTROY
}
