package email

// The same class under the name SwitchCallback imports.
typealias ResendState = app.twofactor.email.ResendState
