package extensions

import android.view.View
import app.instabug.util.showDefaultSheet
import app.media.LazyKoinHolder
import app.ui.core.SheetContent
import app.ui.core.SheetContent2
import app.ui.core.SheetDialogState
import com.ixnolor.android.core.application.util.impl.DefaultSheetView

/**
 * Shows [content] in the default sheet under the view that [header] makes (the sheet's header),
 * restoring [state] when given.
 */
fun LazyKoinHolder.showDefaultSheet(content: SheetContent, header: () -> View, state: SheetDialogState?): DefaultSheetView? {
    val headerView = header()
    val headerContent = object : SheetContent2 {
        override fun getView(): View = headerView

        override fun onDismiss() {
        }
    }
    return showDefaultSheet(this, content, secondaryContent = headerContent, dialogState = state)
}
