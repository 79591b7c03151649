package app.coursedetails

import android.view.View
import app.instabug.util.showDefaultSheet
import app.media.LazyKoinHolder
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import activities.ActivityFinder
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import ui.view.ViewProvider
import widgets.TitleSheetHeader

/**
 * Shows [sc] in a sheet (showDefaultSheet): [lc] is the sheet's header part, or, when there is
 * none and [title] is given, a title header; [anchorView] is the sheet view to use (the screen's
 * own), [initialState] the state to restore, [closeOutside] whether a tap outside closes it.
 * [statusbarColour] is set on the activity window, [dimAmount] on the sheet's overlay.
 */
fun LazyKoinHolder.showSheet(
    sc: SheetContent,
    lc: SheetContent2? = null,
    anchorView: DefaultSheetView? = null,
    initialState: SheetDialogState?,
    closeOutside: Boolean = true,
    statusbarColour: Int? = null,
    dimAmount: Float? = null,
    title: String? = null
): DefaultSheetView? {
    var sheet: DefaultSheetView? = null
    val header = lc ?: title?.let { TitleSheetHeader(View.VISIBLE, sc.view.context, it) { sheet?.dismiss() } }
    sheet = showDefaultSheet(
        this,
        sc,
        secondaryContent = header,
        sheetView = anchorView,
        dialogState = initialState,
        outsideClickEnabled = closeOutside
    )
    statusbarColour?.also { ActivityFinder.findActivity(sc.view.context)?.window?.statusBarColor = it }
    dimAmount?.also { sheet?.setOverlayOpacity(it) }
    return sheet
}

/** As above, for content given as a view provider (its root is the sheet content). */
fun LazyKoinHolder.showSheet(
    sc: ViewProvider,
    lc: SheetContent2? = null,
    anchorView: DefaultSheetView? = null,
    initialState: SheetDialogState?,
    closeOutside: Boolean = true
): DefaultSheetView? = showSheet(SheetContent { sc.root }, lc, anchorView, initialState, closeOutside)
