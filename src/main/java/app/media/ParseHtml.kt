package app.media

import android.text.Spanned
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Parses [html] through ParseHtmlSuspendLambda, which also caches the result in [loader].
 */
@Suppress("UNCHECKED_CAST")
suspend fun parseHtml(
    view: TextView,
    imageGetter: HtmlImageGetter?,
    loader: HtmlLoader,
    html: String,
    skipImages: Boolean
): Spanned = coroutineScope {
    (ParseHtmlSuspendLambda(view, imageGetter, loader, html, null, skipImages) as suspend CoroutineScope.() -> Spanned)(this)
}
