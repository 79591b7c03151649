package common

// The same class under the name SsoLoginFragment imports.
typealias LoginFailure = app.ui.core.AppException
