package clicks

/** The name some screens import for [app.discussion.ClickHandler]. */
typealias SheetItemClick = app.discussion.ClickHandler
