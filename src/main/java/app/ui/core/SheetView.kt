package app.ui.core

/**
 * A sheet shown over a screen (DefaultSheetView): the content it holds, whether it shows, the
 * backdrop opacity and the listeners callers set on it.
 */
interface SheetView {
    var content: SheetContent
    fun setShowing(value: Boolean)
    val currentState: SheetDialogState
    fun setOverlayOpacity(value: Float)
    fun setOnCloseButtonClickListener(listener: (() -> Unit)?)
    fun setOnShowListener(listener: ((SheetView) -> Unit)?)
    fun setOnDismissListener(listener: ((SheetView) -> Unit)?)
}
