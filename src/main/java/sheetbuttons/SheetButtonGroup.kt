package sheetbuttons

/** The name some screens import for [app.sheet.SheetActionGroup]. */
typealias SheetButtonGroup = app.sheet.SheetActionGroup
