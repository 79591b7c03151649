package app.util

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** Starts the drawable's animation; a drawable that does not animate is left as it is. */
fun Drawable.startAnimation() {
    (this as? Animatable)?.start()
}

/** Stops the drawable's animation; a drawable that does not animate is left as it is. */
fun Drawable.stopAnimation() {
    (this as? Animatable)?.stop()
}
