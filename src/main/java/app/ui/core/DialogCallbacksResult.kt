package app.ui.core

// The same class under the name DialogCallbacks imports.
typealias DialogCallbacksResult = app.ui.core.RequestSession
