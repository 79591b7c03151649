package widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.appcompat.widget.AppCompatDrawableManager
import holders.StateHolder

/**
 * Applies a [StateHolder] tint (list and mode) to a drawable for the given view state, as AppCompat
 * tints its image views: a colour filter of the list's colour for that state, SRC_IN by default.
 */
object TintApplier {
    @JvmStatic
    fun tint(drawable: Drawable, tint: StateHolder, state: IntArray) {
        val drawableState = drawable.state
        if (drawable is LayerDrawable && drawable.isStateful) {
            drawable.setState(IntArray(0))
            drawable.setState(drawableState)
        }
        if (tint.secondaryFlag || tint.primaryFlag) {
            val list = if (tint.secondaryFlag) tint.primaryValue as ColorStateList? else null
            val mode = if (tint.primaryFlag) tint.secondaryValue as PorterDuff.Mode? else PorterDuff.Mode.SRC_IN
            drawable.colorFilter = if (list == null || mode == null) null
            else AppCompatDrawableManager.getPorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode)
        } else {
            drawable.clearColorFilter()
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            drawable.invalidateSelf()
        }
    }
}
