package app.torbelio

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/**
 * Shows [html] rendered as styled text, with its links clickable. [owner] is the screen that
 * shows the text.
 */
@Suppress("UNUSED_PARAMETER")
fun TextView.setHtmlText(owner: Fragment, html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    movementMethod = LinkMovementMethod.getInstance()
}
