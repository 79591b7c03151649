package drawables

import android.graphics.drawable.Drawable

/**
 * Intrinsic width over intrinsic height.
 */
fun aspectRatio(drawable: Drawable): Float = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
