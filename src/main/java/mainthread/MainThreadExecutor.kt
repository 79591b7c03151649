package mainthread

/** The name some screens import for [concurrency.MainThreadExecutor]. */
typealias MainThreadExecutor = concurrency.MainThreadExecutor
