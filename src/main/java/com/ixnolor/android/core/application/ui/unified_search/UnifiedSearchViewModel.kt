package com.ixnolor.android.core.application.ui.unified_search

/** The name some screens import for [app.search.UnifiedSearchViewModel]. */
typealias UnifiedSearchViewModel = app.search.UnifiedSearchViewModel
