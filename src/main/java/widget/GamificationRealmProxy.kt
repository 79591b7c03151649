package widget

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.widget.DrawableUtils

/**
 * Drawable fixes that ImageHelper (kind 5) applies before tinting, as AppCompat's DrawableUtils does.
 */
object GamificationRealmProxy {
    private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    private val EMPTY_STATE = IntArray(0)

    /** A vector drawable on API 21, or a colour-state-list drawable on API 29-30, gets its state re-applied. */
    @JvmStatic
    fun prepareDrawable(drawable: Drawable) {
        val name = drawable.javaClass.name
        val sdk = Build.VERSION.SDK_INT
        if ((sdk == 21 && name == "android.graphics.drawable.VectorDrawable") ||
            (sdk in 29..30 && name == "android.graphics.drawable.ColorStateListDrawable")) {
            val original = drawable.state
            drawable.setState(if (original == null || original.isEmpty()) CHECKED_STATE else EMPTY_STATE)
            drawable.setState(original)
        }
    }

    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? =
        DrawableUtils.parseTintMode(value, defaultMode)
}
