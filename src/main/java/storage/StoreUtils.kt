package storage

/** The name some screens import for [instabug.util.InstabugHelpers]. */
typealias StoreUtils = instabug.util.InstabugHelpers
