@file:JvmName("DialogShow")

package app.dialog

import android.support.v4.media.session.DialogExtensions
import app.ui.core.RequestSession

/**
 * Shows a message dialog under [tag] with [title], [message] and [buttons] (no icons, no check
 * box), as DialogExtensions.showMessage does with those defaults.
 */
fun DialogManager.showDialog(title: String, message: String, tag: String, buttons: List<RequestSession>) {
    DialogExtensions.showMessage(this, message, title, false, tag, null, false, null, null, buttons, 244)
}
