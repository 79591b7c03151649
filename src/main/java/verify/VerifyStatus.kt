package verify

// The same class under the name SwitchCallback imports.
typealias VerifyStatus = verification.CodeInputStatus
