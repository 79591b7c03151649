package app.views

import android.view.View

/**
 * Click listener that runs [action] on each click. [kind] is the id the caller gives each of its
 * buttons (photo, video, dismiss); every kind runs its own action the same way.
 */
class ActionClickListener(private val kind: Int, private val action: () -> Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}
