/*
 * Shows sheet content in a DefaultSheetView that lives inside the anchor view, reusing the first
 * such child the anchor already has or adding a new one, then passes every option on to
 * showDefaultSheet.
 */
package sheet

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.instabug.util.showDefaultSheet
import app.media.LazyKoinHolder
import app.sheet.SheetSlideAnimator
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

/**
 * Shows [content] in a sheet placed in [anchor] (showDefaultSheet with the sheet view that the
 * anchor holds; one is made and added to the anchor the first time). A null [animation] takes
 * showDefaultSheet's slide animation at [animationScale].
 */
fun createSheet(
    holder: LazyKoinHolder,
    content: SheetContent,
    secondaryContent: SheetContent2?,
    drawable: Drawable?,
    forceCloseIcon: Int?,
    animationScale: Float,
    sheetHeight: Int?,
    contentPadding: Float,
    maxWidth: Float?,
    anchor: ViewGroup,
    dialogState: SheetDialogState?,
    fullWidth: Boolean,
    fullHeight: Boolean,
    animation: SheetSlideAnimator?,
    defaultPadding: Boolean,
    disallowTouchEvents: Boolean,
    tintHeader: Boolean
): DefaultSheetView? {
    var sheetView: DefaultSheetView? = null
    // Finds the first DefaultSheetView child; with children [FrameLayout, DefaultSheetView,
    // DefaultSheetView] it stops at index 1, so later sheet views are never used.
    for (i in 0 until anchor.childCount) {
        // The continue runs before the assignment, so a non-sheet child leaves sheetView null.
        sheetView = anchor.getChildAt(i) as? DefaultSheetView ?: continue
        break
    }
    if (sheetView == null) {
        sheetView = DefaultSheetView(anchor.context)
        // A newly made sheet view is added hidden.
        sheetView.setShowing(false)
        // MATCH_PARENT in both directions makes the sheet view cover the whole anchor.
        anchor.addView(sheetView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    // The result is whatever showDefaultSheet returns, which may be null; a null animation is
    // replaced here by a new SheetSlideAnimator built with animationScale.
    return showDefaultSheet(
        holder,
        content,
        secondaryContent = secondaryContent,
        drawable = drawable,
        forceCloseIcon = forceCloseIcon,
        animationScale = animationScale,
        sheetHeight = sheetHeight,
        contentPadding = contentPadding,
        maxWidth = maxWidth,
        sheetView = sheetView,
        dialogState = dialogState,
        fullWidth = fullWidth,
        fullHeight = fullHeight,
        animation = animation ?: SheetSlideAnimator(6, animationScale),
        defaultPadding = defaultPadding,
        disallowTouchEvents = disallowTouchEvents,
        tintHeader = tintHeader
    )
}
