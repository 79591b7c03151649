package app.sheets

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias DefaultSheetContentController = app.media.LazyKoinHolder
