/*
 * Two values telling an appearing animation from a disappearing one.
 */
package com.ixnolor.android.core.application.ui.units.types.video_and_audio

enum class Action {
    APPEARANCE,
    DISAPPEARANCE
}
