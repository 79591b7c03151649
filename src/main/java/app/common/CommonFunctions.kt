package app.common

/** The name some screens import for [app.discussions.SelectorFunction]. */
typealias CommonFunctions = app.discussions.SelectorFunction
