/*
 * Defines three sheet states: NONE, THEME_SETTINGS and SWITCH_ACCOUNT.
 */
package com.ixnolor.android.core.application.ui.profile

enum class ActiveSheetContent {
    NONE,
    THEME_SETTINGS,
    SWITCH_ACCOUNT,
}
