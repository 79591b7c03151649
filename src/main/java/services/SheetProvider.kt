package services

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias SheetProvider = app.media.LazyKoinHolder
