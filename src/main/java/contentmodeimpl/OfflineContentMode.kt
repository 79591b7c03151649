package contentmodeimpl

/** The name some screens import for [course2.NotAvailableState]. */
typealias OfflineContentMode = course2.NotAvailableState
