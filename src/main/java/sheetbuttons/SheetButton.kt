package sheetbuttons

/** The name some screens import for [app.sheet.SheetAction]. */
typealias SheetButton = app.sheet.SheetAction
