package app.common

// The same class under the name DialogCallbacks imports.
typealias NullableBox = app.html.ResultWrapper
