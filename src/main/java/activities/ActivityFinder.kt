package activities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityFinder {
    /**
     * The activity that the context is or wraps, unwrapping ContextWrappers; null when there is
     * none.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) {
                return current
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
