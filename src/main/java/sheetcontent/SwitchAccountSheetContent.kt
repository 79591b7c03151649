package sheetcontent

/** The name some screens import for [app.ui.core.SheetContent]. */
typealias SwitchAccountSheetContent = app.ui.core.SheetContent
