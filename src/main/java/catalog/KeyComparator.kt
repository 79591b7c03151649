package catalog

/** The name some screens import for [app.media.KeyComparator]. */
typealias KeyComparator = app.media.KeyComparator
