package com.ixnolor.android.core.application.app.settings

/**
 * Layout type (list or grid)
 */
enum class LayoutType {
    /**
     * Declaration order sets the ordinals: LIST is 0, GRID is 1.
     */
    LIST,
    GRID
}
