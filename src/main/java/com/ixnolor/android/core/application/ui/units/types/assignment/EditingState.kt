/*
 * Assignment editing mode: none, pending, or text, file, camera or audio.
 */
package com.ixnolor.android.core.application.ui.units.types.assignment

enum class EditingState {
    NONE,
    PENDING,
    TEXT,
    FILE,
    CAMERA,
    AUDIO
}
