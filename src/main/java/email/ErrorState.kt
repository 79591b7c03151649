package email

// The same class under the name SwitchCallback imports.
typealias ErrorState = app.twofactor.email.ErrorState
