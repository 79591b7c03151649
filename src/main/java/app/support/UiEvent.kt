package app.support

// The same class under the name TwoFactorEmailCodeFragment imports.
typealias UiEvent = login.result.TwoFactorApiError
