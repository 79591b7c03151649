/*
 * Sets the awaited HTML text on the view, then runs the optional callback.
 */
package app.media

import android.widget.TextView
import kotlinx.coroutines.Deferred

suspend fun setTextAsync(
    textView: TextView,
    html: Deferred<CharSequence>,
    asyncCallback: (() -> Unit)?
) {
    textView.text = html.await()
    asyncCallback?.invoke()
}
