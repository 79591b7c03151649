package sheetbuttons

/** The name some screens import for [app.sheet.SheetClickHandler]. */
typealias ButtonClickListener = app.sheet.SheetClickHandler
