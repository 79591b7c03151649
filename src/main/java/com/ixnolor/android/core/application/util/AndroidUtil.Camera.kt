/*
 * Two values choosing between the front and rear camera.
 */
package com.ixnolor.android.core.application.util

enum class Camera {
    FRONT,
    REAR
}
