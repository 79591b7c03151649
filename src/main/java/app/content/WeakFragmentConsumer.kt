package app.content

/** The name some screens import for [app.callbacks.WeakDelegateCallback]. */
typealias WeakFragmentConsumer = app.callbacks.WeakDelegateCallback
