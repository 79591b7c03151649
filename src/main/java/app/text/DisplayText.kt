@file:JvmName("DisplayText")

package app.text

import androidx.core.text.HtmlCompat

/**
 * The text of an HTML post field as the user edits it: tags dropped, entities decoded. Null reads
 * as empty.
 */
fun String?.toDisplayText(): String =
    HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
