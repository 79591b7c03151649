package common

/** The name some screens import for [app.html.ResultWrapper]. */
typealias OptionalValue = app.html.ResultWrapper
