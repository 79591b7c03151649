package app.sheets.content

import android.content.Context
import androidx.core.text.HtmlCompat
import app.sheet.TextSheetView
import app.ui.core.SheetContent

/**
 * Sheet content that shows [html] as formatted text (a TextSheetView over the parsed HTML).
 * [placeholder] shows while the text is empty; [collapsible] lets the text collapse.
 */
class HtmlSheetContent(
    html: String,
    context: Context,
    placeholder: CharSequence? = null,
    collapsible: Boolean = false
) : SheetContent by TextSheetView(
    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT), context, placeholder ?: "", collapsible, 0)
