package app.sheets.content

import android.content.Context
import androidx.core.text.HtmlCompat
import app.sheet.TextSheetView
import app.ui.core.SheetContent
import app.ui.core.SheetView

/**
 * Sheet content that shows [html] as formatted text (a TextSheetView over the parsed HTML).
 * [placeholder] shows while the text is empty; [collapsible] lets the text collapse.
 */
class HtmlSheetContent private constructor(private val sheet: TextSheetView) : SheetContent by sheet {
    constructor(html: String, context: Context, placeholder: CharSequence? = null, collapsible: Boolean = false) : this(
        TextSheetView(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT), context, placeholder ?: "", collapsible, 0))

    // Kotlin's delegation leaves out a Java interface's default methods: the sheet calls attach
    // once the content is placed, and TextSheetView loads its text there.
    override fun attach(sheetView: SheetView) = sheet.attach(sheetView)
}
