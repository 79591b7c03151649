package app.support

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias SheetFactory = app.media.LazyKoinHolder
