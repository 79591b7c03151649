package app.clicks

/** The name some screens import for [app.sheet.SheetClickHandler]. */
typealias ClickAction = app.sheet.SheetClickHandler
