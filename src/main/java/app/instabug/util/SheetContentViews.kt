package app.instabug.util

import android.view.View
import app.ui.core.SheetContent

/** The content's root view, under the name the sheet builder calls. */
fun SheetContent.rootView(): View = view
