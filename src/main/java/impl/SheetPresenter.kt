package impl

/** The name some screens import for [app.media.LazyKoinHolder]. */
typealias SheetPresenter = app.media.LazyKoinHolder
