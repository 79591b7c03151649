package login.result

// ErrorState under the name ResponseMapper uses.
typealias RegistrationResult = login.result.ErrorState
