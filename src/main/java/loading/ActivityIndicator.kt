package loading

/** The name some screens import for [ui.rxbinding.ViewEventObservable]. */
typealias ActivityIndicator = ui.rxbinding.ViewEventObservable
