package requests

/** The name some screens import for [network.RequestCallbacks]. */
typealias RequestCallbacks<S, F> = network.RequestCallbacks<S, F>
