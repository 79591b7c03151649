package verify

// The same class under the name SwitchCallback imports.
typealias VerifyFailure = verification.CodeInputError
