package app.util

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** Starts the drawable's animation; a drawable that does not animate is left as it is. */
fun Drawable.startAnimation() = app.support.ErrorHandler.onMorphEnd(this)

/** Stops the drawable's animation; a drawable that does not animate is left as it is. */
fun Drawable.stopAnimation() = app.support.ErrorHandler.onMorphStart(this)
