package app.views

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias BottomSheetHost = app.media.LazyKoinHolder
