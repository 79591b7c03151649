package rx

import android.content.Context
import android.view.View
import app.ui.core.SheetContent2
import app.ui.core.SheetView
import com.google.android.material.button.MaterialButton
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

/**
 * A sheet header made of one button with [text] and the icon [iconRes]; a tap on it closes the
 * sheet that holds it. [sticky] keeps the header outside the scrolling content.
 */
class ActionButtonConfig(text: String, context: Context, private val sticky: Boolean, iconRes: Int) : SheetContent2 {

    private var sheetView: SheetView? = null

    val button = MaterialButton(context).apply {
        this.text = text
        setIconResource(iconRes)
        setOnClickListener { (sheetView as? DefaultSheetView)?.dismiss() }
    }

    override fun getView(): View = button

    override fun attach(sheetView: SheetView) {
        this.sheetView = sheetView
    }

    override fun isSticky(): Boolean = sticky

    override fun onDismiss() {
        sheetView = null
    }
}
