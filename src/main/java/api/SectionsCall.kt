package api

/** The name some screens import for [app.domain.IndexedRequest]. */
typealias SectionsCall = app.domain.IndexedRequest
