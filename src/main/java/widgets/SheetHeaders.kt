package widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.core.SheetContent2
import com.ixnolor.android.application.R

/**
 * A sheet header row: a title and a close button. [closeVisibility] is the close button's View
 * visibility; a tap on it calls [onClose].
 */
open class TitleSheetHeader(
    closeVisibility: Int,
    context: Context,
    title: String?,
    private val onClose: (() -> Unit)? = null
) : SheetContent2 {

    // The row spans the width the sheet offers (the title takes what the close leaves), also where
    // the sheet wraps its rows (no max width given).
    private val root = object : LinearLayout(context) {
        override fun onMeasure(widthSpec: Int, heightSpec: Int) = super.onMeasure(if (MeasureSpec.getMode(widthSpec) != MeasureSpec.AT_MOST) widthSpec
            else MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY), heightSpec)
    }.apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    val titleView = TextView(context).apply { text = title }

    val closeButton = ImageButton(context).apply {
        // The sheet's close icon (showDefaultSheet's closeIcon).
        setImageResource(R.drawable.ic_sheet_close)
        background = null
        visibility = closeVisibility
        setOnClickListener { onClose?.invoke() }
    }

    init {
        root.addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(closeButton)
    }

    override fun getView(): View = root

    override fun isSticky(): Boolean = true

    override fun onDismiss() {
    }
}

/**
 * A sheet header with no title; its close button stays hidden, as the sheet shows its own close
 * (showDefaultSheet's closeIcon) above its top right corner. A tap on it would call [onClose].
 */
class SheetHeader(context: Context, onClose: () -> Unit) :
    TitleSheetHeader(View.GONE, context, null, onClose)
