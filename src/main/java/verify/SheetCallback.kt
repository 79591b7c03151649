package verify

// The same class under the name SwitchCallback imports.
typealias SheetCallback = verification.CodeInputLoading
