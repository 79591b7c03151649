package viewhandlers

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias SheetManager = app.media.LazyKoinHolder
