package catalog

/** The name some screens import for [app.search.UnifiedSearchViewModel]. */
typealias SearchViewModel = app.search.UnifiedSearchViewModel
