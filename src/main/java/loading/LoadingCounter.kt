package loading

/** The name some screens import for [ui.rxbinding.ViewEventObservable]. */
typealias LoadingCounter = ui.rxbinding.ViewEventObservable
