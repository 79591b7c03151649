package wrappers

// The same class under the name DispatchFunction imports.
typealias ValueWrapper = app.html.ResultWrapper
