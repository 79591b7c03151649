/*
 * Which server data a refresh reloads: none, courses and units, files, or all.
 */
package com.ixnolor.android.core.application.ui.unified_search

/**
 * Server refresh decisions
 */
enum class ServerRefresh {
    NONE,
    COURSES_AND_UNITS,
    FILES,
    ALL
}
