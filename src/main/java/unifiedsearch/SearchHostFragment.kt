package unifiedsearch

/** The name some screens import for [app.search.SearchFragment]. */
typealias SearchHostFragment = app.search.SearchFragment
