package sheethost

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias SheetHost = app.media.LazyKoinHolder
